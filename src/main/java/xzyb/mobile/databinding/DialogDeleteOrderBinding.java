/*
 * Holds typed references to the views of the dialog_delete_order layout: a RelativeLayout root,
 * three RelativeLayouts found by id and one TextView. inflate builds the tree without attaching it
 * through the inflater, optionally adds it to a parent, and passes it to bind. bind checks the
 * four ids in order before building a binding whose fields are all final.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class DialogDeleteOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDeleteDialogBackground;

  @NonNull
  public final RelativeLayout rlDeleteDialogExit;

  @NonNull
  public final RelativeLayout rlPhotoDialogSetting;

  @NonNull
  public final TextView tvMallSetting;

  /**
   * Private; bind is the only caller, after checking each argument for null.
   */
  private DialogDeleteOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDeleteDialogBackground,
      @NonNull RelativeLayout rlDeleteDialogExit, @NonNull RelativeLayout rlPhotoDialogSetting,
      @NonNull TextView tvMallSetting) {
    this.rootView = rootView;
    this.rlDeleteDialogBackground = rlDeleteDialogBackground;
    this.rlDeleteDialogExit = rlDeleteDialogExit;
    this.rlPhotoDialogSetting = rlPhotoDialogSetting;
    this.tvMallSetting = tvMallSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which is the view
    // bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_delete_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_delete_dialog_background;
      // A view found here is kept without further checks. Only null ends the lookup chain, so any
      // RelativeLayout under this id is accepted.
      RelativeLayout rlDeleteDialogBackground = rootView.findViewById(id);
      if (rlDeleteDialogBackground == null) {
        break missingId;
      }

      id = R.id.rl_delete_dialog_exit;
      RelativeLayout rlDeleteDialogExit = rootView.findViewById(id);
      if (rlDeleteDialogExit == null) {
        break missingId;
      }

      id = R.id.rl_photo_dialog_setting;
      RelativeLayout rlPhotoDialogSetting = rootView.findViewById(id);
      if (rlPhotoDialogSetting == null) {
        break missingId;
      }

      id = R.id.tv_mall_setting;
      TextView tvMallSetting = rootView.findViewById(id);
      if (tvMallSetting == null) {
        break missingId;
      }

      // Runs only after all four lookups return non-null; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new DialogDeleteOrderBinding((RelativeLayout) rootView, rlDeleteDialogBackground,
          rlDeleteDialogExit, rlPhotoDialogSetting, tvMallSetting);
    }
    // Example: if tv_mall_setting is the absent view, the three earlier lookups succeeded and the
    // message names tv_mall_setting alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
