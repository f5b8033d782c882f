/*
 * Binds the row layout R.layout.adapter_integral_detials, holding its RelativeLayout root and
 * three required TextViews. inflate inflates the XML and passes the root to bind, which finds each
 * TextView by id and creates the binding only when all three exist. If one is absent, bind throws
 * a NullPointerException naming the first missing id. The constructor is private, so bind is the
 * only factory.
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

import xzyb.mobile.R;

public final class AdapterIntegralDetialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntegralDetailsAdd;

  @NonNull
  public final TextView tvIntegralDetailsTime;

  @NonNull
  public final TextView tvIntegralDetailsTitle;

  /**
   * Trusts bind to have checked that each TextView is non-null; it only assigns them.
   */
  private AdapterIntegralDetialsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntegralDetailsAdd, @NonNull TextView tvIntegralDetailsTime,
      @NonNull TextView tvIntegralDetailsTitle) {
    this.rootView = rootView;
    this.tvIntegralDetailsAdd = tvIntegralDetailsAdd;
    this.tvIntegralDetailsTime = tvIntegralDetailsTime;
    this.tvIntegralDetailsTitle = tvIntegralDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's own root; a true parent attach is
    // done manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_integral_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralDetialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Example: if tv_integral_details_add and tv_integral_details_time resolve but
    // tv_integral_details_title does not, the third check breaks with id holding that title id,
    // and it alone is reported.
    missingId: {
      id = R.id.tv_integral_details_add;
      TextView tvIntegralDetailsAdd = rootView.findViewById(id);
      if (tvIntegralDetailsAdd == null) {
        break missingId;
      }

      id = R.id.tv_integral_details_time;
      TextView tvIntegralDetailsTime = rootView.findViewById(id);
      if (tvIntegralDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_details_title;
      TextView tvIntegralDetailsTitle = rootView.findViewById(id);
      if (tvIntegralDetailsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterIntegralDetialsBinding((RelativeLayout) rootView, tvIntegralDetailsAdd,
          tvIntegralDetailsTime, tvIntegralDetailsTitle);
    }
    // Converts the failing numeric id into its resource name for the message; an unresolvable id
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
