/*
 * Binds the views of the fragment_order_item layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds the indicator image, the refresh layout, the list and
 * the scroll view by id and keeps them with the root. bind can also be called directly on a tree
 * that has already been inflated.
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

import xzyb.mobile.R;

public final class FragmentOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rlvOrderPage;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull SmartRefreshLayout refreshview,
      @NonNull RecyclerView rlvOrderPage, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.refreshview = refreshview;
    this.rlvOrderPage = rlvOrderPage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. The next step
    // does any attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view not
    // found. For example, if only refreshview is absent, id keeps R.id.refreshview and the
    // exception message ends with that id's resource name.
    missingId: {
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

      id = R.id.rlv_order_page;
      RecyclerView rlvOrderPage = rootView.findViewById(id);
      if (rlvOrderPage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new FragmentOrderItemBinding((ConstraintLayout) rootView, ivIndicator, refreshview,
          rlvOrderPage, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
