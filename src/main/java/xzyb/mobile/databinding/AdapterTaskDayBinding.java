/*
 * Gives typed access to the seven child views of the adapter_task_day layout under a
 * ConstraintLayout root. Both inflate overloads inflate the layout unattached, attach it to the
 * parent only when asked, and hand the root to bind. bind checks the seven ids in a fixed order
 * and creates the binding only when all are found; otherwise it throws a NullPointerException with
 * the first absent id's resource name.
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

public final class AdapterTaskDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOneDayIntegral;

  @NonNull
  public final ImageView ivOneDayIsSign;

  /**
   * The element with id ll_one_day_integral must be a RelativeLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOneDayIntegral;

  @NonNull
  public final RelativeLayout rlOneDay;

  @NonNull
  public final TextView tvOneDay;

  @NonNull
  public final TextView tvOneDayIntegral;

  @NonNull
  public final TextView tvOneDaySign;

  /**
   * Private; bind calls it only after each of the seven lookups returns non-null.
   */
  private AdapterTaskDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOneDayIntegral, @NonNull ImageView ivOneDayIsSign,
      @NonNull RelativeLayout llOneDayIntegral, @NonNull RelativeLayout rlOneDay,
      @NonNull TextView tvOneDay, @NonNull TextView tvOneDayIntegral,
      @NonNull TextView tvOneDaySign) {
    this.rootView = rootView;
    this.ivOneDayIntegral = ivOneDayIntegral;
    this.ivOneDayIsSign = ivOneDayIsSign;
    this.llOneDayIntegral = llOneDayIntegral;
    this.rlOneDay = rlOneDay;
    this.tvOneDay = tvOneDay;
    this.tvOneDayIntegral = tvOneDayIntegral;
    this.tvOneDaySign = tvOneDaySign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static AdapterTaskDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_task_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskDayBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both iv_one_day_is_sign and tv_one_day
      // reports iv_one_day_is_sign.
      id = R.id.iv_one_day_integral;
      ImageView ivOneDayIntegral = rootView.findViewById(id);
      if (ivOneDayIntegral == null) {
        break missingId;
      }

      id = R.id.iv_one_day_is_sign;
      ImageView ivOneDayIsSign = rootView.findViewById(id);
      if (ivOneDayIsSign == null) {
        break missingId;
      }

      id = R.id.ll_one_day_integral;
      RelativeLayout llOneDayIntegral = rootView.findViewById(id);
      if (llOneDayIntegral == null) {
        break missingId;
      }

      id = R.id.rl_one_day;
      RelativeLayout rlOneDay = rootView.findViewById(id);
      if (rlOneDay == null) {
        break missingId;
      }

      id = R.id.tv_one_day;
      TextView tvOneDay = rootView.findViewById(id);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.id.tv_one_day_integral;
      TextView tvOneDayIntegral = rootView.findViewById(id);
      if (tvOneDayIntegral == null) {
        break missingId;
      }

      id = R.id.tv_one_day_sign;
      TextView tvOneDaySign = rootView.findViewById(id);
      if (tvOneDaySign == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view message.
      return new AdapterTaskDayBinding((ConstraintLayout) rootView, ivOneDayIntegral,
          ivOneDayIsSign, llOneDayIntegral, rlOneDay, tvOneDay, tvOneDayIntegral, tvOneDaySign);
    }
    // Reached only through break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
