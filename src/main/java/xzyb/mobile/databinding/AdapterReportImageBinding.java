/*
 * Binds the adapter_report_image layout, a RelativeLayout root, to two ImageViews found by ID. It
 * follows the same path as the other bindings: inflate builds the tree, bind checks both children,
 * and the private constructor stores them together with the root.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class AdapterReportImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDynamicDelete;

  @NonNull
  public final ImageView ivDynamicPhotoNull;

  private AdapterReportImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDynamicDelete, @NonNull ImageView ivDynamicPhotoNull) {
    this.rootView = rootView;
    this.ivDynamicDelete = ivDynamicDelete;
    this.ivDynamicPhotoNull = ivDynamicPhotoNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_dynamic_delete;
      ImageView ivDynamicDelete = rootView.findViewById(id);
      if (ivDynamicDelete == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_photo_null;
      ImageView ivDynamicPhotoNull = rootView.findViewById(id);
      if (ivDynamicPhotoNull == null) {
        break missingId;
      }

      return new AdapterReportImageBinding((RelativeLayout) rootView, ivDynamicDelete,
          ivDynamicPhotoNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
