/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to thirty-five typed child
 * views. bind looks up each view by id in a fixed order and stops at the first one that is absent.
 * Otherwise it passes all of them, in that same order, to the private constructor, which stores
 * them in final fields. inflate is the entry point for a fresh tree and bind is the entry point
 * for a tree already inflated elsewhere. Both end in bind, so a returned binding always has every
 * field set, and getRoot hands back the scroll view root for display.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

/**
 * Instances come only from bind, through the private constructor. Holding one therefore means
 * every one of the thirty-five children was found and the root had the expected type.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * civMineHead is the only field of the CircleImageView type. If the view with that id is of
   * another type, its lookup fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CircleImageView civMineHead;

  @NonNull
  public final ImageView ivMaineHistory;

  @NonNull
  public final ImageView ivMallAddressManagement;

  @NonNull
  public final ImageView ivMineBackground;

  @NonNull
  public final ImageView ivMineDigitalCollection;

  @NonNull
  public final ImageView ivMineEdit;

  @NonNull
  public final ImageView ivMineOrderManagement;

  @NonNull
  public final ImageView ivMineVip;

  /**
   * The three ll fields and rlMineCenter are the four LinearLayouts bound here.
   */
  @NonNull
  public final LinearLayout llMineAttention;

  @NonNull
  public final LinearLayout llMineCollection;

  @NonNull
  public final LinearLayout llMineLike;

  @NonNull
  public final RelativeLayout rlMaineHistory;

  @NonNull
  public final RelativeLayout rlMallAddressManagement;

  @NonNull
  public final RelativeLayout rlMallExchangeCode;

  @NonNull
  public final RelativeLayout rlMallFeedback;

  @NonNull
  public final RelativeLayout rlMallSetting;

  @NonNull
  public final RelativeLayout rlMineBackground;

  /**
   * rlMineCenter holds a LinearLayout, not a RelativeLayout like the other rl fields. Code that
   * reads it must treat it as a LinearLayout, and bind looks it up with that type too.
   */
  @NonNull
  public final LinearLayout rlMineCenter;

  @NonNull
  public final RelativeLayout rlMineDigitalCollection;

  @NonNull
  public final RelativeLayout rlMineHead;

  @NonNull
  public final RelativeLayout rlMineIntegral;

  @NonNull
  public final RelativeLayout rlMineMyIntegral;

  @NonNull
  public final RelativeLayout rlMineOrderManagement;

  @NonNull
  public final RelativeLayout rlMineVip;

  @NonNull
  public final TextView tvMallExchangeCode;

  @NonNull
  public final TextView tvMallFeedback;

  @NonNull
  public final TextView tvMallSetting;

  @NonNull
  public final TextView tvMineAttention;

  @NonNull
  public final TextView tvMineCollection;

  @NonNull
  public final TextView tvMineContent;

  @NonNull
  public final TextView tvMineEarnPoints;

  @NonNull
  public final TextView tvMineLike;

  @NonNull
  public final TextView tvMineMyIntegral;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineSignTask;

  /**
   * Parameter order must match the argument order in bind. Many neighbouring parameters share a
   * type, such as the twelve RelativeLayouts and eleven TextViews, so swapping two still
   * compiles and quietly binds the wrong view.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civMineHead, @NonNull ImageView ivMaineHistory,
      @NonNull ImageView ivMallAddressManagement, @NonNull ImageView ivMineBackground,
      @NonNull ImageView ivMineDigitalCollection, @NonNull ImageView ivMineEdit,
      @NonNull ImageView ivMineOrderManagement, @NonNull ImageView ivMineVip,
      @NonNull LinearLayout llMineAttention, @NonNull LinearLayout llMineCollection,
      @NonNull LinearLayout llMineLike, @NonNull RelativeLayout rlMaineHistory,
      @NonNull RelativeLayout rlMallAddressManagement, @NonNull RelativeLayout rlMallExchangeCode,
      @NonNull RelativeLayout rlMallFeedback, @NonNull RelativeLayout rlMallSetting,
      @NonNull RelativeLayout rlMineBackground, @NonNull LinearLayout rlMineCenter,
      @NonNull RelativeLayout rlMineDigitalCollection, @NonNull RelativeLayout rlMineHead,
      @NonNull RelativeLayout rlMineIntegral, @NonNull RelativeLayout rlMineMyIntegral,
      @NonNull RelativeLayout rlMineOrderManagement, @NonNull RelativeLayout rlMineVip,
      @NonNull TextView tvMallExchangeCode, @NonNull TextView tvMallFeedback,
      @NonNull TextView tvMallSetting, @NonNull TextView tvMineAttention,
      @NonNull TextView tvMineCollection, @NonNull TextView tvMineContent,
      @NonNull TextView tvMineEarnPoints, @NonNull TextView tvMineLike,
      @NonNull TextView tvMineMyIntegral, @NonNull TextView tvMineName,
      @NonNull TextView tvMineSignTask) {
    // Each assignment copies one parameter into the field of the same name. Adding a view means
    // adding a field, a parameter, an assignment here, a lookup in bind and an argument in the
    // constructor call, all in matching positions.
    this.rootView = rootView;
    this.civMineHead = civMineHead;
    this.ivMaineHistory = ivMaineHistory;
    this.ivMallAddressManagement = ivMallAddressManagement;
    this.ivMineBackground = ivMineBackground;
    this.ivMineDigitalCollection = ivMineDigitalCollection;
    this.ivMineEdit = ivMineEdit;
    this.ivMineOrderManagement = ivMineOrderManagement;
    this.ivMineVip = ivMineVip;
    this.llMineAttention = llMineAttention;
    this.llMineCollection = llMineCollection;
    this.llMineLike = llMineLike;
    this.rlMaineHistory = rlMaineHistory;
    this.rlMallAddressManagement = rlMallAddressManagement;
    this.rlMallExchangeCode = rlMallExchangeCode;
    this.rlMallFeedback = rlMallFeedback;
    this.rlMallSetting = rlMallSetting;
    this.rlMineBackground = rlMineBackground;
    this.rlMineCenter = rlMineCenter;
    this.rlMineDigitalCollection = rlMineDigitalCollection;
    this.rlMineHead = rlMineHead;
    this.rlMineIntegral = rlMineIntegral;
    this.rlMineMyIntegral = rlMineMyIntegral;
    this.rlMineOrderManagement = rlMineOrderManagement;
    this.rlMineVip = rlMineVip;
    this.tvMallExchangeCode = tvMallExchangeCode;
    this.tvMallFeedback = tvMallFeedback;
    this.tvMallSetting = tvMallSetting;
    this.tvMineAttention = tvMineAttention;
    this.tvMineCollection = tvMineCollection;
    this.tvMineContent = tvMineContent;
    this.tvMineEarnPoints = tvMineEarnPoints;
    this.tvMineLike = tvMineLike;
    this.tvMineMyIntegral = tvMineMyIntegral;
    this.tvMineName = tvMineName;
    this.tvMineSignTask = tvMineSignTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind cast and passed in. rootView is private, so this
    // accessor is the only way out to it.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // addView runs before bind, so if bind then throws, the root stays attached to parent even
    // though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id naming that
    // view. The return at the end is the only exit that skips the error path.
    missingId: {
      id = R.id.civ_mine_head;
      // Each findViewById call searches rootView and all its descendants, so an id only needs to
      // be unique within this layout. bind runs thirty-five such searches, and the fields keep the
      // results so later code need not search again.
      CircleImageView civMineHead = rootView.findViewById(id);
      if (civMineHead == null) {
        break missingId;
      }

      id = R.id.iv_maine_history;
      ImageView ivMaineHistory = rootView.findViewById(id);
      if (ivMaineHistory == null) {
        break missingId;
      }

      id = R.id.iv_mall_address_management;
      ImageView ivMallAddressManagement = rootView.findViewById(id);
      if (ivMallAddressManagement == null) {
        break missingId;
      }

      id = R.id.iv_mine_background;
      ImageView ivMineBackground = rootView.findViewById(id);
      if (ivMineBackground == null) {
        break missingId;
      }

      id = R.id.iv_mine_digital_collection;
      ImageView ivMineDigitalCollection = rootView.findViewById(id);
      if (ivMineDigitalCollection == null) {
        break missingId;
      }

      id = R.id.iv_mine_edit;
      ImageView ivMineEdit = rootView.findViewById(id);
      if (ivMineEdit == null) {
        break missingId;
      }

      id = R.id.iv_mine_order_management;
      ImageView ivMineOrderManagement = rootView.findViewById(id);
      if (ivMineOrderManagement == null) {
        break missingId;
      }

      id = R.id.iv_mine_vip;
      ImageView ivMineVip = rootView.findViewById(id);
      if (ivMineVip == null) {
        break missingId;
      }

      id = R.id.ll_mine_attention;
      LinearLayout llMineAttention = rootView.findViewById(id);
      if (llMineAttention == null) {
        break missingId;
      }

      id = R.id.ll_mine_collection;
      LinearLayout llMineCollection = rootView.findViewById(id);
      if (llMineCollection == null) {
        break missingId;
      }

      id = R.id.ll_mine_like;
      LinearLayout llMineLike = rootView.findViewById(id);
      if (llMineLike == null) {
        break missingId;
      }

      // rl_maine_history is spelled as the layout spells it. The R.id constant is named from that
      // id, so renaming one without the other stops this line from compiling.
      id = R.id.rl_maine_history;
      RelativeLayout rlMaineHistory = rootView.findViewById(id);
      if (rlMaineHistory == null) {
        break missingId;
      }

      id = R.id.rl_mall_address_management;
      RelativeLayout rlMallAddressManagement = rootView.findViewById(id);
      if (rlMallAddressManagement == null) {
        break missingId;
      }

      id = R.id.rl_mall_exchange_code;
      RelativeLayout rlMallExchangeCode = rootView.findViewById(id);
      if (rlMallExchangeCode == null) {
        break missingId;
      }

      id = R.id.rl_mall_feedback;
      RelativeLayout rlMallFeedback = rootView.findViewById(id);
      if (rlMallFeedback == null) {
        break missingId;
      }

      id = R.id.rl_mall_setting;
      RelativeLayout rlMallSetting = rootView.findViewById(id);
      if (rlMallSetting == null) {
        break missingId;
      }

      id = R.id.rl_mine_background;
      RelativeLayout rlMineBackground = rootView.findViewById(id);
      if (rlMineBackground == null) {
        break missingId;
      }

      // rl_mine_center is fetched as a LinearLayout. Changing that element's type in the layout
      // means changing the type here, in the field and in the constructor parameter.
      id = R.id.rl_mine_center;
      LinearLayout rlMineCenter = rootView.findViewById(id);
      if (rlMineCenter == null) {
        break missingId;
      }

      id = R.id.rl_mine_digital_collection;
      RelativeLayout rlMineDigitalCollection = rootView.findViewById(id);
      if (rlMineDigitalCollection == null) {
        break missingId;
      }

      id = R.id.rl_mine_head;
      RelativeLayout rlMineHead = rootView.findViewById(id);
      if (rlMineHead == null) {
        break missingId;
      }

      id = R.id.rl_mine_integral;
      RelativeLayout rlMineIntegral = rootView.findViewById(id);
      if (rlMineIntegral == null) {
        break missingId;
      }

      id = R.id.rl_mine_my_integral;
      RelativeLayout rlMineMyIntegral = rootView.findViewById(id);
      if (rlMineMyIntegral == null) {
        break missingId;
      }

      id = R.id.rl_mine_order_management;
      RelativeLayout rlMineOrderManagement = rootView.findViewById(id);
      if (rlMineOrderManagement == null) {
        break missingId;
      }

      id = R.id.rl_mine_vip;
      RelativeLayout rlMineVip = rootView.findViewById(id);
      if (rlMineVip == null) {
        break missingId;
      }

      // The eleven TextView lookups start here and run in the same order as the TextView
      // parameters of the constructor.
      id = R.id.tv_mall_exchange_code;
      TextView tvMallExchangeCode = rootView.findViewById(id);
      if (tvMallExchangeCode == null) {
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

      id = R.id.tv_mine_attention;
      TextView tvMineAttention = rootView.findViewById(id);
      if (tvMineAttention == null) {
        break missingId;
      }

      id = R.id.tv_mine_collection;
      TextView tvMineCollection = rootView.findViewById(id);
      if (tvMineCollection == null) {
        break missingId;
      }

      id = R.id.tv_mine_content;
      TextView tvMineContent = rootView.findViewById(id);
      if (tvMineContent == null) {
        break missingId;
      }

      id = R.id.tv_mine_earn_points;
      TextView tvMineEarnPoints = rootView.findViewById(id);
      if (tvMineEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_mine_like;
      TextView tvMineLike = rootView.findViewById(id);
      if (tvMineLike == null) {
        break missingId;
      }

      id = R.id.tv_mine_my_integral;
      TextView tvMineMyIntegral = rootView.findViewById(id);
      if (tvMineMyIntegral == null) {
        break missingId;
      }

      // Worked example: if only tv_mine_name is absent, the thirty-three lookups before it
      // succeed, this thirty-fourth one breaks out, and the tv_mine_sign_task lookup never runs.
      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      // tv_mine_sign_task is the thirty-fifth and last lookup. Reaching the return below means
      // every check passed.
      id = R.id.tv_mine_sign_task;
      TextView tvMineSignTask = rootView.findViewById(id);
      if (tvMineSignTask == null) {
        break missingId;
      }

      // The cast to NestedScrollView assumes the layout's root element has that type. Any other
      // root throws ClassCastException here, after all thirty-five lookups have already succeeded.
      return new FragmentMineBinding((NestedScrollView) rootView, civMineHead, ivMaineHistory,
          ivMallAddressManagement, ivMineBackground, ivMineDigitalCollection, ivMineEdit,
          ivMineOrderManagement, ivMineVip, llMineAttention, llMineCollection, llMineLike,
          rlMaineHistory, rlMallAddressManagement, rlMallExchangeCode, rlMallFeedback,
          rlMallSetting, rlMineBackground, rlMineCenter, rlMineDigitalCollection, rlMineHead,
          rlMineIntegral, rlMineMyIntegral, rlMineOrderManagement, rlMineVip, tvMallExchangeCode,
          tvMallFeedback, tvMallSetting, tvMineAttention, tvMineCollection, tvMineContent,
          tvMineEarnPoints, tvMineLike, tvMineMyIntegral, tvMineName, tvMineSignTask);
    }
    // getResourceName gives the full package:type/entry form, so for the example above the message
    // ends in id/tv_mine_name. If the id has no resource name, that call itself throws instead of
    // producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
