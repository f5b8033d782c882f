/*
 * Holds typed references to the views of the adapter_task_seven_day layout: a ConstraintLayout
 * root and six descendants looked up by id. Both inflate overloads end in bind, which resolves
 * every id before calling the private constructor, so a returned instance never holds a null view.
 * Callers that already have an inflated tree call bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class AdapterTaskSevenDayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows View to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSevenDayIntegral;

  @NonNull
  public final ImageView ivSevenDayIsSign;

  @NonNull
  public final RelativeLayout rlSevenDay;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvSevenDayIntegral;

  @NonNull
  public final TextView tvSevenDaySign;

  private AdapterTaskSevenDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSevenDayIntegral, @NonNull ImageView ivSevenDayIsSign,
      @NonNull RelativeLayout rlSevenDay, @NonNull TextView tvSevenDay,
      @NonNull TextView tvSevenDayIntegral, @NonNull TextView tvSevenDaySign) {
    this.rootView = rootView;
    this.ivSevenDayIntegral = ivSevenDayIntegral;
    this.ivSevenDayIsSign = ivSevenDayIsSign;
    this.rlSevenDay = rlSevenDay;
    this.tvSevenDay = tvSevenDay;
    this.tvSevenDayIntegral = tvSevenDayIntegral;
    this.tvSevenDaySign = tvSevenDaySign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskSevenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskSevenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params for
    // the root, and adding the root by hand means inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_task_seven_day, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so parent may
      // be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskSevenDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first absent id, so only that one is named. Each
    // lookup throws ClassCastException if the layout holds a different widget type under that id.
    missingId: {
      id = R.id.iv_seven_day_integral;
      ImageView ivSevenDayIntegral = rootView.findViewById(id);
      if (ivSevenDayIntegral == null) {
        break missingId;
      }

      id = R.id.iv_seven_day_is_sign;
      ImageView ivSevenDayIsSign = rootView.findViewById(id);
      if (ivSevenDayIsSign == null) {
        break missingId;
      }

      id = R.id.rl_seven_day;
      RelativeLayout rlSevenDay = rootView.findViewById(id);
      if (rlSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = rootView.findViewById(id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_integral;
      TextView tvSevenDayIntegral = rootView.findViewById(id);
      if (tvSevenDayIntegral == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_sign;
      TextView tvSevenDaySign = rootView.findViewById(id);
      if (tvSevenDaySign == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new AdapterTaskSevenDayBinding((ConstraintLayout) rootView, ivSevenDayIntegral,
          ivSevenDayIsSign, rlSevenDay, tvSevenDay, tvSevenDayIntegral, tvSevenDaySign);
    }
    // Example: with tv_seven_day absent, id still holds R.id.tv_seven_day, and the message ends in
    // a name of the form xzyb.mobile:id/tv_seven_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
