/*
 * Inflates or wraps the dialog_privacy_agreement layout, whose root is a FrameLayout, and exposes
 * its four required TextViews as public final fields. inflate creates the tree and hands it to
 * bind, which checks each child by ID. bind builds the holder only when all four are present, and
 * otherwise throws a NullPointerException with the resource name of the first one missing.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementFalse;

  @NonNull
  public final TextView agreementTrue;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView title;

  private DialogPrivacyAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreementFalse, @NonNull TextView agreementTrue,
      @NonNull TextView contentTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementFalse = agreementFalse;
    this.agreementTrue = agreementTrue;
    this.contentTv = contentTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, only supplies layout params at this point; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest,
      // starting with agreement_false.
      id = R.id.agreement_false;
      TextView agreementFalse = rootView.findViewById(id);
      if (agreementFalse == null) {
        break missingId;
      }

      id = R.id.agreement_true;
      TextView agreementTrue = rootView.findViewById(id);
      if (agreementTrue == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new DialogPrivacyAgreementBinding((FrameLayout) rootView, agreementFalse,
          agreementTrue, contentTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
