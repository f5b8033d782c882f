/*
 * Gives typed, final access to the views of the activity_edit layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up sixteen views by id and hands them,
 * with the root, to the private constructor, and getRoot returns that same root. An instance is
 * only built after every lookup has succeeded, so each public field is non-null, and a layout
 * missing one of the ids fails inside bind rather than later when a field is used.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout because bind casts the view it was given. getRoot returns it
   * unchanged, so callers get the exact view that was bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the app's own widget package. The generic findViewById call in bind
   * fails with a ClassCastException if the view under civ_edit_head has a different class.
   */
  @NonNull
  public final CircleImageView civEditHead;

  /**
   * Declared as a TextView, so any TextView subclass placed under et_edit_abstracts in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final TextView etEditAbstracts;

  @NonNull
  public final TextView etEditNames;

  @NonNull
  public final ImageView ivEditAbstractsRight;

  @NonNull
  public final ImageView ivEditBack;

  @NonNull
  public final ImageView ivEditHeadRight;

  @NonNull
  public final ImageView ivEditNameRight;

  @NonNull
  public final LinearLayout llEditData;

  @NonNull
  public final RelativeLayout rlEditAbstract;

  @NonNull
  public final RelativeLayout rlEditHead;

  @NonNull
  public final RelativeLayout rlMallFeedback;

  /**
   * The same field name and id, top_bar_layout, are used by the other bindings here. Each binding
   * resolves it only inside its own root.
   */
  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvEditAbstract;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvMallSetting;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Private, so bind is the only way to create an instance. That keeps the non-null guarantee on
   * every field.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civEditHead,
      @NonNull TextView etEditAbstracts, @NonNull TextView etEditNames,
      @NonNull ImageView ivEditAbstractsRight, @NonNull ImageView ivEditBack,
      @NonNull ImageView ivEditHeadRight, @NonNull ImageView ivEditNameRight,
      @NonNull LinearLayout llEditData, @NonNull RelativeLayout rlEditAbstract,
      @NonNull RelativeLayout rlEditHead, @NonNull RelativeLayout rlMallFeedback,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvEditAbstract,
      @NonNull TextView tvEditName, @NonNull TextView tvMallSetting,
      @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.civEditHead = civEditHead;
    this.etEditAbstracts = etEditAbstracts;
    this.etEditNames = etEditNames;
    this.ivEditAbstractsRight = ivEditAbstractsRight;
    this.ivEditBack = ivEditBack;
    this.ivEditHeadRight = ivEditHeadRight;
    this.ivEditNameRight = ivEditNameRight;
    this.llEditData = llEditData;
    this.rlEditAbstract = rlEditAbstract;
    this.rlEditHead = rlEditHead;
    this.rlMallFeedback = rlMallFeedback;
    this.topBarLayout = topBarLayout;
    this.tvEditAbstract = tvEditAbstract;
    this.tvEditName = tvEditName;
    this.tvMallSetting = tvMallSetting;
    this.tvSearchButton = tvSearchButton;
  }

  /**
   * Part of the ViewBinding contract. It is the view a caller passes to setContentView or adds to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes get no container to build layout
    // params from, so they are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * The inflate calls with the parent but never lets the inflater attach. The parent is still used
   * to build the root's layout params, so the layout_ attributes are kept.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws. With false, the
    // caller must add getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere. findViewById searches the given view and all
   * of its descendants.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the earliest
    // one. For example, if both civ_edit_head and tv_search_button are missing, the message names
    // civ_edit_head.
    missingId: {
      id = R.id.civ_edit_head;
      CircleImageView civEditHead = rootView.findViewById(id);
      if (civEditHead == null) {
        break missingId;
      }

      id = R.id.et_edit_abstracts;
      TextView etEditAbstracts = rootView.findViewById(id);
      if (etEditAbstracts == null) {
        break missingId;
      }

      id = R.id.et_edit_names;
      TextView etEditNames = rootView.findViewById(id);
      if (etEditNames == null) {
        break missingId;
      }

      id = R.id.iv_edit_abstracts_right;
      ImageView ivEditAbstractsRight = rootView.findViewById(id);
      if (ivEditAbstractsRight == null) {
        break missingId;
      }

      id = R.id.iv_edit_back;
      ImageView ivEditBack = rootView.findViewById(id);
      if (ivEditBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_head_right;
      ImageView ivEditHeadRight = rootView.findViewById(id);
      if (ivEditHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_edit_name_right;
      ImageView ivEditNameRight = rootView.findViewById(id);
      if (ivEditNameRight == null) {
        break missingId;
      }

      id = R.id.ll_edit_data;
      LinearLayout llEditData = rootView.findViewById(id);
      if (llEditData == null) {
        break missingId;
      }

      id = R.id.rl_edit_abstract;
      RelativeLayout rlEditAbstract = rootView.findViewById(id);
      if (rlEditAbstract == null) {
        break missingId;
      }

      id = R.id.rl_edit_head;
      RelativeLayout rlEditHead = rootView.findViewById(id);
      if (rlEditHead == null) {
        break missingId;
      }

      id = R.id.rl_mall_feedback;
      RelativeLayout rlMallFeedback = rootView.findViewById(id);
      if (rlMallFeedback == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_abstract;
      TextView tvEditAbstract = rootView.findViewById(id);
      if (tvEditAbstract == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = rootView.findViewById(id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_mall_setting;
      TextView tvMallSetting = rootView.findViewById(id);
      if (tvMallSetting == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all sixteen children were found.
      return new ActivityEditBinding((RelativeLayout) rootView, civEditHead, etEditAbstracts,
          etEditNames, ivEditAbstractsRight, ivEditBack, ivEditHeadRight, ivEditNameRight,
          llEditData, rlEditAbstract, rlEditHead, rlMallFeedback, topBarLayout, tvEditAbstract,
          tvEditName, tvMallSetting, tvSearchButton);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the error readable
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
