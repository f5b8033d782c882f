/*
 * Holds typed references to the views of the address_adpater layout: a LinearLayout root and seven
 * descendants. Each inflate overload inflates detached, optionally adds the root to a parent, and
 * passes it to bind. bind looks up the seven ids in turn, stops at the first absent one with a
 * NullPointerException naming it, and otherwise returns a binding whose fields are all final.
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

public final class AddressAdpaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final RelativeLayout rlAddressName;

  @NonNull
  public final TextView tvAddressDelete;

  @NonNull
  public final TextView tvItemAddressContent;

  /**
   * Callers use ImageView methods on this field; TextView methods such as setText are not
   * available through it.
   */
  @NonNull
  public final ImageView tvItemAddressDefault;

  @NonNull
  public final TextView tvItemAddressName;

  @NonNull
  public final TextView tvItemAddressPhoto;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private AddressAdpaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddressEdit,
      @NonNull RelativeLayout rlAddressName, @NonNull TextView tvAddressDelete,
      @NonNull TextView tvItemAddressContent, @NonNull ImageView tvItemAddressDefault,
      @NonNull TextView tvItemAddressName, @NonNull TextView tvItemAddressPhoto) {
    this.rootView = rootView;
    this.ivAddressEdit = ivAddressEdit;
    this.rlAddressName = rlAddressName;
    this.tvAddressDelete = tvAddressDelete;
    this.tvItemAddressContent = tvItemAddressContent;
    this.tvItemAddressDefault = tvItemAddressDefault;
    this.tvItemAddressName = tvItemAddressName;
    this.tvItemAddressPhoto = tvItemAddressPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped; later a parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Because attachToRoot is false, the call returns the
    // layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.address_adpater, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAdpaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_address_edit;
      // Each findViewById result is cast to the declared local type at assignment, which happens
      // before the null check.
      ImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.rl_address_name;
      RelativeLayout rlAddressName = rootView.findViewById(id);
      if (rlAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_delete;
      TextView tvAddressDelete = rootView.findViewById(id);
      if (tvAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_address_content;
      TextView tvItemAddressContent = rootView.findViewById(id);
      if (tvItemAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_item_address_default;
      // Typed ImageView. If the layout places a TextView under this id, bind throws
      // ClassCastException rather than the missing-view error.
      ImageView tvItemAddressDefault = rootView.findViewById(id);
      if (tvItemAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_item_address_name;
      TextView tvItemAddressName = rootView.findViewById(id);
      if (tvItemAddressName == null) {
        break missingId;
      }

      id = R.id.tv_item_address_photo;
      TextView tvItemAddressPhoto = rootView.findViewById(id);
      if (tvItemAddressPhoto == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final check: a root of another type throws
      // ClassCastException even though all seven children were found.
      return new AddressAdpaterBinding((LinearLayout) rootView, ivAddressEdit, rlAddressName,
          tvAddressDelete, tvItemAddressContent, tvItemAddressDefault, tvItemAddressName,
          tvItemAddressPhoto);
    }
    // Example: with iv_address_edit missing, the first lookup breaks out and the message names
    // only that id, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
