/*
 * Inflates or wraps the dialog_mine_photo layout and exposes its four required child views, three
 * RelativeLayouts and one TextView, as public final fields. inflate builds the view tree and
 * passes it to bind, which finds each child by ID. bind returns a holder only if no child is
 * missing; otherwise it throws a NullPointerException carrying the missing ID's resource name.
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

public final class DialogMinePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPhotoDialogBackground;

  @NonNull
  public final RelativeLayout rlPhotoDialogExit;

  @NonNull
  public final RelativeLayout rlPhotoDialogSetting;

  @NonNull
  public final TextView tvMallSetting;

  /**
   * Only bind calls this, after each view has been found.
   */
  private DialogMinePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPhotoDialogBackground, @NonNull RelativeLayout rlPhotoDialogExit,
      @NonNull RelativeLayout rlPhotoDialogSetting, @NonNull TextView tvMallSetting) {
    this.rootView = rootView;
    this.rlPhotoDialogBackground = rlPhotoDialogBackground;
    this.rlPhotoDialogExit = rlPhotoDialogExit;
    this.rlPhotoDialogSetting = rlPhotoDialogSetting;
    this.tvMallSetting = tvMallSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root: there is no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_photo, parent, false);
    // Adding here instead of inside inflate keeps one code path for both cases; parent must be
    // non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor and lands on the
    // throw below.
    missingId: {
      id = R.id.rl_photo_dialog_background;
      RelativeLayout rlPhotoDialogBackground = rootView.findViewById(id);
      if (rlPhotoDialogBackground == null) {
        break missingId;
      }

      id = R.id.rl_photo_dialog_exit;
      RelativeLayout rlPhotoDialogExit = rootView.findViewById(id);
      if (rlPhotoDialogExit == null) {
        break missingId;
      }

      id = R.id.rl_photo_dialog_setting;
      RelativeLayout rlPhotoDialogSetting = rootView.findViewById(id);
      if (rlPhotoDialogSetting == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this TextView may sit at any depth under the
      // root.
      id = R.id.tv_mall_setting;
      TextView tvMallSetting = rootView.findViewById(id);
      if (tvMallSetting == null) {
        break missingId;
      }

      return new DialogMinePhotoBinding((RelativeLayout) rootView, rlPhotoDialogBackground,
          rlPhotoDialogExit, rlPhotoDialogSetting, tvMallSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
