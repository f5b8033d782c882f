/*
 * Wraps one inflated adapter_search_content layout as a set of typed references, so callers reach
 * its eleven child views through fields instead of repeated lookups. Both inflate overloads lead
 * into bind, which looks up each child by id in a fixed order and only then builds the object
 * through the private constructor. A layout lacking any of those ids fails inside bind with a
 * NullPointerException naming the first missing id, rather than later when a field is first used.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once.
 */
public final class AdapterSearchContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civSearchContentHead;

  @NonNull
  public final YLCircleImageView civSearchContentVideo;

  @NonNull
  public final ImageView ivSearchContentState;

  @NonNull
  public final LinearLayout llSearchContentState;

  @NonNull
  public final RelativeLayout rlSearchContentDetails;

  @NonNull
  public final RelativeLayout rlSearchContentVideo;

  @NonNull
  public final TextView tvSearchContentIndex;

  @NonNull
  public final TextView tvSearchContentName;

  @NonNull
  public final TextView tvSearchContentTime;

  @NonNull
  public final TextView tvSearchContentTitle;

  @NonNull
  public final TextView tvSearchContentVideoTime;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private AdapterSearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civSearchContentHead,
      @NonNull YLCircleImageView civSearchContentVideo, @NonNull ImageView ivSearchContentState,
      @NonNull LinearLayout llSearchContentState,
      @NonNull RelativeLayout rlSearchContentDetails,
      @NonNull RelativeLayout rlSearchContentVideo, @NonNull TextView tvSearchContentIndex,
      @NonNull TextView tvSearchContentName, @NonNull TextView tvSearchContentTime,
      @NonNull TextView tvSearchContentTitle, @NonNull TextView tvSearchContentVideoTime) {
    this.rootView = rootView;
    this.civSearchContentHead = civSearchContentHead;
    this.civSearchContentVideo = civSearchContentVideo;
    this.ivSearchContentState = ivSearchContentState;
    this.llSearchContentState = llSearchContentState;
    this.rlSearchContentDetails = rlSearchContentDetails;
    this.rlSearchContentVideo = rlSearchContentVideo;
    this.tvSearchContentIndex = tvSearchContentIndex;
    this.tvSearchContentName = tvSearchContentName;
    this.tvSearchContentTime = tvSearchContentTime;
    this.tvSearchContentTitle = tvSearchContentTitle;
    this.tvSearchContentVideoTime = tvSearchContentVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static AdapterSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params for the root; attachToParent true needs a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static AdapterSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.adapter_search_content, parent, false);
    // Attaching by hand after inflation means the binding is built from the layout root whether or
    // not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose own subtree holds these ids; findViewById searches the view and its
   * descendants.
   */
  @NonNull
  public static AdapterSearchContentBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the message names the first: a
      // layout lacking only tv_search_content_name and tv_search_content_title reports
      // tv_search_content_name.
      id = R.id.civ_search_content_head;
      CircleImageView civSearchContentHead = rootView.findViewById(id);
      if (civSearchContentHead == null) {
        break missingId;
      }

      id = R.id.civ_search_content_video;
      YLCircleImageView civSearchContentVideo = rootView.findViewById(id);
      if (civSearchContentVideo == null) {
        break missingId;
      }

      id = R.id.iv_search_content_state;
      ImageView ivSearchContentState = rootView.findViewById(id);
      if (ivSearchContentState == null) {
        break missingId;
      }

      id = R.id.ll_search_content_state;
      LinearLayout llSearchContentState = rootView.findViewById(id);
      if (llSearchContentState == null) {
        break missingId;
      }

      id = R.id.rl_search_content_details;
      RelativeLayout rlSearchContentDetails = rootView.findViewById(id);
      if (rlSearchContentDetails == null) {
        break missingId;
      }

      id = R.id.rl_search_content_video;
      RelativeLayout rlSearchContentVideo = rootView.findViewById(id);
      if (rlSearchContentVideo == null) {
        break missingId;
      }

      id = R.id.tv_search_content_index;
      TextView tvSearchContentIndex = rootView.findViewById(id);
      if (tvSearchContentIndex == null) {
        break missingId;
      }

      id = R.id.tv_search_content_name;
      TextView tvSearchContentName = rootView.findViewById(id);
      if (tvSearchContentName == null) {
        break missingId;
      }

      id = R.id.tv_search_content_time;
      TextView tvSearchContentTime = rootView.findViewById(id);
      if (tvSearchContentTime == null) {
        break missingId;
      }

      id = R.id.tv_search_content_title;
      TextView tvSearchContentTitle = rootView.findViewById(id);
      if (tvSearchContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_content_video_time;
      TextView tvSearchContentVideoTime = rootView.findViewById(id);
      if (tvSearchContentVideoTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type surfaces as
      // ClassCastException rather than a missing-view error.
      return new AdapterSearchContentBinding((RelativeLayout) rootView, civSearchContentHead,
          civSearchContentVideo, ivSearchContentState, llSearchContentState, rlSearchContentDetails,
          rlSearchContentVideo, tvSearchContentIndex, tvSearchContentName, tvSearchContentTime,
          tvSearchContentTitle, tvSearchContentVideoTime);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
