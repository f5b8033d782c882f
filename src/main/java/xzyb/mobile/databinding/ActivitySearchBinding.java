/*
 * Wraps the views of the activity_search layout in one object. inflate builds the view tree from
 * that layout and hands its root to bind, which finds twelve child views by ID and passes them,
 * with the root, to the private constructor. Callers that inflated the tree themselves can call
 * bind directly. Once built, the object holds only final references to the views found at bind
 * time; getRoot returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerel.mobile.wight.ClearEditText;

import xzyb.mobile.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to RelativeLayout, so a layout with any
   * other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView interestHistoryDeleteIv;

  @NonNull
  public final TextView interestHistoryTitle;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlInterestHistoryTitle;

  @NonNull
  public final RecyclerView rlvInterestHistory;

  @NonNull
  public final RecyclerView rlvSearchContent;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final ImageView tvSearchNull;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Private, so every instance comes from bind, after each lookup has returned a non-null view.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView interestHistoryDeleteIv, @NonNull TextView interestHistoryTitle,
      @NonNull ImageView ivSearchBack, @NonNull SmartRefreshLayout refreshview,
      @NonNull RelativeLayout rlInterestHistoryTitle, @NonNull RecyclerView rlvInterestHistory,
      @NonNull RecyclerView rlvSearchContent, @NonNull ClearEditText searchEt,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvSearchContent,
      @NonNull ImageView tvSearchNull, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.interestHistoryDeleteIv = interestHistoryDeleteIv;
    this.interestHistoryTitle = interestHistoryTitle;
    this.ivSearchBack = ivSearchBack;
    this.refreshview = refreshview;
    this.rlInterestHistoryTitle = rlInterestHistoryTitle;
    this.rlvInterestHistory = rlvInterestHistory;
    this.rlvSearchContent = rlvSearchContent;
    this.searchEt = searchEt;
    this.topBarLayout = topBarLayout;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchNull = tvSearchNull;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the exact view passed to bind, so for inflate it is the freshly inflated layout
    // root, never the parent.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add it, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would make inflate
    // return the parent rather than the layout root. The parent is still passed so that the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. If attachToParent is true while parent is null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return, and reaches the
    // throw below with id still holding the failed ID. Lookups run in declaration order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.interest_history_delete_iv;
      TextView interestHistoryDeleteIv = rootView.findViewById(id);
      if (interestHistoryDeleteIv == null) {
        break missingId;
      }

      id = R.id.interest_history_title;
      TextView interestHistoryTitle = rootView.findViewById(id);
      if (interestHistoryTitle == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_interest_history_title;
      RelativeLayout rlInterestHistoryTitle = rootView.findViewById(id);
      if (rlInterestHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rlv_interest_history;
      RecyclerView rlvInterestHistory = rootView.findViewById(id);
      if (rlvInterestHistory == null) {
        break missingId;
      }

      id = R.id.rlv_search_content;
      RecyclerView rlvSearchContent = rootView.findViewById(id);
      if (rlvSearchContent == null) {
        break missingId;
      }

      id = R.id.search_et;
      ClearEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search_null;
      ImageView tvSearchNull = rootView.findViewById(id);
      if (tvSearchNull == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, interestHistoryDeleteIv,
          interestHistoryTitle, ivSearchBack, refreshview, rlInterestHistoryTitle, rlvInterestHistory,
          rlvSearchContent, searchEt, topBarLayout, tvSearchContent, tvSearchNull, tvSearchTitle);
    }
    // Turns the numeric ID into a readable name in package:type/entry form. For example, if
    // search_et were absent, the first seven lookups pass, id holds R.id.search_et, and the
    // message ends in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
