/*
 * Gives typed access to the product details layout. inflate builds
 * R.layout.activity_product_details and passes the root to bind. bind resolves twenty-three
 * required descendant views by id in a fixed order and stores them, with the root, in final fields
 * of one instance. Callers that already hold an inflated tree call bind directly, and the rest go
 * through inflate, so both paths share bind's lookup and failure behaviour. Apart from these view
 * references the class keeps no state.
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
import com.tencent.smtt.sdk.WebView;

import xzyb.mobile.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Kept as the concrete RelativeLayout so getRoot can return that type rather than plain View;
   * bind supplies it by casting the root it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etProductPhoto;

  @NonNull
  public final ImageView ivProductDetails;

  @NonNull
  public final ImageView ivProductDetailsBack;

  @NonNull
  public final TextView ivProductDetailsBrand;

  @NonNull
  public final TextView ivProductDetailsIntegral;

  @NonNull
  public final TextView ivProductDetailsInventory;

  @NonNull
  public final TextView ivProductDetailsSpecifications;

  @NonNull
  public final LinearLayout llProductDetails;

  @NonNull
  public final LinearLayout llProductDetailsAbstract;

  @NonNull
  public final LinearLayout llProductDetailsPhoto;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final RelativeLayout rlProductDetailsBrand;

  @NonNull
  public final RelativeLayout rlProductDetailsIntegral;

  @NonNull
  public final RelativeLayout rlProductDetailsInventory;

  @NonNull
  public final RelativeLayout rlProductDetailsSpecifications;

  @NonNull
  public final RelativeLayout rlProductPay;

  /**
   * Found by the top_bar_layout id, which the other binding classes look up too. findViewById
   * searches only inside this tree, so the same id in other layouts does not interfere. If this
   * layout repeated the id, the first match in traversal order would be bound.
   */
  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvMallClassTitle;

  @NonNull
  public final TextView tvProductDetailsBrand;

  @NonNull
  public final TextView tvProductDetailsInventory;

  @NonNull
  public final TextView tvProductDetailsSpecifications;

  @NonNull
  public final TextView tvProductDetailsTitle;

  /**
   * Typed with the imported SDK WebView rather than android.webkit.WebView, so the layout must
   * declare that class under wv_product_details or bind fails with ClassCastException.
   */
  @NonNull
  public final WebView wvProductDetails;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null. Many neighbouring parameters share a type, such as the TextView and
   * RelativeLayout runs. A reordering here that is not mirrored in the call in bind would still
   * compile but bind views to the wrong fields.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etProductPhoto, @NonNull ImageView ivProductDetails,
      @NonNull ImageView ivProductDetailsBack, @NonNull TextView ivProductDetailsBrand,
      @NonNull TextView ivProductDetailsIntegral, @NonNull TextView ivProductDetailsInventory,
      @NonNull TextView ivProductDetailsSpecifications, @NonNull LinearLayout llProductDetails,
      @NonNull LinearLayout llProductDetailsAbstract, @NonNull LinearLayout llProductDetailsPhoto,
      @NonNull RelativeLayout rlProductDetails, @NonNull RelativeLayout rlProductDetailsBrand,
      @NonNull RelativeLayout rlProductDetailsIntegral,
      @NonNull RelativeLayout rlProductDetailsInventory,
      @NonNull RelativeLayout rlProductDetailsSpecifications, @NonNull RelativeLayout rlProductPay,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvMallClassTitle,
      @NonNull TextView tvProductDetailsBrand, @NonNull TextView tvProductDetailsInventory,
      @NonNull TextView tvProductDetailsSpecifications, @NonNull TextView tvProductDetailsTitle,
      @NonNull WebView wvProductDetails) {
    this.rootView = rootView;
    this.etProductPhoto = etProductPhoto;
    this.ivProductDetails = ivProductDetails;
    this.ivProductDetailsBack = ivProductDetailsBack;
    this.ivProductDetailsBrand = ivProductDetailsBrand;
    this.ivProductDetailsIntegral = ivProductDetailsIntegral;
    this.ivProductDetailsInventory = ivProductDetailsInventory;
    this.ivProductDetailsSpecifications = ivProductDetailsSpecifications;
    this.llProductDetails = llProductDetails;
    this.llProductDetailsAbstract = llProductDetailsAbstract;
    this.llProductDetailsPhoto = llProductDetailsPhoto;
    this.rlProductDetails = rlProductDetails;
    this.rlProductDetailsBrand = rlProductDetailsBrand;
    this.rlProductDetailsIntegral = rlProductDetailsIntegral;
    this.rlProductDetailsInventory = rlProductDetailsInventory;
    this.rlProductDetailsSpecifications = rlProductDetailsSpecifications;
    this.rlProductPay = rlProductPay;
    this.topBarLayout = topBarLayout;
    this.tvMallClassTitle = tvMallClassTitle;
    this.tvProductDetailsBrand = tvProductDetailsBrand;
    this.tvProductDetailsInventory = tvProductDetailsInventory;
    this.tvProductDetailsSpecifications = tvProductDetailsSpecifications;
    this.tvProductDetailsTitle = tvProductDetailsTitle;
    this.wvProductDetails = wvProductDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into layout params; the caller must set params or add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent is only used to generate layout params
    // from the root's layout_ attributes, and the returned View is the layout's own root, which
    // bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Each step
    // assigns id before searching, so at the break id holds exactly the first view that was
    // missing, and no later lookups run.
    missingId: {
      id = R.id.et_product_photo;
      // findViewById is generic, so the assignment inserts a cast. A view found under this id but
      // of another class throws ClassCastException rather than taking the missing-view path.
      EditText etProductPhoto = rootView.findViewById(id);
      if (etProductPhoto == null) {
        break missingId;
      }

      id = R.id.iv_product_details;
      ImageView ivProductDetails = rootView.findViewById(id);
      if (ivProductDetails == null) {
        break missingId;
      }

      id = R.id.iv_product_details_back;
      ImageView ivProductDetailsBack = rootView.findViewById(id);
      if (ivProductDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_product_details_brand;
      TextView ivProductDetailsBrand = rootView.findViewById(id);
      if (ivProductDetailsBrand == null) {
        break missingId;
      }

      id = R.id.iv_product_details_integral;
      TextView ivProductDetailsIntegral = rootView.findViewById(id);
      if (ivProductDetailsIntegral == null) {
        break missingId;
      }

      id = R.id.iv_product_details_inventory;
      TextView ivProductDetailsInventory = rootView.findViewById(id);
      if (ivProductDetailsInventory == null) {
        break missingId;
      }

      id = R.id.iv_product_details_specifications;
      TextView ivProductDetailsSpecifications = rootView.findViewById(id);
      if (ivProductDetailsSpecifications == null) {
        break missingId;
      }

      id = R.id.ll_product_details;
      LinearLayout llProductDetails = rootView.findViewById(id);
      if (llProductDetails == null) {
        break missingId;
      }

      id = R.id.ll_product_details_abstract;
      LinearLayout llProductDetailsAbstract = rootView.findViewById(id);
      if (llProductDetailsAbstract == null) {
        break missingId;
      }

      id = R.id.ll_product_details_photo;
      LinearLayout llProductDetailsPhoto = rootView.findViewById(id);
      if (llProductDetailsPhoto == null) {
        break missingId;
      }

      id = R.id.rl_product_details;
      RelativeLayout rlProductDetails = rootView.findViewById(id);
      if (rlProductDetails == null) {
        break missingId;
      }

      id = R.id.rl_product_details_brand;
      RelativeLayout rlProductDetailsBrand = rootView.findViewById(id);
      if (rlProductDetailsBrand == null) {
        break missingId;
      }

      id = R.id.rl_product_details_integral;
      RelativeLayout rlProductDetailsIntegral = rootView.findViewById(id);
      if (rlProductDetailsIntegral == null) {
        break missingId;
      }

      id = R.id.rl_product_details_inventory;
      RelativeLayout rlProductDetailsInventory = rootView.findViewById(id);
      if (rlProductDetailsInventory == null) {
        break missingId;
      }

      id = R.id.rl_product_details_specifications;
      RelativeLayout rlProductDetailsSpecifications = rootView.findViewById(id);
      if (rlProductDetailsSpecifications == null) {
        break missingId;
      }

      id = R.id.rl_product_pay;
      RelativeLayout rlProductPay = rootView.findViewById(id);
      if (rlProductPay == null) {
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

      id = R.id.tv_product_details_brand;
      TextView tvProductDetailsBrand = rootView.findViewById(id);
      if (tvProductDetailsBrand == null) {
        break missingId;
      }

      id = R.id.tv_product_details_inventory;
      TextView tvProductDetailsInventory = rootView.findViewById(id);
      if (tvProductDetailsInventory == null) {
        break missingId;
      }

      id = R.id.tv_product_details_specifications;
      TextView tvProductDetailsSpecifications = rootView.findViewById(id);
      if (tvProductDetailsSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_product_details_title;
      TextView tvProductDetailsTitle = rootView.findViewById(id);
      if (tvProductDetailsTitle == null) {
        break missingId;
      }

      id = R.id.wv_product_details;
      WebView wvProductDetails = rootView.findViewById(id);
      if (wvProductDetails == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, so binding a tree whose root is some other type
      // throws ClassCastException even when all twenty-three views were found.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, etProductPhoto,
          ivProductDetails, ivProductDetailsBack, ivProductDetailsBrand, ivProductDetailsIntegral,
          ivProductDetailsInventory, ivProductDetailsSpecifications, llProductDetails,
          llProductDetailsAbstract, llProductDetailsPhoto, rlProductDetails, rlProductDetailsBrand,
          rlProductDetailsIntegral, rlProductDetailsInventory, rlProductDetailsSpecifications,
          rlProductPay, topBarLayout, tvMallClassTitle, tvProductDetailsBrand,
          tvProductDetailsInventory, tvProductDetailsSpecifications, tvProductDetailsTitle,
          wvProductDetails);
    }
    // Converts the numeric id into its full resource name for the message, e.g.
    // com.ixnerel.mobile:id/rl_product_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. A layout that lacks several required
    // views reports them one at a time, each on a separate failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
