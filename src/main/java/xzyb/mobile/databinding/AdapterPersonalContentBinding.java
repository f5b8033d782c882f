/*
 * Binds the adapter_personal_content layout, rooted in a ConstraintLayout, to twelve typed child
 * views: a CircleImageView, a YLCircleImageView, two ImageViews, two RelativeLayouts and six
 * TextViews. Both inflate overloads build the tree and pass its root to bind. bind resolves every
 * ID in declaration order and hands the results to the private constructor. Because that
 * constructor is private and called only from bind, every instance holds non-null references to
 * all twelve views.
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

public final class AdapterPersonalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two image fields use different classes, and each lookup in bind casts to exactly the type
   * declared here. A view of the wrong class under that ID therefore throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civItemHomeHead;

  @NonNull
  public final YLCircleImageView civItemVideo;

  @NonNull
  public final ImageView ivItemVideoLike;

  @NonNull
  public final ImageView ivItemVideoPlay;

  @NonNull
  public final RelativeLayout rlItemHomeHead;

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

  private AdapterPersonalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemHomeHead, @NonNull YLCircleImageView civItemVideo,
      @NonNull ImageView ivItemVideoLike, @NonNull ImageView ivItemVideoPlay,
      @NonNull RelativeLayout rlItemHomeHead, @NonNull RelativeLayout rlItemVideo,
      @NonNull TextView tvItemHomeName, @NonNull TextView tvItemHomeTitle,
      @NonNull TextView tvItemIndex, @NonNull TextView tvItemVideoLike,
      @NonNull TextView tvItemVideoPlay, @NonNull TextView tvItemVideoTime) {
    this.rootView = rootView;
    this.civItemHomeHead = civItemHomeHead;
    this.civItemVideo = civItemVideo;
    this.ivItemVideoLike = ivItemVideoLike;
    this.ivItemVideoPlay = ivItemVideoPlay;
    this.rlItemHomeHead = rlItemHomeHead;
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
  public static AdapterPersonalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_personal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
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

      id = R.id.rl_item_home_head;
      RelativeLayout rlItemHomeHead = rootView.findViewById(id);
      if (rlItemHomeHead == null) {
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

      // The cast to ConstraintLayout is the last check. A root of another type throws
      // ClassCastException after every child has been found.
      return new AdapterPersonalContentBinding((ConstraintLayout) rootView, civItemHomeHead,
          civItemVideo, ivItemVideoLike, ivItemVideoPlay, rlItemHomeHead, rlItemVideo,
          tvItemHomeName, tvItemHomeTitle, tvItemIndex, tvItemVideoLike, tvItemVideoPlay,
          tvItemVideoTime);
    }
    // Reached only through a break, so id is the failing ID, and the message names that resource
    // instead of showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
