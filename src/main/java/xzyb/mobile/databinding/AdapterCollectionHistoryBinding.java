/*
 * Wraps the row layout R.layout.adapter_collection_history and holds direct references to its nine
 * required child views, so callers reach them without repeated lookups. The inflate overloads
 * inflate the XML and pass the result to bind, which is the only way to obtain an instance because
 * the constructor is private. bind looks up each child id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. A binding is built once
 * per inflated root, and its fields never change after construction.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

public final class AdapterCollectionHistoryBinding implements ViewBinding {
  /**
   * The layout's root view exactly as given to bind; getRoot returns this same object, so the
   * binding and the returned view always refer to one view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YLCircleImageView civCollectionHistory;

  @NonNull
  public final CircleImageView civCollectionHistoryHead;

  @NonNull
  public final ImageView ivCollectionHistoryLike;

  @NonNull
  public final ImageView ivCollectionHistoryPlay;

  @NonNull
  public final TextView tvCollectionHistoryLikeNum;

  @NonNull
  public final TextView tvCollectionHistoryName;

  @NonNull
  public final TextView tvCollectionHistoryPlayNum;

  @NonNull
  public final TextView tvCollectionHistoryTime;

  @NonNull
  public final TextView tvCollectionHistoryTitle;

  /**
   * Does no checks of its own; it relies on bind having confirmed each argument is non-null and
   * that the root casts to ConstraintLayout.
   */
  private AdapterCollectionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull YLCircleImageView civCollectionHistory,
      @NonNull CircleImageView civCollectionHistoryHead, @NonNull ImageView ivCollectionHistoryLike,
      @NonNull ImageView ivCollectionHistoryPlay, @NonNull TextView tvCollectionHistoryLikeNum,
      @NonNull TextView tvCollectionHistoryName, @NonNull TextView tvCollectionHistoryPlayNum,
      @NonNull TextView tvCollectionHistoryTime, @NonNull TextView tvCollectionHistoryTitle) {
    this.rootView = rootView;
    this.civCollectionHistory = civCollectionHistory;
    this.civCollectionHistoryHead = civCollectionHistoryHead;
    this.ivCollectionHistoryLike = ivCollectionHistoryLike;
    this.ivCollectionHistoryPlay = ivCollectionHistoryPlay;
    this.tvCollectionHistoryLikeNum = tvCollectionHistoryLikeNum;
    this.tvCollectionHistoryName = tvCollectionHistoryName;
    this.tvCollectionHistoryPlayNum = tvCollectionHistoryPlayNum;
    this.tvCollectionHistoryTime = tvCollectionHistoryTime;
    this.tvCollectionHistoryTitle = tvCollectionHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // root's layout_* attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated view when it is true; passing false keeps root as the layout's own root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.adapter_collection_history, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Example: if the first five views resolve but R.id.tv_collection_history_name is absent, id
    // holds that value at the break, the message names it, and the three lookups after it never
    // run.
    missingId: {
      id = R.id.civ_collection_history;
      YLCircleImageView civCollectionHistory = rootView.findViewById(id);
      if (civCollectionHistory == null) {
        break missingId;
      }

      id = R.id.civ_collection_history_head;
      CircleImageView civCollectionHistoryHead = rootView.findViewById(id);
      if (civCollectionHistoryHead == null) {
        break missingId;
      }

      id = R.id.iv_collection_history_like;
      ImageView ivCollectionHistoryLike = rootView.findViewById(id);
      if (ivCollectionHistoryLike == null) {
        break missingId;
      }

      id = R.id.iv_collection_history_play;
      ImageView ivCollectionHistoryPlay = rootView.findViewById(id);
      if (ivCollectionHistoryPlay == null) {
        break missingId;
      }

      id = R.id.tv_collection_history_like_num;
      TextView tvCollectionHistoryLikeNum = rootView.findViewById(id);
      if (tvCollectionHistoryLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_collection_history_name;
      TextView tvCollectionHistoryName = rootView.findViewById(id);
      if (tvCollectionHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_collection_history_play_num;
      TextView tvCollectionHistoryPlayNum = rootView.findViewById(id);
      if (tvCollectionHistoryPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_collection_history_time;
      TextView tvCollectionHistoryTime = rootView.findViewById(id);
      if (tvCollectionHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_collection_history_title;
      TextView tvCollectionHistoryTitle = rootView.findViewById(id);
      if (tvCollectionHistoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when every child view was found.
      return new AdapterCollectionHistoryBinding((ConstraintLayout) rootView, civCollectionHistory,
          civCollectionHistoryHead, ivCollectionHistoryLike, ivCollectionHistoryPlay,
          tvCollectionHistoryLikeNum, tvCollectionHistoryName, tvCollectionHistoryPlayNum,
          tvCollectionHistoryTime, tvCollectionHistoryTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
