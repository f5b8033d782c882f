/*
 * Ties the activity_new_address layout's root to fifteen views inside it, among them three
 * EditTexts and a SwitchButton, as typed final fields. inflate builds the view tree and passes its
 * root to bind, which finds each view by id in a fixed order and hands them all to the private
 * constructor. When any lookup returns null, bind throws with that view's resource name instead of
 * returning a partly filled binding.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kyleduo.switchbutton.SwitchButton;

import xzyb.mobile.R;

public final class ActivityNewAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as TextView, so callers get only TextView methods here; EditText-only calls such as
   * setSelection would need a cast.
   */
  @NonNull
  public final TextView etNewAddress;

  @NonNull
  public final EditText etNewAddressName;

  @NonNull
  public final EditText etNewAddressPhoto;

  @NonNull
  public final EditText etNewFullAddress;

  @NonNull
  public final ImageView ivNewAddressBack;

  @NonNull
  public final LinearLayout llNewAddressContent;

  @NonNull
  public final RelativeLayout rlNewAddress;

  @NonNull
  public final RelativeLayout rlNewAddressApply;

  @NonNull
  public final RelativeLayout rlNewAddressDefault;

  /**
   * Declared with a library switch type; bind throws ClassCastException if the view carrying
   * sb_new_address_default is some other class.
   */
  @NonNull
  public final SwitchButton sbNewAddressDefault;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewAddressName;

  @NonNull
  public final TextView tvNewAddressPhoto;

  @NonNull
  public final TextView tvNewFullAddress;

  /**
   * Parameters are matched by position: five are TextViews, three EditTexts and four
   * RelativeLayouts counting the root, so swapping two of one type in bind's call compiles yet
   * binds the wrong views.
   */
  private ActivityNewAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView etNewAddress,
      @NonNull EditText etNewAddressName, @NonNull EditText etNewAddressPhoto,
      @NonNull EditText etNewFullAddress, @NonNull ImageView ivNewAddressBack,
      @NonNull LinearLayout llNewAddressContent, @NonNull RelativeLayout rlNewAddress,
      @NonNull RelativeLayout rlNewAddressApply, @NonNull RelativeLayout rlNewAddressDefault,
      @NonNull SwitchButton sbNewAddressDefault, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvNewAddress, @NonNull TextView tvNewAddressName,
      @NonNull TextView tvNewAddressPhoto, @NonNull TextView tvNewFullAddress) {
    this.rootView = rootView;
    this.etNewAddress = etNewAddress;
    this.etNewAddressName = etNewAddressName;
    this.etNewAddressPhoto = etNewAddressPhoto;
    this.etNewFullAddress = etNewFullAddress;
    this.ivNewAddressBack = ivNewAddressBack;
    this.llNewAddressContent = llNewAddressContent;
    this.rlNewAddress = rlNewAddress;
    this.rlNewAddressApply = rlNewAddressApply;
    this.rlNewAddressDefault = rlNewAddressDefault;
    this.sbNewAddressDefault = sbNewAddressDefault;
    this.topBarLayout = topBarLayout;
    this.tvNewAddress = tvNewAddress;
    this.tvNewAddressName = tvNewAddressName;
    this.tvNewAddressPhoto = tvNewAddressPhoto;
    this.tvNewFullAddress = tvNewFullAddress;
  }

  /**
   * Returns the root as a RelativeLayout, the type bind casts it to, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it; false leaves
   * attaching to the caller.
   */
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, which bind must
    // search from and cast; the parent is passed so the root still gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids, but the root itself must be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null lookup breaks out here past the return, leaving id at the failed lookup; with
    // both et_new_address and tv_new_address missing, only et_new_address is reported, as it is
    // checked first.
    missingId: {
      id = R.id.et_new_address;
      // Typed TextView while the neighbouring fields are EditText. Because EditText extends
      // TextView, this accepts either type, and narrowing it to EditText would make bind reject a
      // plain TextView with this id.
      TextView etNewAddress = rootView.findViewById(id);
      if (etNewAddress == null) {
        break missingId;
      }

      id = R.id.et_new_address_name;
      EditText etNewAddressName = rootView.findViewById(id);
      if (etNewAddressName == null) {
        break missingId;
      }

      id = R.id.et_new_address_photo;
      EditText etNewAddressPhoto = rootView.findViewById(id);
      if (etNewAddressPhoto == null) {
        break missingId;
      }

      id = R.id.et_new_full_address;
      EditText etNewFullAddress = rootView.findViewById(id);
      if (etNewFullAddress == null) {
        break missingId;
      }

      id = R.id.iv_new_address_back;
      ImageView ivNewAddressBack = rootView.findViewById(id);
      if (ivNewAddressBack == null) {
        break missingId;
      }

      id = R.id.ll_new_address_content;
      LinearLayout llNewAddressContent = rootView.findViewById(id);
      if (llNewAddressContent == null) {
        break missingId;
      }

      id = R.id.rl_new_address;
      RelativeLayout rlNewAddress = rootView.findViewById(id);
      if (rlNewAddress == null) {
        break missingId;
      }

      id = R.id.rl_new_address_apply;
      RelativeLayout rlNewAddressApply = rootView.findViewById(id);
      if (rlNewAddressApply == null) {
        break missingId;
      }

      id = R.id.rl_new_address_default;
      RelativeLayout rlNewAddressDefault = rootView.findViewById(id);
      if (rlNewAddressDefault == null) {
        break missingId;
      }

      id = R.id.sb_new_address_default;
      SwitchButton sbNewAddressDefault = rootView.findViewById(id);
      if (sbNewAddressDefault == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      TextView tvNewAddress = rootView.findViewById(id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_address_name;
      TextView tvNewAddressName = rootView.findViewById(id);
      if (tvNewAddressName == null) {
        break missingId;
      }

      id = R.id.tv_new_address_photo;
      TextView tvNewAddressPhoto = rootView.findViewById(id);
      if (tvNewAddressPhoto == null) {
        break missingId;
      }

      id = R.id.tv_new_full_address;
      TextView tvNewFullAddress = rootView.findViewById(id);
      if (tvNewFullAddress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null, so the constructor never receives a
      // null.
      return new ActivityNewAddressBinding((RelativeLayout) rootView, etNewAddress,
          etNewAddressName, etNewAddressPhoto, etNewFullAddress, ivNewAddressBack,
          llNewAddressContent, rlNewAddress, rlNewAddressApply, rlNewAddressDefault,
          sbNewAddressDefault, topBarLayout, tvNewAddress, tvNewAddressName, tvNewAddressPhoto,
          tvNewFullAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
