/*
 * Wraps the views of the fragment_integral_item layout. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up four child views by id and, only when it finds
 * all of them, returns an instance that holds them in final fields next to the root. Callers
 * either inflate a fresh tree or call bind on a tree they already have, and getRoot returns the
 * ConstraintLayout root to place on screen. A missing id makes bind throw a NullPointerException
 * that names that id.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xzyb.mobile.R;

public final class FragmentIntegralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ivIntegralPage;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rlvIntegralPage;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentIntegralItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivIntegralPage, @NonNull SmartRefreshLayout refreshview,
      @NonNull RecyclerView rlvIntegralPage, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.ivIntegralPage = ivIntegralPage;
    this.refreshview = refreshview;
    this.rlvIntegralPage = rlvIntegralPage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are resolved against it, but
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_integral_page;
      LinearLayout ivIntegralPage = rootView.findViewById(id);
      if (ivIntegralPage == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rlv_integral_page;
      RecyclerView rlvIntegralPage = rootView.findViewById(id);
      if (rlvIntegralPage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentIntegralItemBinding((ConstraintLayout) rootView, ivIntegralPage,
          refreshview, rlvIntegralPage, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
