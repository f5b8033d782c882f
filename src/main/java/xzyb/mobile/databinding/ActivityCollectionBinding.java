/*
 * Binds the collection screen's layout to typed references for its RelativeLayout root and seven
 * required children. Callers inflate R.layout.activity_collection through either inflate overload,
 * or wrap an existing tree with bind. bind looks the children up by ID in a set order and stops at
 * the first missing one. After construction every field is final and non-null, so callers can use
 * them without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xzyb.mobile.R;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the view a caller passes to setContentView or adds to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollectionBack;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rlvCollection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvCollectionButton;

  /**
   * The constructor does no checks of its own and relies on bind having rejected any null view
   * before calling it.
   */
  private ActivityCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollectionBack, @NonNull ImageView ivIndicator,
      @NonNull SmartRefreshLayout refreshview, @NonNull RecyclerView rlvCollection,
      @NonNull NestedScrollView scrollView, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvCollectionButton) {
    this.rootView = rootView;
    this.ivCollectionBack = ivCollectionBack;
    this.ivIndicator = ivIndicator;
    this.refreshview = refreshview;
    this.rlvCollection = rlvCollection;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
    this.tvCollectionButton = tvCollectionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the root therefore starts without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done separately below so
    // that root is always the inflated layout's top view.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      // Safe only with a non-null parent; a caller that sets attachToParent to true must also pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The break target sits after the return, so control reaches the throw only from one of the
    // seven null checks, with id still set to the view that was absent.
    missingId: {
      id = R.id.iv_collection_back;
      // Each lookup assumes the layout declares this type or a subclass; a mismatch throws
      // ClassCastException rather than the missing-view exception.
      ImageView ivCollectionBack = rootView.findViewById(id);
      if (ivCollectionBack == null) {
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

      id = R.id.rlv_collection;
      RecyclerView rlvCollection = rootView.findViewById(id);
      if (rlvCollection == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_collection_button;
      TextView tvCollectionButton = rootView.findViewById(id);
      if (tvCollectionButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two ImageViews share a type, so
      // swapping them would compile without error.
      return new ActivityCollectionBinding((RelativeLayout) rootView, ivCollectionBack, ivIndicator,
          refreshview, rlvCollection, scrollView, topBarLayout, tvCollectionButton);
    }
    // The failing ID is converted to its resource name here, for example a name ending in
    // id/rlv_collection when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
