/*
 * Holds typed references to the views of the attention_adpater layout: a RelativeLayout root, a
 * CircleImageView, two ImageViews, a RelativeLayout container and two TextViews. inflate builds
 * the tree detached, optionally attaches it, and hands the root to bind. bind requires all six ids
 * and either returns the finished binding or throws an exception naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

public final class AttentionAdpaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the imported CircleImageView; bind throws ClassCastException if the view under
   * civ_attention_head is of another class.
   */
  @NonNull
  public final CircleImageView civAttentionHead;

  @NonNull
  public final ImageView ivAttentionClick;

  @NonNull
  public final ImageView ivAttentionTitle;

  @NonNull
  public final RelativeLayout rlAttentionContent;

  @NonNull
  public final TextView tvAttentionName;

  @NonNull
  public final TextView tvAttentionTitle;

  /**
   * Assigns each reference once. The fields are final, so a binding never points at a different
   * view.
   */
  private AttentionAdpaterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAttentionHead, @NonNull ImageView ivAttentionClick,
      @NonNull ImageView ivAttentionTitle, @NonNull RelativeLayout rlAttentionContent,
      @NonNull TextView tvAttentionName, @NonNull TextView tvAttentionTitle) {
    this.rootView = rootView;
    this.civAttentionHead = civAttentionHead;
    this.ivAttentionClick = ivAttentionClick;
    this.ivAttentionTitle = ivAttentionTitle;
    this.rlAttentionContent = rlAttentionContent;
    this.tvAttentionName = tvAttentionName;
    this.tvAttentionTitle = tvAttentionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; a caller adding it to a container later supplies layout params, or
    // lets addView generate the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.attention_adpater, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionAdpaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_attention_head;
      CircleImageView civAttentionHead = rootView.findViewById(id);
      if (civAttentionHead == null) {
        break missingId;
      }

      id = R.id.iv_attention_click;
      ImageView ivAttentionClick = rootView.findViewById(id);
      if (ivAttentionClick == null) {
        break missingId;
      }

      id = R.id.iv_attention_title;
      ImageView ivAttentionTitle = rootView.findViewById(id);
      if (ivAttentionTitle == null) {
        break missingId;
      }

      id = R.id.rl_attention_content;
      RelativeLayout rlAttentionContent = rootView.findViewById(id);
      if (rlAttentionContent == null) {
        break missingId;
      }

      id = R.id.tv_attention_name;
      TextView tvAttentionName = rootView.findViewById(id);
      if (tvAttentionName == null) {
        break missingId;
      }

      id = R.id.tv_attention_title;
      TextView tvAttentionTitle = rootView.findViewById(id);
      if (tvAttentionTitle == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a RelativeLayout throws ClassCastException
      // after every lookup has passed.
      return new AttentionAdpaterBinding((RelativeLayout) rootView, civAttentionHead,
          ivAttentionClick, ivAttentionTitle, rlAttentionContent, tvAttentionName, tvAttentionTitle);
    }
    // getResourceName turns the int id into a package:type/entry string, for example
    // xzyb.mobile:id/tv_attention_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
