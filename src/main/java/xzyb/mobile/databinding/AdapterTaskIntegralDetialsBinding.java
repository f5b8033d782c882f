/*
 * Binds the five child views of adapter_task_integral_detials, whose root is a RelativeLayout, to
 * public final fields. inflate inflates without attaching, adds the root to the parent on request,
 * and delegates to bind, which looks up each id and constructs the binding only when all five
 * resolve. The first id that resolves to null is named in a NullPointerException.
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

import xzyb.mobile.R;

/**
 * Fields are final, so an instance stays tied to the views found when bind ran.
 */
public final class AdapterTaskIntegralDetialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskIntegralState;

  @NonNull
  public final LinearLayout llTaskIntegralAdd;

  @NonNull
  public final TextView tvTaskIntegralAddNum;

  @NonNull
  public final TextView tvTaskIntegralTime;

  @NonNull
  public final TextView tvTaskIntegralTitle;

  private AdapterTaskIntegralDetialsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTaskIntegralState, @NonNull LinearLayout llTaskIntegralAdd,
      @NonNull TextView tvTaskIntegralAddNum, @NonNull TextView tvTaskIntegralTime,
      @NonNull TextView tvTaskIntegralTitle) {
    this.rootView = rootView;
    this.ivTaskIntegralState = ivTaskIntegralState;
    this.llTaskIntegralAdd = llTaskIntegralAdd;
    this.tvTaskIntegralAddNum = tvTaskIntegralAddNum;
    this.tvTaskIntegralTime = tvTaskIntegralTime;
    this.tvTaskIntegralTitle = tvTaskIntegralTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the layout params from XML unresolved
   * against any container.
   */
  @NonNull
  public static AdapterTaskIntegralDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskIntegralDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.adapter_task_integral_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskIntegralDetialsBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: a layout missing both iv_task_integral_state and
      // tv_task_integral_time reports iv_task_integral_state.
      id = R.id.iv_task_integral_state;
      ImageView ivTaskIntegralState = rootView.findViewById(id);
      if (ivTaskIntegralState == null) {
        break missingId;
      }

      id = R.id.ll_task_integral_add;
      LinearLayout llTaskIntegralAdd = rootView.findViewById(id);
      if (llTaskIntegralAdd == null) {
        break missingId;
      }

      id = R.id.tv_task_integral_add_num;
      TextView tvTaskIntegralAddNum = rootView.findViewById(id);
      if (tvTaskIntegralAddNum == null) {
        break missingId;
      }

      id = R.id.tv_task_integral_time;
      TextView tvTaskIntegralTime = rootView.findViewById(id);
      if (tvTaskIntegralTime == null) {
        break missingId;
      }

      id = R.id.tv_task_integral_title;
      TextView tvTaskIntegralTitle = rootView.findViewById(id);
      if (tvTaskIntegralTitle == null) {
        break missingId;
      }

      // The cast happens after all five lookups, so a root of the wrong type throws
      // ClassCastException here.
      return new AdapterTaskIntegralDetialsBinding((RelativeLayout) rootView, ivTaskIntegralState,
          llTaskIntegralAdd, tvTaskIntegralAddNum, tvTaskIntegralTime, tvTaskIntegralTitle);
    }
    // The numeric id becomes its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
