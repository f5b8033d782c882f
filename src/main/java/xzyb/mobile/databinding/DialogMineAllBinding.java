/*
 * Inflates or wraps the dialog_mine_all layout and holds its six required child views in public
 * final fields. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order. It builds the holder only when every lookup succeeds. A missing child stops binding with
 * a NullPointerException naming its resource, and the root must be a RelativeLayout because bind
 * casts it.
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
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class DialogMineAllBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMallDialogBackground;

  @NonNull
  public final ImageView ivMallSetting;

  @NonNull
  public final RelativeLayout rlMallDialogBackground;

  @NonNull
  public final RelativeLayout rlMallDialogSetting;

  @NonNull
  public final TextView tvMallFeedback;

  @NonNull
  public final TextView tvMallSetting;

  /**
   * Private, so bind is the only way in, and every argument here has already been checked
   * non-null.
   */
  private DialogMineAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMallDialogBackground, @NonNull ImageView ivMallSetting,
      @NonNull RelativeLayout rlMallDialogBackground, @NonNull RelativeLayout rlMallDialogSetting,
      @NonNull TextView tvMallFeedback, @NonNull TextView tvMallSetting) {
    this.rootView = rootView;
    this.ivMallDialogBackground = ivMallDialogBackground;
    this.ivMallSetting = ivMallSetting;
    this.rlMallDialogBackground = rlMallDialogBackground;
    this.rlMallDialogSetting = rlMallDialogSetting;
    this.tvMallFeedback = tvMallFeedback;
    this.tvMallSetting = tvMallSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the parent still supplies
    // layout params but the add happens once, below. An attachToParent of true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_mine_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineAllBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_mall_dialog_background;
      ImageView ivMallDialogBackground = rootView.findViewById(id);
      if (ivMallDialogBackground == null) {
        break missingId;
      }

      id = R.id.iv_mall_setting;
      ImageView ivMallSetting = rootView.findViewById(id);
      if (ivMallSetting == null) {
        break missingId;
      }

      id = R.id.rl_mall_dialog_background;
      RelativeLayout rlMallDialogBackground = rootView.findViewById(id);
      if (rlMallDialogBackground == null) {
        break missingId;
      }

      id = R.id.rl_mall_dialog_setting;
      RelativeLayout rlMallDialogSetting = rootView.findViewById(id);
      if (rlMallDialogSetting == null) {
        break missingId;
      }

      id = R.id.tv_mall_feedback;
      TextView tvMallFeedback = rootView.findViewById(id);
      if (tvMallFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mall_setting;
      TextView tvMallSetting = rootView.findViewById(id);
      if (tvMallSetting == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new DialogMineAllBinding((RelativeLayout) rootView, ivMallDialogBackground,
          ivMallSetting, rlMallDialogBackground, rlMallDialogSetting, tvMallFeedback, tvMallSetting);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
