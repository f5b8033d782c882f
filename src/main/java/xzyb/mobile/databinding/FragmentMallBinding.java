/*
 * Binds the fragment_mall layout. inflate creates the tree, and bind fills ten final fields with
 * its child views, among them a Banner, two RecyclerViews, a refresh layout, a scroll view and a
 * plain View. The private constructor sets the fields once and they never change, so a binding
 * stays tied to one inflated tree. getRoot returns its RelativeLayout root.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import xzyb.mobile.R;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMallIndicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlMallTitle;

  @NonNull
  public final RecyclerView rlvMallContent;

  @NonNull
  public final RecyclerView rlvMallTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * viewStatusBar is typed as a plain View, so any view that carries this id passes its lookup.
   * The other lookups also need the matching type, or the assignment in bind throws
   * ClassCastException before the null check runs.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentMallBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMallIndicator, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshview, @NonNull RelativeLayout rlMallTitle,
      @NonNull RecyclerView rlvMallContent, @NonNull RecyclerView rlvMallTitle,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout topBarLayout,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMallIndicator = ivMallIndicator;
    this.ivSearch = ivSearch;
    this.refreshview = refreshview;
    this.rlMallTitle = rlMallTitle;
    this.rlvMallContent = rlvMallContent;
    this.rlvMallTitle = rlvMallTitle;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes are not applied until a container gives it parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id the message names when several views are missing. For
    // example, with both banner and iv_search absent, the first check breaks out, and only banner
    // is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_mall_indicator;
      ImageView ivMallIndicator = rootView.findViewById(id);
      if (ivMallIndicator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // refreshview and scroll_view use the same id constants as the integral item layout.
      // findViewById searches only this root's subtree, so a view with the same id in another
      // inflated tree is never picked up.
      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_mall_title;
      RelativeLayout rlMallTitle = rootView.findViewById(id);
      if (rlMallTitle == null) {
        break missingId;
      }

      id = R.id.rlv_mall_content;
      RecyclerView rlvMallContent = rootView.findViewById(id);
      if (rlvMallContent == null) {
        break missingId;
      }

      id = R.id.rlv_mall_title;
      RecyclerView rlvMallTitle = rootView.findViewById(id);
      if (rlvMallTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentMallBinding((RelativeLayout) rootView, banner, ivMallIndicator, ivSearch,
          refreshview, rlMallTitle, rlvMallContent, rlvMallTitle, scrollView, topBarLayout,
          viewStatusBar);
    }
    // id still holds the constant of the failed lookup, because each step assigns it before
    // searching. getResourceName turns that constant into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
