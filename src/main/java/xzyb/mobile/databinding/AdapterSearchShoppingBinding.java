/*
 * Holds typed references to the six child views of the adapter_search_shopping layout, whose root
 * must be a RelativeLayout. Callers get an instance from either inflate overload, which inflates
 * detached, optionally attaches to the given parent, and passes the root to bind. bind looks up
 * all six ids in turn and builds the object only when every one is present; the first absent id is
 * reported by name in a NullPointerException.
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

/**
 * Fields are final and public, so an instance stays tied to the views found when bind ran.
 */
public final class AdapterSearchShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView civSearchShopping;

  @NonNull
  public final RelativeLayout rlSearchShoppingPager;

  @NonNull
  public final TextView tvSearchShoppingIntegral;

  @NonNull
  public final TextView tvSearchShoppingMoney;

  @NonNull
  public final TextView tvSearchShoppingPager;

  @NonNull
  public final TextView tvSearchShoppingTitle;

  /**
   * Private so that no instance exists with a null view; bind is its sole caller.
   */
  private AdapterSearchShoppingBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView civSearchShopping,
      @NonNull RelativeLayout rlSearchShoppingPager,
      @NonNull TextView tvSearchShoppingIntegral, @NonNull TextView tvSearchShoppingMoney,
      @NonNull TextView tvSearchShoppingPager, @NonNull TextView tvSearchShoppingTitle) {
    this.rootView = rootView;
    this.civSearchShopping = civSearchShopping;
    this.rlSearchShoppingPager = rlSearchShoppingPager;
    this.tvSearchShoppingIntegral = tvSearchShoppingIntegral;
    this.tvSearchShoppingMoney = tvSearchShoppingMoney;
    this.tvSearchShoppingPager = tvSearchShoppingPager;
    this.tvSearchShoppingTitle = tvSearchShoppingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater resolves no layout params for the root, and nothing is attached.
   */
  @NonNull
  public static AdapterSearchShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so root is the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.adapter_search_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchShoppingBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if civ_search_shopping and
      // tv_search_shopping_money are both absent, the message names civ_search_shopping.
      id = R.id.civ_search_shopping;
      YLCircleImageView civSearchShopping = rootView.findViewById(id);
      if (civSearchShopping == null) {
        break missingId;
      }

      id = R.id.rl_search_shopping_pager;
      RelativeLayout rlSearchShoppingPager = rootView.findViewById(id);
      if (rlSearchShoppingPager == null) {
        break missingId;
      }

      id = R.id.tv_search_shopping_integral;
      TextView tvSearchShoppingIntegral = rootView.findViewById(id);
      if (tvSearchShoppingIntegral == null) {
        break missingId;
      }

      id = R.id.tv_search_shopping_money;
      TextView tvSearchShoppingMoney = rootView.findViewById(id);
      if (tvSearchShoppingMoney == null) {
        break missingId;
      }

      id = R.id.tv_search_shopping_pager;
      TextView tvSearchShoppingPager = rootView.findViewById(id);
      if (tvSearchShoppingPager == null) {
        break missingId;
      }

      id = R.id.tv_search_shopping_title;
      TextView tvSearchShoppingTitle = rootView.findViewById(id);
      if (tvSearchShoppingTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups pass.
      return new AdapterSearchShoppingBinding((RelativeLayout) rootView, civSearchShopping,
          rlSearchShoppingPager, tvSearchShoppingIntegral, tvSearchShoppingMoney,
          tvSearchShoppingPager, tvSearchShoppingTitle);
    }
    // The message ends with the full resource name, package:id/entry, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
