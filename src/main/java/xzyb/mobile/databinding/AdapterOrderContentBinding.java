/*
 * Binds the adapter_order_content layout, whose root is a ConstraintLayout, to fifteen typed child
 * views: one ImageView, four RelativeLayouts and ten TextViews. inflate builds the view tree and
 * passes its root to bind. bind looks up every child by ID in a fixed order and only then calls
 * the private constructor. Since that constructor is private and called only from bind, no
 * instance is ever created with a null field.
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

public final class AdapterOrderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderPagerShopping;

  /**
   * This type must match the view found under ll_order_pager. findViewById casts its result to the
   * declared type, so a mismatch throws ClassCastException in bind instead of reporting a missing
   * view.
   */
  @NonNull
  public final RelativeLayout llOrderPager;

  @NonNull
  public final RelativeLayout rlOrderFillingDetails;

  @NonNull
  public final RelativeLayout rlOrderPagerApply;

  @NonNull
  public final RelativeLayout rlOrderPagerContent;

  @NonNull
  public final TextView tvOrderFillDetails;

  @NonNull
  public final TextView tvOrderFillingDetailsNum;

  @NonNull
  public final TextView tvOrderPagerApply;

  @NonNull
  public final TextView tvOrderPagerCode;

  @NonNull
  public final TextView tvOrderPagerFull;

  @NonNull
  public final TextView tvOrderPagerFullAll;

  @NonNull
  public final TextView tvOrderPagerFullAllMoney;

  @NonNull
  public final TextView tvOrderPagerPay;

  @NonNull
  public final TextView tvOrderPagerState;

  @NonNull
  public final TextView tvOrderPagerTime;

  private AdapterOrderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderPagerShopping, @NonNull RelativeLayout llOrderPager,
      @NonNull RelativeLayout rlOrderFillingDetails, @NonNull RelativeLayout rlOrderPagerApply,
      @NonNull RelativeLayout rlOrderPagerContent, @NonNull TextView tvOrderFillDetails,
      @NonNull TextView tvOrderFillingDetailsNum, @NonNull TextView tvOrderPagerApply,
      @NonNull TextView tvOrderPagerCode, @NonNull TextView tvOrderPagerFull,
      @NonNull TextView tvOrderPagerFullAll, @NonNull TextView tvOrderPagerFullAllMoney,
      @NonNull TextView tvOrderPagerPay, @NonNull TextView tvOrderPagerState,
      @NonNull TextView tvOrderPagerTime) {
    this.rootView = rootView;
    this.ivOrderPagerShopping = ivOrderPagerShopping;
    this.llOrderPager = llOrderPager;
    this.rlOrderFillingDetails = rlOrderFillingDetails;
    this.rlOrderPagerApply = rlOrderPagerApply;
    this.rlOrderPagerContent = rlOrderPagerContent;
    this.tvOrderFillDetails = tvOrderFillDetails;
    this.tvOrderFillingDetailsNum = tvOrderFillingDetailsNum;
    this.tvOrderPagerApply = tvOrderPagerApply;
    this.tvOrderPagerCode = tvOrderPagerCode;
    this.tvOrderPagerFull = tvOrderPagerFull;
    this.tvOrderPagerFullAll = tvOrderPagerFullAll;
    this.tvOrderPagerFullAllMoney = tvOrderPagerFullAllMoney;
    this.tvOrderPagerPay = tvOrderPagerPay;
    this.tvOrderPagerState = tvOrderPagerState;
    this.tvOrderPagerTime = tvOrderPagerTime;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view inflate produced. When
   * attachToParent was true, it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is kept false, so addView below is
    // the single place the root joins the parent. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_order_pager_shopping;
      ImageView ivOrderPagerShopping = rootView.findViewById(id);
      if (ivOrderPagerShopping == null) {
        break missingId;
      }

      id = R.id.ll_order_pager;
      RelativeLayout llOrderPager = rootView.findViewById(id);
      if (llOrderPager == null) {
        break missingId;
      }

      id = R.id.rl_order_filling_details;
      RelativeLayout rlOrderFillingDetails = rootView.findViewById(id);
      if (rlOrderFillingDetails == null) {
        break missingId;
      }

      id = R.id.rl_order_pager_apply;
      RelativeLayout rlOrderPagerApply = rootView.findViewById(id);
      if (rlOrderPagerApply == null) {
        break missingId;
      }

      id = R.id.rl_order_pager_content;
      RelativeLayout rlOrderPagerContent = rootView.findViewById(id);
      if (rlOrderPagerContent == null) {
        break missingId;
      }

      id = R.id.tv_order_fill_details;
      TextView tvOrderFillDetails = rootView.findViewById(id);
      if (tvOrderFillDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_filling_details_num;
      TextView tvOrderFillingDetailsNum = rootView.findViewById(id);
      if (tvOrderFillingDetailsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_apply;
      TextView tvOrderPagerApply = rootView.findViewById(id);
      if (tvOrderPagerApply == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_code;
      TextView tvOrderPagerCode = rootView.findViewById(id);
      if (tvOrderPagerCode == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_full;
      TextView tvOrderPagerFull = rootView.findViewById(id);
      if (tvOrderPagerFull == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_full_all;
      TextView tvOrderPagerFullAll = rootView.findViewById(id);
      if (tvOrderPagerFullAll == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_full_all_money;
      TextView tvOrderPagerFullAllMoney = rootView.findViewById(id);
      if (tvOrderPagerFullAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_pay;
      TextView tvOrderPagerPay = rootView.findViewById(id);
      if (tvOrderPagerPay == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_state;
      TextView tvOrderPagerState = rootView.findViewById(id);
      if (tvOrderPagerState == null) {
        break missingId;
      }

      id = R.id.tv_order_pager_time;
      TextView tvOrderPagerTime = rootView.findViewById(id);
      if (tvOrderPagerTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException rather than the missing-view
      // error.
      return new AdapterOrderContentBinding((ConstraintLayout) rootView, ivOrderPagerShopping,
          llOrderPager, rlOrderFillingDetails, rlOrderPagerApply, rlOrderPagerContent,
          tvOrderFillDetails, tvOrderFillingDetailsNum, tvOrderPagerApply, tvOrderPagerCode,
          tvOrderPagerFull, tvOrderPagerFullAll, tvOrderPagerFullAllMoney, tvOrderPagerPay,
          tvOrderPagerState, tvOrderPagerTime);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
