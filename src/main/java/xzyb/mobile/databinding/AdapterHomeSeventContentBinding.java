/*
 * Binds R.layout.adapter_home_sevent_content using the same twelve view ids and field names as
 * AdapterHomeContentBinding, differing only in which layout inflate loads. Both inflate overloads
 * funnel into bind, the sole route to the private constructor. bind requires every listed id to be
 * present under the given root and the root itself to be a ConstraintLayout. The first id that is
 * not found ends the lookup and is reported by resource name in a NullPointerException. Field
 * references are fixed at construction.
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

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

public final class AdapterHomeSeventContentBinding implements ViewBinding {
  /**
   * Root view returned from getRoot; it is the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civItemHomeHead;

  @NonNull
  public final YLCircleImageView civItemVideo;

  @NonNull
  public final ImageView ivItemLike;

  @NonNull
  public final ImageView ivItemVideoLike;

  @NonNull
  public final ImageView ivItemVideoPlay;

  @NonNull
  public final RelativeLayout rlItemVideo;

  @NonNull
  public final TextView tvItemHomeName;

  @NonNull
  public final TextView tvItemHomeTitle;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvItemVideoLike;

  @NonNull
  public final TextView tvItemVideoPlay;

  @NonNull
  public final TextView tvItemVideoTime;

  /**
   * Stores references only; validation happens earlier in bind, which is the only caller.
   */
  private AdapterHomeSeventContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemHomeHead, @NonNull YLCircleImageView civItemVideo,
      @NonNull ImageView ivItemLike, @NonNull ImageView ivItemVideoLike,
      @NonNull ImageView ivItemVideoPlay, @NonNull RelativeLayout rlItemVideo,
      @NonNull TextView tvItemHomeName, @NonNull TextView tvItemHomeTitle,
      @NonNull TextView tvItemIndex, @NonNull TextView tvItemVideoLike,
      @NonNull TextView tvItemVideoPlay, @NonNull TextView tvItemVideoTime) {
    this.rootView = rootView;
    this.civItemHomeHead = civItemHomeHead;
    this.civItemVideo = civItemVideo;
    this.ivItemLike = ivItemLike;
    this.ivItemVideoLike = ivItemVideoLike;
    this.ivItemVideoPlay = ivItemVideoPlay;
    this.rlItemVideo = rlItemVideo;
    this.tvItemHomeName = tvItemHomeName;
    this.tvItemHomeTitle = tvItemHomeTitle;
    this.tvItemIndex = tvItemIndex;
    this.tvItemVideoLike = tvItemVideoLike;
    this.tvItemVideoPlay = tvItemVideoPlay;
    this.tvItemVideoTime = tvItemVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSeventContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSeventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the inflated root rather than the parent; bind depends on
    // receiving that root for its lookups and cast.
    View root = inflater.inflate(R.layout.adapter_home_sevent_content, parent, false);
    // The parent must be non-null when this flag is true because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSeventContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order. For example, with R.id.tv_item_index missing, the first eight
    // views resolve, the ninth breaks out with id holding tv_item_index, and the last three are
    // never searched.
    missingId: {
      id = R.id.civ_item_home_head;
      CircleImageView civItemHomeHead = rootView.findViewById(id);
      if (civItemHomeHead == null) {
        break missingId;
      }

      id = R.id.civ_item_video;
      YLCircleImageView civItemVideo = rootView.findViewById(id);
      if (civItemVideo == null) {
        break missingId;
      }

      id = R.id.iv_item_like;
      ImageView ivItemLike = rootView.findViewById(id);
      if (ivItemLike == null) {
        break missingId;
      }

      id = R.id.iv_item_video_like;
      ImageView ivItemVideoLike = rootView.findViewById(id);
      if (ivItemVideoLike == null) {
        break missingId;
      }

      id = R.id.iv_item_video_play;
      ImageView ivItemVideoPlay = rootView.findViewById(id);
      if (ivItemVideoPlay == null) {
        break missingId;
      }

      id = R.id.rl_item_video;
      RelativeLayout rlItemVideo = rootView.findViewById(id);
      if (rlItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_item_home_name;
      TextView tvItemHomeName = rootView.findViewById(id);
      if (tvItemHomeName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_title;
      TextView tvItemHomeTitle = rootView.findViewById(id);
      if (tvItemHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = rootView.findViewById(id);
      if (tvItemIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_video_like;
      TextView tvItemVideoLike = rootView.findViewById(id);
      if (tvItemVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_item_video_play;
      TextView tvItemVideoPlay = rootView.findViewById(id);
      if (tvItemVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_item_video_time;
      TextView tvItemVideoTime = rootView.findViewById(id);
      if (tvItemVideoTime == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, even after all
      // twelve views were found.
      return new AdapterHomeSeventContentBinding((ConstraintLayout) rootView, civItemHomeHead,
          civItemVideo, ivItemLike, ivItemVideoLike, ivItemVideoPlay, rlItemVideo, tvItemHomeName,
          tvItemHomeTitle, tvItemIndex, tvItemVideoLike, tvItemVideoPlay, tvItemVideoTime);
    }
    // Maps the integer id to its full resource name for the message; Resources.NotFoundException
    // is thrown instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
