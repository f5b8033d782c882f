/*
 * Binds the activity_setting layout. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves twelve child views by ID, stopping at the first one that is absent, and
 * builds the holder through the private constructor. The resulting object is immutable: each field
 * is a final reference fixed at bind time, and getRoot hands back the root bind received.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import xzyb.mobile.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; bind's cast restricts it to
   * a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LinearLayout llEditData;

  @NonNull
  public final RelativeLayout rlMallAbout;

  @NonNull
  public final RelativeLayout rlSettingPrivacy;

  @NonNull
  public final RelativeLayout rlSettingUser;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvMallAbout;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final TextView tvSettingCancelLogin;

  @NonNull
  public final TextView tvSettingExitLogin;

  @NonNull
  public final TextView tvSettingPrivacy;

  @NonNull
  public final TextView tvSettingUser;

  /**
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSettingBack,
      @NonNull LinearLayout llEditData, @NonNull RelativeLayout rlMallAbout,
      @NonNull RelativeLayout rlSettingPrivacy, @NonNull RelativeLayout rlSettingUser,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvMallAbout,
      @NonNull TextView tvSearchButton, @NonNull TextView tvSettingCancelLogin,
      @NonNull TextView tvSettingExitLogin, @NonNull TextView tvSettingPrivacy,
      @NonNull TextView tvSettingUser) {
    this.rootView = rootView;
    this.ivSettingBack = ivSettingBack;
    this.llEditData = llEditData;
    this.rlMallAbout = rlMallAbout;
    this.rlSettingPrivacy = rlSettingPrivacy;
    this.rlSettingUser = rlSettingUser;
    this.topBarLayout = topBarLayout;
    this.tvMallAbout = tvMallAbout;
    this.tvSearchButton = tvSearchButton;
    this.tvSettingCancelLogin = tvSettingCancelLogin;
    this.tvSettingExitLogin = tvSettingExitLogin;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvSettingUser = tvSettingUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind; after inflate that is the layout's own root, not the
    // optional parent.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate regardless of attachToParent. Passing true would make the
    // inflater return the parent instead of the layout root, which bind needs. The parent argument
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for all lookup failures. A break jumps past the
    // return to the throw, and id names the view that was not found.
    missingId: {
      id = R.id.iv_setting_back;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_data;
      LinearLayout llEditData = rootView.findViewById(id);
      if (llEditData == null) {
        break missingId;
      }

      id = R.id.rl_mall_about;
      RelativeLayout rlMallAbout = rootView.findViewById(id);
      if (rlMallAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_privacy;
      RelativeLayout rlSettingPrivacy = rootView.findViewById(id);
      if (rlSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_setting_user;
      RelativeLayout rlSettingUser = rootView.findViewById(id);
      if (rlSettingUser == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_mall_about;
      TextView tvMallAbout = rootView.findViewById(id);
      if (tvMallAbout == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_cancel_login;
      TextView tvSettingCancelLogin = rootView.findViewById(id);
      if (tvSettingCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_setting_exit_login;
      TextView tvSettingExitLogin = rootView.findViewById(id);
      if (tvSettingExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy;
      TextView tvSettingPrivacy = rootView.findViewById(id);
      if (tvSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_setting_user;
      TextView tvSettingUser = rootView.findViewById(id);
      if (tvSettingUser == null) {
        break missingId;
      }

      // All twelve views were found. The cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivSettingBack, llEditData,
          rlMallAbout, rlSettingPrivacy, rlSettingUser, topBarLayout, tvMallAbout, tvSearchButton,
          tvSettingCancelLogin, tvSettingExitLogin, tvSettingPrivacy, tvSettingUser);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // tv_setting_user would pass the first eleven checks and then be reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
