/*
 * Inflates or wraps R.layout.adapter_home_content and caches its twelve required child views: two
 * circular image views, three ImageViews, a RelativeLayout and six TextViews. Callers use inflate,
 * which inflates the XML and forwards the root to bind, or call bind on a root that was already
 * inflated. bind resolves every id in declaration order and builds the binding only when all of
 * them exist. If any is absent, it reports the first missing id as a NullPointerException. Fields
 * are final, so one binding stays tied to one view tree.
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

public final class AdapterHomeContentBinding implements ViewBinding {
  /**
   * Same object getRoot hands back; it is the view bind received, cast to ConstraintLayout.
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

  /**
   * A container inside the row that is looked up by id like the other children, so it is also a
   * required view for bind to succeed.
   */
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
   * Private, so instances come only from bind after its null checks; stores each reference as
   * given.
   */
  private AdapterHomeContentBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, leaving the inflated root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the view it expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_home_content, parent, false);
    // Calling this with attachToParent true and a null parent fails at parent.addView, so a
    // non-null parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Example: if R.id.civ_item_video is missing, the second lookup breaks with id set to it and
    // the remaining ten lookups are skipped, so only that one name appears in the message.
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

      // ClassCastException results here if the XML root is some other ViewGroup, after all twelve
      // lookups have passed.
      return new AdapterHomeContentBinding((ConstraintLayout) rootView, civItemHomeHead, civItemVideo,
          ivItemLike, ivItemVideoLike, ivItemVideoPlay, rlItemVideo, tvItemHomeName, tvItemHomeTitle,
          tvItemIndex, tvItemVideoLike, tvItemVideoPlay, tvItemVideoTime);
    }
    // Resolves the failing id to a readable resource name for the exception text; an id unknown to
    // these Resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
