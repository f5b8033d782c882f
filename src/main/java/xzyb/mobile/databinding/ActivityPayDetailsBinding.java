/*
 * Gives callers typed, final references to the views of the activity_pay_details layout. Either
 * inflate overload inflates that layout and hands the new root to bind. bind finds thirteen
 * required views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any one of them is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a binding object exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import xzyb.mobile.R;

public final class ActivityPayDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is what counts: bind assigns whatever view carries this id to a TextView
   * variable, so changing the widget in the layout without changing this field fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final TextView ivOrderFillingAddressName;

  @NonNull
  public final ImageView ivPayDetailsBack;

  @NonNull
  public final ImageView ivPayDetailsFull;

  @NonNull
  public final RelativeLayout rlOrderFillingAddress;

  @NonNull
  public final RelativeLayout rlPayDetailsPay;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvMallClassTitle;

  @NonNull
  public final TextView tvPayDetailsFull;

  @NonNull
  public final TextView tvPayDetailsFullContent;

  @NonNull
  public final TextView tvPayDetailsFullMoney;

  @NonNull
  public final TextView tvPayDetailsFullNum;

  @NonNull
  public final TextView tvPayDetailsFullTitle;

  @NonNull
  public final TextView tvPayDetailsMyFull;

  /**
   * Private, and in this class only bind calls it, after all thirteen lookups succeed, so every
   * field set below is non-null.
   */
  private ActivityPayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivOrderFillingAddressName, @NonNull ImageView ivPayDetailsBack,
      @NonNull ImageView ivPayDetailsFull, @NonNull RelativeLayout rlOrderFillingAddress,
      @NonNull RelativeLayout rlPayDetailsPay, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvMallClassTitle, @NonNull TextView tvPayDetailsFull,
      @NonNull TextView tvPayDetailsFullContent, @NonNull TextView tvPayDetailsFullMoney,
      @NonNull TextView tvPayDetailsFullNum, @NonNull TextView tvPayDetailsFullTitle,
      @NonNull TextView tvPayDetailsMyFull) {
    this.rootView = rootView;
    this.ivOrderFillingAddressName = ivOrderFillingAddressName;
    this.ivPayDetailsBack = ivPayDetailsBack;
    this.ivPayDetailsFull = ivPayDetailsFull;
    this.rlOrderFillingAddress = rlOrderFillingAddress;
    this.rlPayDetailsPay = rlPayDetailsPay;
    this.topBarLayout = topBarLayout;
    this.tvMallClassTitle = tvMallClassTitle;
    this.tvPayDetailsFull = tvPayDetailsFull;
    this.tvPayDetailsFullContent = tvPayDetailsFullContent;
    this.tvPayDetailsFullMoney = tvPayDetailsFullMoney;
    this.tvPayDetailsFullNum = tvPayDetailsFullNum;
    this.tvPayDetailsFullTitle = tvPayDetailsFullTitle;
    this.tvPayDetailsMyFull = tvPayDetailsMyFull;
  }

  /**
   * Returns the same root object that was handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
   * returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true: a given parent then only supplies
    // LayoutParams for the root, and inflate returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_pay_details, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one fresh from inflate;
   * findViewById returns the first match in that subtree, so a duplicated id binds only that one
   * view.
   */
  @NonNull
  public static ActivityPayDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null check breaks out of this labeled block it still
    // holds the id that was not found. Example: if the first two lookups succeed and
    // iv_pay_details_full returns null, id equals R.id.iv_pay_details_full and no later lookup
    // runs.
    missingId: {
      id = R.id.iv_order_filling_address_name;
      TextView ivOrderFillingAddressName = rootView.findViewById(id);
      if (ivOrderFillingAddressName == null) {
        break missingId;
      }

      id = R.id.iv_pay_details_back;
      ImageView ivPayDetailsBack = rootView.findViewById(id);
      if (ivPayDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_details_full;
      ImageView ivPayDetailsFull = rootView.findViewById(id);
      if (ivPayDetailsFull == null) {
        break missingId;
      }

      id = R.id.rl_order_filling_address;
      RelativeLayout rlOrderFillingAddress = rootView.findViewById(id);
      if (rlOrderFillingAddress == null) {
        break missingId;
      }

      id = R.id.rl_pay_details_pay;
      RelativeLayout rlPayDetailsPay = rootView.findViewById(id);
      if (rlPayDetailsPay == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_mall_class_title;
      TextView tvMallClassTitle = rootView.findViewById(id);
      if (tvMallClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_full;
      TextView tvPayDetailsFull = rootView.findViewById(id);
      if (tvPayDetailsFull == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_full_content;
      TextView tvPayDetailsFullContent = rootView.findViewById(id);
      if (tvPayDetailsFullContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_full_money;
      TextView tvPayDetailsFullMoney = rootView.findViewById(id);
      if (tvPayDetailsFullMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_full_num;
      TextView tvPayDetailsFullNum = rootView.findViewById(id);
      if (tvPayDetailsFullNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_full_title;
      TextView tvPayDetailsFullTitle = rootView.findViewById(id);
      if (tvPayDetailsFullTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_my_full;
      TextView tvPayDetailsMyFull = rootView.findViewById(id);
      if (tvPayDetailsMyFull == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast to RelativeLayout throws
      // ClassCastException if the root is another type.
      return new ActivityPayDetailsBinding((RelativeLayout) rootView, ivOrderFillingAddressName,
          ivPayDetailsBack, ivPayDetailsFull, rlOrderFillingAddress, rlPayDetailsPay, topBarLayout,
          tvMallClassTitle, tvPayDetailsFull, tvPayDetailsFullContent, tvPayDetailsFullMoney,
          tvPayDetailsFullNum, tvPayDetailsFullTitle, tvPayDetailsMyFull);
    }
    // Converts the numeric id into its full resource name so the message says which entry is
    // missing; only the first missing id in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
