/*
 * Holds typed references to the root and thirteen id-tagged views of the activity_integral_details
 * layout, so callers reach them through fields instead of their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind, which can also be called directly on
 * a root inflated elsewhere. bind finds every view by id and hands them all to the private
 * constructor, or throws if any one is absent. Every reference is final and set once, so a binding
 * stays tied to the single view tree it was built from.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import xzyb.mobile.R;

public final class ActivityIntegralDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntegralDetailsBack;

  @NonNull
  public final ImageView ivTaskIntegralSan;

  @NonNull
  public final RelativeLayout rlTaskIntegral;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvIntegralAdd;

  @NonNull
  public final TextView tvIntegralExchange;

  @NonNull
  public final TextView tvIntegralExchangeNum;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final TextView tvTaskIntegral;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewPagerLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; no
   * field can therefore hold null.
   */
  private ActivityIntegralDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntegralDetailsBack, @NonNull ImageView ivTaskIntegralSan,
      @NonNull RelativeLayout rlTaskIntegral, @NonNull TabLayout tabLayout,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvIntegralAdd,
      @NonNull TextView tvIntegralExchange, @NonNull TextView tvIntegralExchangeNum,
      @NonNull TextView tvSearchButton, @NonNull TextView tvTaskIntegral,
      @NonNull ViewPager2 viewPager, @NonNull View viewPagerLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivIntegralDetailsBack = ivIntegralDetailsBack;
    this.ivTaskIntegralSan = ivTaskIntegralSan;
    this.rlTaskIntegral = rlTaskIntegral;
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.tvIntegralAdd = tvIntegralAdd;
    this.tvIntegralExchange = tvIntegralExchange;
    this.tvIntegralExchangeNum = tvIntegralExchangeNum;
    this.tvSearchButton = tvSearchButton;
    this.tvTaskIntegral = tvTaskIntegral;
    this.viewPager = viewPager;
    this.viewPagerLine = viewPagerLine;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it; with
   * false the parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own top view rather than the parent, which is what
    // bind must search from and cast, while passing parent still lets the root get layout params
    // that fit it.
    View root = inflater.inflate(R.layout.activity_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException even
   * after all thirteen lookups succeed. Lookups search the root and its descendants, and if an id
   * occurs twice the first view found is the one bound.
   */
  @NonNull
  public static ActivityIntegralDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return; since lookups run in a fixed
    // order, only the first missing id is reported even when several views are absent.
    missingId: {
      id = R.id.iv_integral_details_back;
      ImageView ivIntegralDetailsBack = rootView.findViewById(id);
      if (ivIntegralDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_task_integral_san;
      ImageView ivTaskIntegralSan = rootView.findViewById(id);
      if (ivTaskIntegralSan == null) {
        break missingId;
      }

      id = R.id.rl_task_integral;
      RelativeLayout rlTaskIntegral = rootView.findViewById(id);
      if (rlTaskIntegral == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_integral_add;
      TextView tvIntegralAdd = rootView.findViewById(id);
      if (tvIntegralAdd == null) {
        break missingId;
      }

      id = R.id.tv_integral_exchange;
      TextView tvIntegralExchange = rootView.findViewById(id);
      if (tvIntegralExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral_exchange_num;
      TextView tvIntegralExchangeNum = rootView.findViewById(id);
      if (tvIntegralExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.tv_task_integral;
      TextView tvTaskIntegral = rootView.findViewById(id);
      if (tvTaskIntegral == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_line;
      View viewPagerLine = rootView.findViewById(id);
      if (viewPagerLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Several arguments share a type, such as the five TextViews, so swapping two here would
      // still compile but bind each field to the wrong view; the order must match the
      // constructor's parameters.
      return new ActivityIntegralDetailsBinding((LinearLayout) rootView, ivIntegralDetailsBack,
          ivTaskIntegralSan, rlTaskIntegral, tabLayout, topBarLayout, tvIntegralAdd,
          tvIntegralExchange, tvIntegralExchangeNum, tvSearchButton, tvTaskIntegral, viewPager,
          viewPagerLine, viewStatusBar);
    }
    // Reached only through a break, so id is the lookup that failed; if tab_layout is absent, id
    // still holds R.id.tab_layout and the message gives its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
