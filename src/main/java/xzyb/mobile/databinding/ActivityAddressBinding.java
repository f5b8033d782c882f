/*
 * Binds the address list screen's layout to seven typed child views plus its RelativeLayout root.
 * The inflate overloads turn R.layout.activity_address into a view tree and hand it to bind. bind
 * fetches each child by ID in a fixed order and either builds the binding or throws for the first
 * ID it cannot find. The resulting object only holds references; callers must keep using it on the
 * thread that owns the views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerel.mobile.wight.SlideRecyclerView;

import xzyb.mobile.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressBack;

  @NonNull
  public final LinearLayout llNullAddress;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlAddNewAddress;

  /**
   * Typed as SlideRecyclerView, so the layout must declare that class or a subclass for this ID
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final SlideRecyclerView rlvAddress;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvAddressAdd;

  /**
   * Argument order must match the call in bind; with several parameters of the same type, such as
   * the two RelativeLayouts, a swap would still compile.
   */
  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddressBack,
      @NonNull LinearLayout llNullAddress, @NonNull SmartRefreshLayout refreshview,
      @NonNull RelativeLayout rlAddNewAddress, @NonNull SlideRecyclerView rlvAddress,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvAddressAdd) {
    this.rootView = rootView;
    this.ivAddressBack = ivAddressBack;
    this.llNullAddress = llNullAddress;
    this.refreshview = refreshview;
    this.rlAddNewAddress = rlAddNewAddress;
    this.rlvAddress = rlvAddress;
    this.topBarLayout = topBarLayout;
    this.tvAddressAdd = tvAddressAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the caller must add
    // getRoot to a view itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned View is always the layout root that bind
    // expects, whether or not the parent attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break leaves id holding the ID that was just looked up, and the code after the block names
    // it. The return inside the block runs only when all seven lookups succeed.
    missingId: {
      id = R.id.iv_address_back;
      ImageView ivAddressBack = rootView.findViewById(id);
      if (ivAddressBack == null) {
        break missingId;
      }

      id = R.id.ll_null_address;
      LinearLayout llNullAddress = rootView.findViewById(id);
      if (llNullAddress == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_add_new_address;
      RelativeLayout rlAddNewAddress = rootView.findViewById(id);
      if (rlAddNewAddress == null) {
        break missingId;
      }

      id = R.id.rlv_address;
      SlideRecyclerView rlvAddress = rootView.findViewById(id);
      if (rlvAddress == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_add;
      TextView tvAddressAdd = rootView.findViewById(id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout file's outer element must be a
      // RelativeLayout.
      return new ActivityAddressBinding((RelativeLayout) rootView, ivAddressBack, llNullAddress,
          refreshview, rlAddNewAddress, rlvAddress, topBarLayout, tvAddressAdd);
    }
    // Turns the numeric ID into its full resource name, so for a missing rl_add_new_address the
    // message ends in that entry name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
