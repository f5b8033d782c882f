/*
 * Binds the fragment_indicator layout: a ConstraintLayout root with a Banner, an ImageView, a
 * SmartRefreshLayout, a RecyclerView and a NestedScrollView. inflate builds the tree and hands its
 * root to bind. bind checks the five children in a fixed order and builds the instance only when
 * all are present. A missing child ends in a NullPointerException carrying its resource name.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import xzyb.mobile.R;

public final class FragmentIndicatorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Third-party banner widget; the typed lookup fails with ClassCastException if banner names a
   * view of another class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * Same refreshview id as in fragment_collection, which is harmless because lookups stay within
   * each binding's own tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rlvHomePage;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivIndicator, @NonNull SmartRefreshLayout refreshview,
      @NonNull RecyclerView rlvHomePage, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivIndicator = ivIndicator;
    this.refreshview = refreshview;
    this.rlvHomePage = rlvHomePage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view this layout's root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // findViewById searches the root and its descendants; if two views shared one of these ids,
    // the first one found would be bound.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rlv_home_page;
      RecyclerView rlvHomePage = rootView.findViewById(id);
      if (rlvHomePage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentIndicatorBinding((ConstraintLayout) rootView, banner, ivIndicator,
          refreshview, rlvHomePage, scrollView);
    }
    // Names the id left by the failed check, e.g. one ending in id/scroll_view if only the scroll
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
