/*
 * Binds the adapter_mall_title layout to two typed fields, a YLCircleImageView and a title
 * TextView. inflate builds the view tree and hands its root to bind, which finds both children by
 * ID before the private constructor stores them.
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

public final class AdapterMallTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView civMallTitleItem;

  @NonNull
  public final TextView tvItemMallTitle;

  private AdapterMallTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView civMallTitleItem, @NonNull TextView tvItemMallTitle) {
    this.rootView = rootView;
    this.civMallTitleItem = civMallTitleItem;
    this.tvItemMallTitle = tvItemMallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly; the
   * inflater is always told not to attach.
   */
  @NonNull
  public static AdapterMallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mall_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up civ_mall_title_item first and tv_item_mall_title second. If both are absent, only the
   * image's ID is reported, because the first failed lookup ends the block.
   */
  @NonNull
  public static AdapterMallTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.civ_mall_title_item;
      YLCircleImageView civMallTitleItem = rootView.findViewById(id);
      if (civMallTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_item_mall_title;
      TextView tvItemMallTitle = rootView.findViewById(id);
      if (tvItemMallTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout. A root of another type throws
      // ClassCastException here, after both lookups have passed.
      return new AdapterMallTitleBinding((RelativeLayout) rootView, civMallTitleItem,
          tvItemMallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
