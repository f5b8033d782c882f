/*
 * Binds the six views of the activity_exchange_code layout to final fields. The path is the same
 * as in the other bindings: inflate inflates the layout, bind finds every view under the root, and
 * the private constructor stores them. A missing id stops bind with a NullPointerException naming
 * that id, so no instance ever holds a null field.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerel.mobile.wight.ClearEditText;

import xzyb.mobile.R;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ClearEditText is the app's own widget type. If the view found under cet_exchange_code is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText cetExchangeCode;

  @NonNull
  public final ImageView ivExchangeCodeBack;

  @NonNull
  public final LinearLayout llExchangeCode;

  @NonNull
  public final RelativeLayout rlExchangeCode;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Private; only bind calls it, after all six lookups have returned non-null.
   */
  private ActivityExchangeCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText cetExchangeCode, @NonNull ImageView ivExchangeCodeBack,
      @NonNull LinearLayout llExchangeCode, @NonNull RelativeLayout rlExchangeCode,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.cetExchangeCode = cetExchangeCode;
    this.ivExchangeCodeBack = ivExchangeCodeBack;
    this.llExchangeCode = llExchangeCode;
    this.rlExchangeCode = rlExchangeCode;
    this.topBarLayout = topBarLayout;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped. Use the three-argument
    // overload with a container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step so that the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_exchange_code, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in declaration order. With both cet_exchange_code and tv_search_button
    // absent, only cet_exchange_code is reported.
    missingId: {
      id = R.id.cet_exchange_code;
      ClearEditText cetExchangeCode = rootView.findViewById(id);
      if (cetExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_exchange_code_back;
      ImageView ivExchangeCodeBack = rootView.findViewById(id);
      if (ivExchangeCodeBack == null) {
        break missingId;
      }

      id = R.id.ll_exchange_code;
      LinearLayout llExchangeCode = rootView.findViewById(id);
      if (llExchangeCode == null) {
        break missingId;
      }

      id = R.id.rl_exchange_code;
      RelativeLayout rlExchangeCode = rootView.findViewById(id);
      if (rlExchangeCode == null) {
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

      // The root must itself be a RelativeLayout. Otherwise the cast throws ClassCastException
      // after every lookup has succeeded.
      return new ActivityExchangeCodeBinding((RelativeLayout) rootView, cetExchangeCode,
          ivExchangeCodeBack, llExchangeCode, rlExchangeCode, topBarLayout, tvSearchButton);
    }
    // Turns the integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
