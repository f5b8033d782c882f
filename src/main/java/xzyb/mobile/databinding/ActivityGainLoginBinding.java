/*
 * Binds the eleven views of the activity_gain_login layout to typed final fields. Either inflate
 * overload inflates that layout and calls bind. bind finds each view by id under the root and
 * builds the binding through the private constructor only when none is missing. A missing id
 * raises a NullPointerException that names the id, and getRoot returns the bound RelativeLayout
 * root.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerel.mobile.wight.ContentWithSpaceEditText;

import xzyb.mobile.R;

public final class ActivityGainLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from agreement_img as an ImageView. A view of another class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView agreementImg;

  @NonNull
  public final TextView agreementPrivacyTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView agreementUserTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView loginSendCode;

  @NonNull
  public final TextView tipView;

  /**
   * Declared as an ImageView, so the view under tv_login_title must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvLoginTitle;

  @NonNull
  public final TextView tvLoginVerifyCode;

  /**
   * ContentWithSpaceEditText is the app's own widget type, and the lookup in bind is cast to it.
   */
  @NonNull
  public final ContentWithSpaceEditText userPhoneNumber;

  /**
   * Typed as a plain EditText. Any EditText subclass under user_validation_number is accepted.
   */
  @NonNull
  public final EditText userValidationNumber;

  /**
   * Private; bind is the only caller, and it passes the arguments only after all eleven lookups
   * have succeeded.
   */
  private ActivityGainLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreementImg, @NonNull TextView agreementPrivacyTv,
      @NonNull TextView agreementTv, @NonNull TextView agreementUserTv, @NonNull ImageView close,
      @NonNull TextView loginSendCode, @NonNull TextView tipView, @NonNull ImageView tvLoginTitle,
      @NonNull TextView tvLoginVerifyCode, @NonNull ContentWithSpaceEditText userPhoneNumber,
      @NonNull EditText userValidationNumber) {
    this.rootView = rootView;
    this.agreementImg = agreementImg;
    this.agreementPrivacyTv = agreementPrivacyTv;
    this.agreementTv = agreementTv;
    this.agreementUserTv = agreementUserTv;
    this.close = close;
    this.loginSendCode = loginSendCode;
    this.tipView = tipView;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginVerifyCode = tvLoginVerifyCode;
    this.userPhoneNumber = userPhoneNumber;
    this.userValidationNumber = userValidationNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind received and cast. Attaching it to a parent does not
    // change what this returns.
    return rootView;
  }

  @NonNull
  public static ActivityGainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are dropped
    // even when the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps the root's layout_ attributes. Not attaching here keeps
    // the return value as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_gain_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this call throws.
      parent.addView(root);
    }
    // bind runs after addView. If a lookup fails, the view stays attached to the parent even
    // though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityGainLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow declaration order. If agreement_img and close are both missing, the error
    // names agreement_img and close is never looked up.
    missingId: {
      id = R.id.agreement_img;
      ImageView agreementImg = rootView.findViewById(id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.agreement_privacy_tv;
      TextView agreementPrivacyTv = rootView.findViewById(id);
      if (agreementPrivacyTv == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.agreement_user_tv;
      TextView agreementUserTv = rootView.findViewById(id);
      if (agreementUserTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.login_send_code;
      TextView loginSendCode = rootView.findViewById(id);
      if (loginSendCode == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      ImageView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code;
      TextView tvLoginVerifyCode = rootView.findViewById(id);
      if (tvLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      ContentWithSpaceEditText userPhoneNumber = rootView.findViewById(id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.user_validation_number;
      EditText userValidationNumber = rootView.findViewById(id);
      if (userValidationNumber == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of activity_gain_login is not a RelativeLayout,
      // even after all eleven children were found.
      return new ActivityGainLoginBinding((RelativeLayout) rootView, agreementImg,
          agreementPrivacyTv, agreementTv, agreementUserTv, close, loginSendCode, tipView,
          tvLoginTitle, tvLoginVerifyCode, userPhoneNumber, userValidationNumber);
    }
    // Converts the last id tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
