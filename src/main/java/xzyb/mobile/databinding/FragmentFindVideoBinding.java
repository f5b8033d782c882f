/*
 * Binds the fragment_find_video layout: a FrameLayout root with a VideoView from the doikki player
 * library, a CircleImageView, five ImageViews, a LinearLayout and five TextViews. inflate produces
 * the tree and bind checks all thirteen children in a fixed order before the private constructor
 * stores them. A single missing child aborts with a NullPointerException naming that id, so
 * callers never see a partially bound instance. The fields are plain references; playback and
 * image loading are left to whoever holds the binding.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerel.mobile.wight.CircleImageView;

import xyz.doikki.videoplayer.player.VideoView;

import xzyb.mobile.R;

public final class FragmentFindVideoBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The player widget is looked up like any other view; a view under bdv_video_details of another
   * class fails the typed assignment with ClassCastException.
   */
  @NonNull
  public final VideoView bdvVideoDetails;

  /**
   * Custom view class from a separate package; it must be on the classpath for inflation and for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final CircleImageView civFindVideoHead;

  @NonNull
  public final ImageView ivFindVideoAttention;

  @NonNull
  public final ImageView ivFindVideoCollection;

  @NonNull
  public final ImageView ivFindVideoLike;

  @NonNull
  public final ImageView ivFindVideoShard;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llFindVideoLike;

  @NonNull
  public final TextView tvFindVideoCollection;

  @NonNull
  public final TextView tvFindVideoLike;

  @NonNull
  public final TextView tvFindVideoName;

  @NonNull
  public final TextView tvFindVideoShard;

  @NonNull
  public final TextView tvFindViewContent;

  /**
   * Private, so instances come only from bind after all thirteen checks pass.
   */
  private FragmentFindVideoBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView bdvVideoDetails, @NonNull CircleImageView civFindVideoHead,
      @NonNull ImageView ivFindVideoAttention, @NonNull ImageView ivFindVideoCollection,
      @NonNull ImageView ivFindVideoLike, @NonNull ImageView ivFindVideoShard,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llFindVideoLike,
      @NonNull TextView tvFindVideoCollection, @NonNull TextView tvFindVideoLike,
      @NonNull TextView tvFindVideoName, @NonNull TextView tvFindVideoShard,
      @NonNull TextView tvFindViewContent) {
    this.rootView = rootView;
    this.bdvVideoDetails = bdvVideoDetails;
    this.civFindVideoHead = civFindVideoHead;
    this.ivFindVideoAttention = ivFindVideoAttention;
    this.ivFindVideoCollection = ivFindVideoCollection;
    this.ivFindVideoLike = ivFindVideoLike;
    this.ivFindVideoShard = ivFindVideoShard;
    this.ivThumb = ivThumb;
    this.llFindVideoLike = llFindVideoLike;
    this.tvFindVideoCollection = tvFindVideoCollection;
    this.tvFindVideoLike = tvFindVideoLike;
    this.tvFindVideoName = tvFindVideoName;
    this.tvFindVideoShard = tvFindVideoShard;
    this.tvFindViewContent = tvFindViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the return is this layout's root and not the parent; attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // With thirteen sequential lookups the reported id depends on order: if iv_thumb and
    // tv_find_video_name were both absent, iv_thumb would be named, since it is checked seventh
    // and the name twelfth.
    missingId: {
      id = R.id.bdv_video_details;
      VideoView bdvVideoDetails = rootView.findViewById(id);
      if (bdvVideoDetails == null) {
        break missingId;
      }

      id = R.id.civ_find_video_head;
      CircleImageView civFindVideoHead = rootView.findViewById(id);
      if (civFindVideoHead == null) {
        break missingId;
      }

      id = R.id.iv_find_video_attention;
      ImageView ivFindVideoAttention = rootView.findViewById(id);
      if (ivFindVideoAttention == null) {
        break missingId;
      }

      id = R.id.iv_find_video_collection;
      ImageView ivFindVideoCollection = rootView.findViewById(id);
      if (ivFindVideoCollection == null) {
        break missingId;
      }

      id = R.id.iv_find_video_like;
      ImageView ivFindVideoLike = rootView.findViewById(id);
      if (ivFindVideoLike == null) {
        break missingId;
      }

      id = R.id.iv_find_video_shard;
      ImageView ivFindVideoShard = rootView.findViewById(id);
      if (ivFindVideoShard == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_find_video_like;
      LinearLayout llFindVideoLike = rootView.findViewById(id);
      if (llFindVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_find_video_collection;
      TextView tvFindVideoCollection = rootView.findViewById(id);
      if (tvFindVideoCollection == null) {
        break missingId;
      }

      id = R.id.tv_find_video_like;
      TextView tvFindVideoLike = rootView.findViewById(id);
      if (tvFindVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_find_video_name;
      TextView tvFindVideoName = rootView.findViewById(id);
      if (tvFindVideoName == null) {
        break missingId;
      }

      id = R.id.tv_find_video_shard;
      TextView tvFindVideoShard = rootView.findViewById(id);
      if (tvFindVideoShard == null) {
        break missingId;
      }

      id = R.id.tv_find_view_content;
      TextView tvFindViewContent = rootView.findViewById(id);
      if (tvFindViewContent == null) {
        break missingId;
      }

      // The root passed in, not a looked-up child, becomes getRoot's value.
      return new FragmentFindVideoBinding((FrameLayout) rootView, bdvVideoDetails, civFindVideoHead,
          ivFindVideoAttention, ivFindVideoCollection, ivFindVideoLike, ivFindVideoShard, ivThumb,
          llFindVideoLike, tvFindVideoCollection, tvFindVideoLike, tvFindVideoName, tvFindVideoShard,
          tvFindViewContent);
    }
    // Converts the id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
