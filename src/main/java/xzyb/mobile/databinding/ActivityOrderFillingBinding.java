/*
 * Binds the order-filling layout's views to typed fields. The inflate overloads inflate
 * R.layout.activity_order_filling without attaching it, optionally add the root to a parent
 * themselves, and pass the root to bind. bind looks each view up by id in field order and stops at
 * the first one not found, throwing a NullPointerException that names that id. When every lookup
 * succeeds, bind casts the root to LinearLayout and passes it, with all the views, to the private
 * constructor, which only stores them; getRoot later returns that root.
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

import xzyb.mobile.R;

/**
 * Holds the fourteen views of R.layout.activity_order_filling, whose root is a LinearLayout.
 */
public final class ActivityOrderFillingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderFillBack;

  @NonNull
  public final ImageView ivOrderFillDetails;

  @NonNull
  public final RelativeLayout rlOrderAddress;

  @NonNull
  public final RelativeLayout rlOrderFillingAddress;

  @NonNull
  public final RelativeLayout rlProductPay;

  @NonNull
  public final TextView tvApplyOrderFilling;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderFillDetails;

  @NonNull
  public final TextView tvOrderFillDetailsMoneyNum;

  @NonNull
  public final TextView tvOrderFillingAddressName;

  @NonNull
  public final TextView tvOrderFillingDetailsNum;

  @NonNull
  public final TextView tvOrderFillingFullAddress;

  @NonNull
  public final TextView tvOrderFillingMoney;

  @NonNull
  public final TextView tvProductDetailsBrand;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view; no field is ever null.
   */
  private ActivityOrderFillingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderFillBack,
      @NonNull ImageView ivOrderFillDetails,
      @NonNull RelativeLayout rlOrderAddress,
      @NonNull RelativeLayout rlOrderFillingAddress,
      @NonNull RelativeLayout rlProductPay,
      @NonNull TextView tvApplyOrderFilling,
      @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderFillDetails,
      @NonNull TextView tvOrderFillDetailsMoneyNum,
      @NonNull TextView tvOrderFillingAddressName,
      @NonNull TextView tvOrderFillingDetailsNum,
      @NonNull TextView tvOrderFillingFullAddress,
      @NonNull TextView tvOrderFillingMoney,
      @NonNull TextView tvProductDetailsBrand) {
    this.rootView = rootView;
    this.ivOrderFillBack = ivOrderFillBack;
    this.ivOrderFillDetails = ivOrderFillDetails;
    this.rlOrderAddress = rlOrderAddress;
    this.rlOrderFillingAddress = rlOrderFillingAddress;
    this.rlProductPay = rlProductPay;
    this.tvApplyOrderFilling = tvApplyOrderFilling;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderFillDetails = tvOrderFillDetails;
    this.tvOrderFillDetailsMoneyNum = tvOrderFillDetailsMoneyNum;
    this.tvOrderFillingAddressName = tvOrderFillingAddressName;
    this.tvOrderFillingDetailsNum = tvOrderFillingDetailsNum;
    this.tvOrderFillingFullAddress = tvOrderFillingFullAddress;
    this.tvOrderFillingMoney = tvOrderFillingMoney;
    this.tvProductDetailsBrand = tvProductDetailsBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout parameters
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityOrderFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityOrderFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true would return parent
    // instead of the layout's own root, and bind needs the LinearLayout.
    View root = inflater.inflate(R.layout.activity_order_filling, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as inflating with attach, but keeps the
      // returned view the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFillingBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails leaves id naming that view for the message below.
    missingId: {
      // The lookups run in field order, so the first missing id decides the message; if
      // tv_order_address is absent, the six lookups before it succeed, id equals
      // R.id.tv_order_address at the break, and the error names that view.
      id = R.id.iv_order_fill_back;
      ImageView ivOrderFillBack = rootView.findViewById(id);
      if (ivOrderFillBack == null) {
        // Leaving the labeled block skips the constructor call and falls through to the error path
        // with id still set.
        break missingId;
      }

      id = R.id.iv_order_fill_details;
      ImageView ivOrderFillDetails = rootView.findViewById(id);
      if (ivOrderFillDetails == null) {
        break missingId;
      }

      id = R.id.rl_order_address;
      RelativeLayout rlOrderAddress = rootView.findViewById(id);
      if (rlOrderAddress == null) {
        break missingId;
      }

      id = R.id.rl_order_filling_address;
      RelativeLayout rlOrderFillingAddress = rootView.findViewById(id);
      if (rlOrderFillingAddress == null) {
        break missingId;
      }

      id = R.id.rl_product_pay;
      RelativeLayout rlProductPay = rootView.findViewById(id);
      if (rlProductPay == null) {
        break missingId;
      }

      id = R.id.tv_apply_order_filling;
      TextView tvApplyOrderFilling = rootView.findViewById(id);
      if (tvApplyOrderFilling == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_fill_details;
      TextView tvOrderFillDetails = rootView.findViewById(id);
      if (tvOrderFillDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_fill_details_money_num;
      TextView tvOrderFillDetailsMoneyNum = rootView.findViewById(id);
      if (tvOrderFillDetailsMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_order_filling_address_name;
      TextView tvOrderFillingAddressName = rootView.findViewById(id);
      if (tvOrderFillingAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_filling_details_num;
      TextView tvOrderFillingDetailsNum = rootView.findViewById(id);
      if (tvOrderFillingDetailsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_filling_full_address;
      TextView tvOrderFillingFullAddress = rootView.findViewById(id);
      if (tvOrderFillingFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_filling_money;
      TextView tvOrderFillingMoney = rootView.findViewById(id);
      if (tvOrderFillingMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_details_brand;
      TextView tvProductDetailsBrand = rootView.findViewById(id);
      if (tvProductDetailsBrand == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityOrderFillingBinding((LinearLayout) rootView, ivOrderFillBack,
          ivOrderFillDetails, rlOrderAddress, rlOrderFillingAddress, rlProductPay,
          tvApplyOrderFilling, tvOrderAddress, tvOrderFillDetails, tvOrderFillDetailsMoneyNum,
          tvOrderFillingAddressName, tvOrderFillingDetailsNum, tvOrderFillingFullAddress,
          tvOrderFillingMoney, tvProductDetailsBrand);
    }
    // Turns the last id tried into its full resource name, in package:type/entry form, so the
    // message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
