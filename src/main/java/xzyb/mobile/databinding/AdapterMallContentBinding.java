/*
 * Binds the adapter_mall_content layout to six typed child views so callers reach each one without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds every child by ID and only then calls the private constructor, which stores them with the
 * root. Either entry point ends in bind, so views inflated here and views passed in from elsewhere
 * get the same lookups and the same missing-view error.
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

import com.android.library.YLCircleImageView;

import xzyb.mobile.R;

public final class AdapterMallContentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so this is the same
   * object the caller handed in, not a copy or a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView civMallItem;

  @NonNull
  public final RelativeLayout rlItemMallPager;

  @NonNull
  public final TextView tvItemMallPager;

  @NonNull
  public final TextView tvItemMallTitle;

  @NonNull
  public final TextView tvMallIntegral;

  @NonNull
  public final TextView tvMallMoney;

  private AdapterMallContentBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView civMallItem, @NonNull RelativeLayout rlItemMallPager,
      @NonNull TextView tvItemMallPager, @NonNull TextView tvItemMallTitle,
      @NonNull TextView tvMallIntegral, @NonNull TextView tvMallMoney) {
    this.rootView = rootView;
    this.civMallItem = civMallItem;
    this.rlItemMallPager = rlItemMallPager;
    this.tvItemMallPager = tvItemMallPager;
    this.tvItemMallTitle = tvItemMallTitle;
    this.tvMallIntegral = tvMallIntegral;
    this.tvMallMoney = tvMallMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the addView below, so calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_mall_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMallContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.civ_mall_item;
      YLCircleImageView civMallItem = rootView.findViewById(id);
      if (civMallItem == null) {
        break missingId;
      }

      id = R.id.rl_item_mall_pager;
      RelativeLayout rlItemMallPager = rootView.findViewById(id);
      if (rlItemMallPager == null) {
        break missingId;
      }

      id = R.id.tv_item_mall_pager;
      TextView tvItemMallPager = rootView.findViewById(id);
      if (tvItemMallPager == null) {
        break missingId;
      }

      id = R.id.tv_item_mall_title;
      TextView tvItemMallTitle = rootView.findViewById(id);
      if (tvItemMallTitle == null) {
        break missingId;
      }

      id = R.id.tv_mall_integral;
      TextView tvMallIntegral = rootView.findViewById(id);
      if (tvMallIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mall_money;
      TextView tvMallMoney = rootView.findViewById(id);
      if (tvMallMoney == null) {
        break missingId;
      }

      return new AdapterMallContentBinding((RelativeLayout) rootView, civMallItem, rlItemMallPager,
          tvItemMallPager, tvItemMallTitle, tvMallIntegral, tvMallMoney);
    }
    // Converts the numeric ID of the first view not found into its resource name for the message.
    // For example, a layout without tv_mall_money arrives here with id set to R.id.tv_mall_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
