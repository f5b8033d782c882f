/*
 * Holds typed references to the views of the adapter_video_list layout: a RelativeLayout root plus
 * ten descendants, two of them imported image view classes. Either inflate overload flows into
 * bind, which checks each id in declaration order and only then builds the binding, so every
 * public field is non-null once an instance exists. Nothing is cached between calls, and each
 * inflate produces a fresh view tree and a fresh binding.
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

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

public final class AdapterVideoListBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as RelativeLayout; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civItemVideoHead;

  /**
   * Declared as YLCircleImageView, so the generic result of findViewById is cast to that class.
   * Any other view class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final YLCircleImageView civVideoItemVideo;

  @NonNull
  public final ImageView ivItemLike;

  @NonNull
  public final LinearLayout llIvItemLike;

  @NonNull
  public final RelativeLayout rlVideoDetails;

  @NonNull
  public final RelativeLayout rlVideoItemVideo;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvItemVideoName;

  @NonNull
  public final TextView tvItemVideoTitle;

  @NonNull
  public final TextView tvVideoItemTime;

  private AdapterVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civItemVideoHead, @NonNull YLCircleImageView civVideoItemVideo,
      @NonNull ImageView ivItemLike, @NonNull LinearLayout llIvItemLike,
      @NonNull RelativeLayout rlVideoDetails, @NonNull RelativeLayout rlVideoItemVideo,
      @NonNull TextView tvItemIndex, @NonNull TextView tvItemVideoName,
      @NonNull TextView tvItemVideoTitle, @NonNull TextView tvVideoItemTime) {
    this.rootView = rootView;
    this.civItemVideoHead = civItemVideoHead;
    this.civVideoItemVideo = civVideoItemVideo;
    this.ivItemLike = ivItemLike;
    this.llIvItemLike = llIvItemLike;
    this.rlVideoDetails = rlVideoDetails;
    this.rlVideoItemVideo = rlVideoItemVideo;
    this.tvItemIndex = tvItemIndex;
    this.tvItemVideoName = tvItemVideoName;
    this.tvItemVideoTitle = tvItemVideoTitle;
    this.tvVideoItemTime = tvVideoItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a parent's layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs.
    // Attachment, if requested, happens on the next line through addView.
    View root = inflater.inflate(R.layout.adapter_video_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_item_video_head;
      // findViewById checks rootView itself and then its descendants, so an id on the root would
      // match too, and the first view found with the id is returned.
      CircleImageView civItemVideoHead = rootView.findViewById(id);
      if (civItemVideoHead == null) {
        break missingId;
      }

      id = R.id.civ_video_item_video;
      YLCircleImageView civVideoItemVideo = rootView.findViewById(id);
      if (civVideoItemVideo == null) {
        break missingId;
      }

      id = R.id.iv_item_like;
      ImageView ivItemLike = rootView.findViewById(id);
      if (ivItemLike == null) {
        break missingId;
      }

      id = R.id.ll_iv_item_like;
      LinearLayout llIvItemLike = rootView.findViewById(id);
      if (llIvItemLike == null) {
        break missingId;
      }

      id = R.id.rl_video_details;
      RelativeLayout rlVideoDetails = rootView.findViewById(id);
      if (rlVideoDetails == null) {
        break missingId;
      }

      id = R.id.rl_video_item_video;
      RelativeLayout rlVideoItemVideo = rootView.findViewById(id);
      if (rlVideoItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = rootView.findViewById(id);
      if (tvItemIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_video_name;
      TextView tvItemVideoName = rootView.findViewById(id);
      if (tvItemVideoName == null) {
        break missingId;
      }

      id = R.id.tv_item_video_title;
      TextView tvItemVideoTitle = rootView.findViewById(id);
      if (tvItemVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_item_time;
      TextView tvVideoItemTime = rootView.findViewById(id);
      if (tvVideoItemTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast then requires the root to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new AdapterVideoListBinding((RelativeLayout) rootView, civItemVideoHead,
          civVideoItemVideo, ivItemLike, llIvItemLike, rlVideoDetails, rlVideoItemVideo, tvItemIndex,
          tvItemVideoName, tvItemVideoTitle, tvVideoItemTime);
    }
    // id holds the last id assigned before the break, which is the first absent view. For example,
    // without tv_item_index, later ids such as tv_item_video_name are never looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
