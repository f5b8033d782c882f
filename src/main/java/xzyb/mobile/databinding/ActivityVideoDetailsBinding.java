/*
 * Gives typed access to the views of the activity_video_details layout. inflate turns the layout
 * into a view tree and hands its root to bind, which looks up each child view by id and only then
 * builds the binding. Every child field is final and set once in the private constructor, so a
 * binding either holds all of its views or is never created. When a lookup fails, bind turns the
 * failing id into its resource name and throws, so callers never receive a partly filled binding.
 * The root must be a RelativeLayout because bind casts it before construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.yanjiabin.extendsringprogressbarlib.RingProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerel.mobile.wight.CircleImageView;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

import xzyb.mobile.R;

/**
 * Instances are created only through bind, either directly or via the inflate methods, so callers
 * read the public fields instead of calling findViewById again.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, and typed as RelativeLayout because bind casts the bound
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final VideoView bdvVideoDetails;

  @NonNull
  public final CircleImageView civVideoDetailsHead;

  @NonNull
  public final RelativeLayout commentItemReplyView;

  @NonNull
  public final ImageView ivItemLike;

  @NonNull
  public final ImageView ivVideoAttention;

  @NonNull
  public final ImageView ivVideoDetailsCollection;

  @NonNull
  public final ImageView ivVideoDetailsDownload;

  @NonNull
  public final ImageView ivVideoDetailsLike;

  @NonNull
  public final ImageView ivVideoDetailsPlay;

  @NonNull
  public final ImageView ivVideoDetailsShard;

  @NonNull
  public final ImageView ivVideoOpen;

  @NonNull
  public final LinearLayout llIvItemLike;

  @NonNull
  public final RingProgressBar progress;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlVideoDetailsCollection;

  @NonNull
  public final RelativeLayout rlVideoDetailsContent;

  @NonNull
  public final RelativeLayout rlVideoDetailsDownload;

  @NonNull
  public final RelativeLayout rlVideoDetailsDownloadProgress;

  @NonNull
  public final RelativeLayout rlVideoDetailsHead;

  @NonNull
  public final RelativeLayout rlVideoDetailsLike;

  @NonNull
  public final RelativeLayout rlVideoDetailsShard;

  @NonNull
  public final RelativeLayout rlVideoDetailsTitle;

  @NonNull
  public final RecyclerView rlvVideoDetails;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvVideoDetailsCollection;

  @NonNull
  public final TextView tvVideoDetailsContent;

  @NonNull
  public final TextView tvVideoDetailsDownload;

  @NonNull
  public final TextView tvVideoDetailsFans;

  @NonNull
  public final TextView tvVideoDetailsLike;

  @NonNull
  public final TextView tvVideoDetailsName;

  @NonNull
  public final TextView tvVideoDetailsPlayNum;

  @NonNull
  public final TextView tvVideoDetailsShard;

  @NonNull
  public final TextView tvVideoDetailsTime;

  @NonNull
  public final TextView tvVideoDetailsTitle;

  @NonNull
  public final TextView tvVideoDetailsTitleName;

  /**
   * Parameters follow the same order as the call in bind; many share a type, so two swapped
   * RelativeLayout or TextView arguments would still compile and silently bind the wrong views.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull VideoView bdvVideoDetails, @NonNull CircleImageView civVideoDetailsHead,
      @NonNull RelativeLayout commentItemReplyView, @NonNull ImageView ivItemLike,
      @NonNull ImageView ivVideoAttention, @NonNull ImageView ivVideoDetailsCollection,
      @NonNull ImageView ivVideoDetailsDownload, @NonNull ImageView ivVideoDetailsLike,
      @NonNull ImageView ivVideoDetailsPlay, @NonNull ImageView ivVideoDetailsShard,
      @NonNull ImageView ivVideoOpen, @NonNull LinearLayout llIvItemLike,
      @NonNull RingProgressBar progress, @NonNull SmartRefreshLayout refreshview,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlVideoDetailsCollection,
      @NonNull RelativeLayout rlVideoDetailsContent, @NonNull RelativeLayout rlVideoDetailsDownload,
      @NonNull RelativeLayout rlVideoDetailsDownloadProgress,
      @NonNull RelativeLayout rlVideoDetailsHead, @NonNull RelativeLayout rlVideoDetailsLike,
      @NonNull RelativeLayout rlVideoDetailsShard, @NonNull RelativeLayout rlVideoDetailsTitle,
      @NonNull RecyclerView rlvVideoDetails, @NonNull TextView tvItemIndex,
      @NonNull TextView tvVideoDetailsCollection, @NonNull TextView tvVideoDetailsContent,
      @NonNull TextView tvVideoDetailsDownload, @NonNull TextView tvVideoDetailsFans,
      @NonNull TextView tvVideoDetailsLike, @NonNull TextView tvVideoDetailsName,
      @NonNull TextView tvVideoDetailsPlayNum, @NonNull TextView tvVideoDetailsShard,
      @NonNull TextView tvVideoDetailsTime, @NonNull TextView tvVideoDetailsTitle,
      @NonNull TextView tvVideoDetailsTitleName) {
    // Plain assignments only: no view is touched or configured here, so listeners and contents are
    // left to whoever holds the binding.
    this.rootView = rootView;
    this.banner = banner;
    this.bdvVideoDetails = bdvVideoDetails;
    this.civVideoDetailsHead = civVideoDetailsHead;
    this.commentItemReplyView = commentItemReplyView;
    this.ivItemLike = ivItemLike;
    this.ivVideoAttention = ivVideoAttention;
    this.ivVideoDetailsCollection = ivVideoDetailsCollection;
    this.ivVideoDetailsDownload = ivVideoDetailsDownload;
    this.ivVideoDetailsLike = ivVideoDetailsLike;
    this.ivVideoDetailsPlay = ivVideoDetailsPlay;
    this.ivVideoDetailsShard = ivVideoDetailsShard;
    this.ivVideoOpen = ivVideoOpen;
    this.llIvItemLike = llIvItemLike;
    this.progress = progress;
    this.refreshview = refreshview;
    this.rlBanner = rlBanner;
    this.rlVideoDetailsCollection = rlVideoDetailsCollection;
    this.rlVideoDetailsContent = rlVideoDetailsContent;
    this.rlVideoDetailsDownload = rlVideoDetailsDownload;
    this.rlVideoDetailsDownloadProgress = rlVideoDetailsDownloadProgress;
    this.rlVideoDetailsHead = rlVideoDetailsHead;
    this.rlVideoDetailsLike = rlVideoDetailsLike;
    this.rlVideoDetailsShard = rlVideoDetailsShard;
    this.rlVideoDetailsTitle = rlVideoDetailsTitle;
    this.rlvVideoDetails = rlvVideoDetails;
    this.tvItemIndex = tvItemIndex;
    this.tvVideoDetailsCollection = tvVideoDetailsCollection;
    this.tvVideoDetailsContent = tvVideoDetailsContent;
    this.tvVideoDetailsDownload = tvVideoDetailsDownload;
    this.tvVideoDetailsFans = tvVideoDetailsFans;
    this.tvVideoDetailsLike = tvVideoDetailsLike;
    this.tvVideoDetailsName = tvVideoDetailsName;
    this.tvVideoDetailsPlayNum = tvVideoDetailsPlayNum;
    this.tvVideoDetailsShard = tvVideoDetailsShard;
    this.tvVideoDetailsTime = tvVideoDetailsTime;
    this.tvVideoDetailsTitle = tvVideoDetailsTitle;
    this.tvVideoDetailsTitleName = tvVideoDetailsTitleName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so a caller gets the layout's root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches its root, then binds; any exception from bind reaches
   * the caller unchanged.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the inflated root and bind would then search the parent; the parent is still
    // passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants; the ids are tried in a fixed order
   * and the first one that returns null ends the search. A null rootView fails earlier, at the
   * first findViewById, with a NullPointerException.
   */
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed check leave with a single break and fall through to the
    // error path without a flag variable; it can't complete normally because it ends in a return.
    missingId: {
      // Worked case: if banner is found but bdv_video_details is not, id still equals
      // R.id.bdv_video_details at the break, so the error message names that id and no later id is
      // looked up.
      id = R.id.banner;
      // The target type is inferred from the local variable, so a view that has this id but is not
      // a Banner makes the assignment throw ClassCastException instead of taking the missing-view
      // path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // VideoView here is the player library's class from the import, not
      // android.widget.VideoView, so the layout must declare that class under this id.
      id = R.id.bdv_video_details;
      VideoView bdvVideoDetails = rootView.findViewById(id);
      if (bdvVideoDetails == null) {
        break missingId;
      }

      id = R.id.civ_video_details_head;
      CircleImageView civVideoDetailsHead = rootView.findViewById(id);
      if (civVideoDetailsHead == null) {
        break missingId;
      }

      id = R.id.comment_item_reply_view;
      RelativeLayout commentItemReplyView = rootView.findViewById(id);
      if (commentItemReplyView == null) {
        break missingId;
      }

      id = R.id.iv_item_like;
      ImageView ivItemLike = rootView.findViewById(id);
      if (ivItemLike == null) {
        break missingId;
      }

      id = R.id.iv_video_attention;
      ImageView ivVideoAttention = rootView.findViewById(id);
      if (ivVideoAttention == null) {
        break missingId;
      }

      id = R.id.iv_video_details_collection;
      ImageView ivVideoDetailsCollection = rootView.findViewById(id);
      if (ivVideoDetailsCollection == null) {
        break missingId;
      }

      id = R.id.iv_video_details_download;
      ImageView ivVideoDetailsDownload = rootView.findViewById(id);
      if (ivVideoDetailsDownload == null) {
        break missingId;
      }

      id = R.id.iv_video_details_like;
      ImageView ivVideoDetailsLike = rootView.findViewById(id);
      if (ivVideoDetailsLike == null) {
        break missingId;
      }

      id = R.id.iv_video_details_play;
      ImageView ivVideoDetailsPlay = rootView.findViewById(id);
      if (ivVideoDetailsPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_details_shard;
      ImageView ivVideoDetailsShard = rootView.findViewById(id);
      if (ivVideoDetailsShard == null) {
        break missingId;
      }

      id = R.id.iv_video_open;
      ImageView ivVideoOpen = rootView.findViewById(id);
      if (ivVideoOpen == null) {
        break missingId;
      }

      // This container is a LinearLayout, unlike the RelativeLayout containers around it; the
      // local type must match the layout's view class, or the assignment throws.
      id = R.id.ll_iv_item_like;
      LinearLayout llIvItemLike = rootView.findViewById(id);
      if (llIvItemLike == null) {
        break missingId;
      }

      id = R.id.progress;
      RingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_video_details_collection;
      RelativeLayout rlVideoDetailsCollection = rootView.findViewById(id);
      if (rlVideoDetailsCollection == null) {
        break missingId;
      }

      id = R.id.rl_video_details_content;
      RelativeLayout rlVideoDetailsContent = rootView.findViewById(id);
      if (rlVideoDetailsContent == null) {
        break missingId;
      }

      id = R.id.rl_video_details_download;
      RelativeLayout rlVideoDetailsDownload = rootView.findViewById(id);
      if (rlVideoDetailsDownload == null) {
        break missingId;
      }

      id = R.id.rl_video_details_download_progress;
      RelativeLayout rlVideoDetailsDownloadProgress = rootView.findViewById(id);
      if (rlVideoDetailsDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rl_video_details_head;
      RelativeLayout rlVideoDetailsHead = rootView.findViewById(id);
      if (rlVideoDetailsHead == null) {
        break missingId;
      }

      id = R.id.rl_video_details_like;
      RelativeLayout rlVideoDetailsLike = rootView.findViewById(id);
      if (rlVideoDetailsLike == null) {
        break missingId;
      }

      id = R.id.rl_video_details_shard;
      RelativeLayout rlVideoDetailsShard = rootView.findViewById(id);
      if (rlVideoDetailsShard == null) {
        break missingId;
      }

      id = R.id.rl_video_details_title;
      RelativeLayout rlVideoDetailsTitle = rootView.findViewById(id);
      if (rlVideoDetailsTitle == null) {
        break missingId;
      }

      // Only presence is tested, as for every other id, so a RecyclerView with no adapter or
      // layout manager set still passes.
      id = R.id.rlv_video_details;
      RecyclerView rlvVideoDetails = rootView.findViewById(id);
      if (rlvVideoDetails == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = rootView.findViewById(id);
      if (tvItemIndex == null) {
        break missingId;
      }

      id = R.id.tv_video_details_collection;
      TextView tvVideoDetailsCollection = rootView.findViewById(id);
      if (tvVideoDetailsCollection == null) {
        break missingId;
      }

      id = R.id.tv_video_details_content;
      TextView tvVideoDetailsContent = rootView.findViewById(id);
      if (tvVideoDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_video_details_download;
      TextView tvVideoDetailsDownload = rootView.findViewById(id);
      if (tvVideoDetailsDownload == null) {
        break missingId;
      }

      id = R.id.tv_video_details_fans;
      TextView tvVideoDetailsFans = rootView.findViewById(id);
      if (tvVideoDetailsFans == null) {
        break missingId;
      }

      id = R.id.tv_video_details_like;
      TextView tvVideoDetailsLike = rootView.findViewById(id);
      if (tvVideoDetailsLike == null) {
        break missingId;
      }

      id = R.id.tv_video_details_name;
      TextView tvVideoDetailsName = rootView.findViewById(id);
      if (tvVideoDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_video_details_play_num;
      TextView tvVideoDetailsPlayNum = rootView.findViewById(id);
      if (tvVideoDetailsPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_video_details_shard;
      TextView tvVideoDetailsShard = rootView.findViewById(id);
      if (tvVideoDetailsShard == null) {
        break missingId;
      }

      id = R.id.tv_video_details_time;
      TextView tvVideoDetailsTime = rootView.findViewById(id);
      if (tvVideoDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_video_details_title;
      TextView tvVideoDetailsTitle = rootView.findViewById(id);
      if (tvVideoDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_details_title_name;
      TextView tvVideoDetailsTitleName = rootView.findViewById(id);
      if (tvVideoDetailsTitleName == null) {
        // This is the last lookup; getting past this check means every view passed to the
        // constructor is non-null.
        break missingId;
      }

      // The root is cast only after all child lookups have succeeded, so a layout missing an id
      // reports that id first; a root that is not a RelativeLayout then throws ClassCastException
      // here.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, banner, bdvVideoDetails,
          civVideoDetailsHead, commentItemReplyView, ivItemLike, ivVideoAttention,
          ivVideoDetailsCollection, ivVideoDetailsDownload, ivVideoDetailsLike, ivVideoDetailsPlay,
          ivVideoDetailsShard, ivVideoOpen, llIvItemLike, progress, refreshview, rlBanner,
          rlVideoDetailsCollection, rlVideoDetailsContent, rlVideoDetailsDownload,
          rlVideoDetailsDownloadProgress, rlVideoDetailsHead, rlVideoDetailsLike,
          rlVideoDetailsShard, rlVideoDetailsTitle, rlvVideoDetails, tvItemIndex,
          tvVideoDetailsCollection, tvVideoDetailsContent, tvVideoDetailsDownload,
          tvVideoDetailsFans, tvVideoDetailsLike, tvVideoDetailsName, tvVideoDetailsPlayNum,
          tvVideoDetailsShard, tvVideoDetailsTime, tvVideoDetailsTitle, tvVideoDetailsTitleName);
    }
    // getResourceName gives the package:type/entry form of the id; id always holds a value from R
    // here, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here although no null was dereferenced; every bind method
    // reports a missing view this way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
