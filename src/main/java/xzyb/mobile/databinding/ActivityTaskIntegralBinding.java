/*
 * Binds the activity_task_integral layout. The view tree is inflated, or supplied by the caller,
 * and handed to bind. bind looks up fourteen descendants by ID in a fixed order, aborts at the
 * first absent one, and otherwise builds the holder through the private constructor. The holder
 * keeps final references to those views plus the root, and getRoot returns that root unchanged.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import xzyb.mobile.R;

public final class ActivityTaskIntegralBinding implements ViewBinding {
  /**
   * The root view bind was given; the cast in bind means this layout must have a RelativeLayout
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskIntegralBack;

  @NonNull
  public final RelativeLayout rlTaskIntegral;

  @NonNull
  public final RelativeLayout rlTaskSign;

  @NonNull
  public final RecyclerView rlvTaskDay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final TextView tvTaskDay;

  @NonNull
  public final TextView tvTaskIntegral;

  @NonNull
  public final TextView tvTaskIntegralDetails;

  @NonNull
  public final TextView tvTaskMyIntegral;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies bind; only the ID has to
   * exist.
   */
  @NonNull
  public final View viewPagerLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private constructor; bind is the only caller and has checked every argument for null.
   */
  private ActivityTaskIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTaskIntegralBack, @NonNull RelativeLayout rlTaskIntegral,
      @NonNull RelativeLayout rlTaskSign, @NonNull RecyclerView rlvTaskDay,
      @NonNull TabLayout tabLayout, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvSearchButton, @NonNull TextView tvTaskDay, @NonNull TextView tvTaskIntegral,
      @NonNull TextView tvTaskIntegralDetails, @NonNull TextView tvTaskMyIntegral,
      @NonNull ViewPager2 viewPager, @NonNull View viewPagerLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivTaskIntegralBack = ivTaskIntegralBack;
    this.rlTaskIntegral = rlTaskIntegral;
    this.rlTaskSign = rlTaskSign;
    this.rlvTaskDay = rlvTaskDay;
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.tvSearchButton = tvSearchButton;
    this.tvTaskDay = tvTaskDay;
    this.tvTaskIntegral = tvTaskIntegral;
    this.tvTaskIntegralDetails = tvTaskIntegralDetails;
    this.tvTaskMyIntegral = tvTaskMyIntegral;
    this.viewPager = viewPager;
    this.viewPagerLine = viewPagerLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityTaskIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because with attachment the inflater returns the parent and bind
    // would search from the wrong root. The parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_task_integral, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call. The throw after
    // it reports whichever ID was last assigned, which is the first one missing in the order
    // below.
    missingId: {
      id = R.id.iv_task_integral_back;
      ImageView ivTaskIntegralBack = rootView.findViewById(id);
      if (ivTaskIntegralBack == null) {
        break missingId;
      }

      id = R.id.rl_task_integral;
      RelativeLayout rlTaskIntegral = rootView.findViewById(id);
      if (rlTaskIntegral == null) {
        break missingId;
      }

      id = R.id.rl_task_sign;
      RelativeLayout rlTaskSign = rootView.findViewById(id);
      if (rlTaskSign == null) {
        break missingId;
      }

      id = R.id.rlv_task_day;
      RecyclerView rlvTaskDay = rootView.findViewById(id);
      if (rlvTaskDay == null) {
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

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.tv_task_day;
      TextView tvTaskDay = rootView.findViewById(id);
      if (tvTaskDay == null) {
        break missingId;
      }

      id = R.id.tv_task_integral;
      TextView tvTaskIntegral = rootView.findViewById(id);
      if (tvTaskIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_integral_details;
      TextView tvTaskIntegralDetails = rootView.findViewById(id);
      if (tvTaskIntegralDetails == null) {
        break missingId;
      }

      id = R.id.tv_task_my_integral;
      TextView tvTaskMyIntegral = rootView.findViewById(id);
      if (tvTaskMyIntegral == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_line;
      // Also only needs a view with this ID, of any subclass, as the declared type is View.
      View viewPagerLine = rootView.findViewById(id);
      if (viewPagerLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityTaskIntegralBinding((RelativeLayout) rootView, ivTaskIntegralBack,
          rlTaskIntegral, rlTaskSign, rlvTaskDay, tabLayout, topBarLayout, tvSearchButton, tvTaskDay,
          tvTaskIntegral, tvTaskIntegralDetails, tvTaskMyIntegral, viewPager, viewPagerLine,
          viewStatusBar);
    }
    // Converts the numeric ID to its package:type/entry name. For example, if view_pager were
    // missing, the eleven earlier lookups succeed, and the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
