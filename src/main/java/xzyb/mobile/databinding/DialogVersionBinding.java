/*
 * Inflates or wraps the dialog_version layout and exposes seven required child views as public
 * final fields, one of them a YLCircleImageView from an imported library. inflate produces the
 * tree, and bind looks up each child by ID in order. bind returns a holder only when all seven
 * exist. A missing child raises a NullPointerException with its resource name, and the root must
 * be a RelativeLayout, which bind casts without checking.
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

import com.android.library.YLCircleImageView;

import xzyb.mobile.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView ivVersionBack;

  @NonNull
  public final ImageView ivVersionClose;

  @NonNull
  public final RelativeLayout rlVersionContent;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionContext;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final TextView tvVersionUpdate;

  /**
   * Private; instances come only from bind, which passes in the root and the children it has
   * already resolved.
   */
  private DialogVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView ivVersionBack, @NonNull ImageView ivVersionClose,
      @NonNull RelativeLayout rlVersionContent, @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionContext, @NonNull TextView tvVersionTitle,
      @NonNull TextView tvVersionUpdate) {
    this.rootView = rootView;
    this.ivVersionBack = ivVersionBack;
    this.ivVersionClose = ivVersionClose;
    this.rlVersionContent = rlVersionContent;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionContext = tvVersionContext;
    this.tvVersionTitle = tvVersionTitle;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns this layout's root rather than the parent,
    // which is what bind needs; adding happens below. An attachToParent of true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and falls through to the exception after the
    // block.
    missingId: {
      id = R.id.iv_version_back;
      // Assigning to the YLCircleImageView type means the view under this ID must be that class or
      // a subclass, or the implicit cast throws ClassCastException.
      YLCircleImageView ivVersionBack = rootView.findViewById(id);
      if (ivVersionBack == null) {
        break missingId;
      }

      id = R.id.iv_version_close;
      ImageView ivVersionClose = rootView.findViewById(id);
      if (ivVersionClose == null) {
        break missingId;
      }

      id = R.id.rl_version_content;
      RelativeLayout rlVersionContent = rootView.findViewById(id);
      if (rlVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_context;
      TextView tvVersionContext = rootView.findViewById(id);
      if (tvVersionContext == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = rootView.findViewById(id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = rootView.findViewById(id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      return new DialogVersionBinding((RelativeLayout) rootView, ivVersionBack, ivVersionClose,
          rlVersionContent, tvVersionCode, tvVersionContext, tvVersionTitle, tvVersionUpdate);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
