/*
 * Gives callers typed, final references to the views of the activity_personal layout, a
 * FrameLayout-rooted screen. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up twenty-seven required views by id in a fixed order, covering an app bar, a
 * collapsing toolbar, a refresh container with a RecyclerView, and a set of image and text views.
 * It hands them to the private constructor only if all were found; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is therefore non-null and set
 * once.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerel.mobile.wight.CircleImageView;

import xzyb.mobile.R;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts it to FrameLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field and civPersonalTitleHead share the CircleImageView type but come from different
   * ids, civ_personal_head and civ_personal_title_head.
   */
  @NonNull
  public final CircleImageView civPersonalHead;

  @NonNull
  public final CircleImageView civPersonalTitleHead;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivPersonalAttention;

  @NonNull
  public final ImageView ivPersonalBack;

  @NonNull
  public final ImageView ivPersonalTitle;

  @NonNull
  public final ImageView ivPersonalTitleAttention;

  /**
   * Typed as the SmartRefresh library's SmartRefreshLayout; the view with id refreshview must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Declared as a LinearLayout, not a RelativeLayout; the layout entry rl_personal_content_title
   * must match this type.
   */
  @NonNull
  public final LinearLayout rlPersonalContentTitle;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPersonalTitle;

  @NonNull
  public final RecyclerView rlvPersonalPage;

  /**
   * This is the androidx appcompat Toolbar from the imports, not android.widget.Toolbar, so the
   * layout must declare the appcompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPersonalAttention;

  @NonNull
  public final TextView tvPersonalAttentionNum;

  @NonNull
  public final TextView tvPersonalContent;

  @NonNull
  public final TextView tvPersonalContentTitle;

  @NonNull
  public final TextView tvPersonalFollow;

  @NonNull
  public final TextView tvPersonalFollowNum;

  @NonNull
  public final TextView tvPersonalLike;

  @NonNull
  public final TextView tvPersonalLikeNum;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalReleaseNum;

  /**
   * Declared as an ImageView even though it sits among the text fields; bind casts the
   * tv_personal_title view to ImageView.
   */
  @NonNull
  public final ImageView tvPersonalTitle;

  @NonNull
  public final TextView tvPersonalTitleHeadName;

  /**
   * Private and called only from bind after all twenty-seven lookups succeed; parameter order must
   * match the argument order in bind's return statement.
   */
  private ActivityPersonalBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView civPersonalHead, @NonNull CircleImageView civPersonalTitleHead,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView ivPersonalAttention,
      @NonNull ImageView ivPersonalBack, @NonNull ImageView ivPersonalTitle,
      @NonNull ImageView ivPersonalTitleAttention, @NonNull SmartRefreshLayout refreshview,
      @NonNull LinearLayout rlPersonalContentTitle, @NonNull RelativeLayout rlPersonalInfo,
      @NonNull RelativeLayout rlPersonalTitle, @NonNull RecyclerView rlvPersonalPage,
      @NonNull Toolbar toolbar, @NonNull TextView tvPersonalAttention,
      @NonNull TextView tvPersonalAttentionNum, @NonNull TextView tvPersonalContent,
      @NonNull TextView tvPersonalContentTitle, @NonNull TextView tvPersonalFollow,
      @NonNull TextView tvPersonalFollowNum, @NonNull TextView tvPersonalLike,
      @NonNull TextView tvPersonalLikeNum, @NonNull TextView tvPersonalName,
      @NonNull TextView tvPersonalReleaseNum, @NonNull ImageView tvPersonalTitle,
      @NonNull TextView tvPersonalTitleHeadName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.civPersonalHead = civPersonalHead;
    this.civPersonalTitleHead = civPersonalTitleHead;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintTitle = constraintTitle;
    this.ivPersonalAttention = ivPersonalAttention;
    this.ivPersonalBack = ivPersonalBack;
    this.ivPersonalTitle = ivPersonalTitle;
    this.ivPersonalTitleAttention = ivPersonalTitleAttention;
    this.refreshview = refreshview;
    this.rlPersonalContentTitle = rlPersonalContentTitle;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPersonalTitle = rlPersonalTitle;
    this.rlvPersonalPage = rlvPersonalPage;
    this.toolbar = toolbar;
    this.tvPersonalAttention = tvPersonalAttention;
    this.tvPersonalAttentionNum = tvPersonalAttentionNum;
    this.tvPersonalContent = tvPersonalContent;
    this.tvPersonalContentTitle = tvPersonalContentTitle;
    this.tvPersonalFollow = tvPersonalFollow;
    this.tvPersonalFollowNum = tvPersonalFollowNum;
    this.tvPersonalLike = tvPersonalLike;
    this.tvPersonalLikeNum = tvPersonalLikeNum;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalReleaseNum = tvPersonalReleaseNum;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvPersonalTitleHeadName = tvPersonalTitleHeadName;
  }

  /**
   * Returns the same root object that was handed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the inflated root rather
    // than the parent; a given parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // Manual attach; attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twenty-seven ids; findViewById returns the first
   * match, so a duplicated id binds only that one view.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break from this labeled block leaves id
    // naming the view that was not found, and the code after the block reports it.
    missingId: {
      // Lookup order decides which id is reported when several are missing. Example: if both
      // app_bar and toolbar are absent, the first step breaks out at once and only app_bar is
      // named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.civ_personal_head;
      CircleImageView civPersonalHead = rootView.findViewById(id);
      if (civPersonalHead == null) {
        break missingId;
      }

      id = R.id.civ_personal_title_head;
      CircleImageView civPersonalTitleHead = rootView.findViewById(id);
      if (civPersonalTitleHead == null) {
        break missingId;
      }

      // The resource id is named collapsingToolbar and constraintTitle in the next step, not snake
      // case like the rest; references must use these exact names.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = rootView.findViewById(id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.iv_personal_attention;
      ImageView ivPersonalAttention = rootView.findViewById(id);
      if (ivPersonalAttention == null) {
        break missingId;
      }

      id = R.id.iv_personal_back;
      ImageView ivPersonalBack = rootView.findViewById(id);
      if (ivPersonalBack == null) {
        break missingId;
      }

      id = R.id.iv_personal_title;
      ImageView ivPersonalTitle = rootView.findViewById(id);
      if (ivPersonalTitle == null) {
        break missingId;
      }

      id = R.id.iv_personal_title_attention;
      ImageView ivPersonalTitleAttention = rootView.findViewById(id);
      if (ivPersonalTitleAttention == null) {
        break missingId;
      }

      // Besides a null check, each assignment also checks the view's class; a view here that is
      // not a SmartRefreshLayout throws ClassCastException rather than reaching the missing-id
      // message.
      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_personal_content_title;
      LinearLayout rlPersonalContentTitle = rootView.findViewById(id);
      if (rlPersonalContentTitle == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = rootView.findViewById(id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_personal_title;
      RelativeLayout rlPersonalTitle = rootView.findViewById(id);
      if (rlPersonalTitle == null) {
        break missingId;
      }

      // Only located here; nothing in this class sets an adapter or layout manager on the
      // RecyclerView.
      id = R.id.rlv_personal_page;
      RecyclerView rlvPersonalPage = rootView.findViewById(id);
      if (rlvPersonalPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_personal_attention;
      TextView tvPersonalAttention = rootView.findViewById(id);
      if (tvPersonalAttention == null) {
        break missingId;
      }

      id = R.id.tv_personal_attention_num;
      TextView tvPersonalAttentionNum = rootView.findViewById(id);
      if (tvPersonalAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_content;
      TextView tvPersonalContent = rootView.findViewById(id);
      if (tvPersonalContent == null) {
        break missingId;
      }

      id = R.id.tv_personal_content_title;
      TextView tvPersonalContentTitle = rootView.findViewById(id);
      if (tvPersonalContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_follow;
      TextView tvPersonalFollow = rootView.findViewById(id);
      if (tvPersonalFollow == null) {
        break missingId;
      }

      id = R.id.tv_personal_follow_num;
      TextView tvPersonalFollowNum = rootView.findViewById(id);
      if (tvPersonalFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_like;
      TextView tvPersonalLike = rootView.findViewById(id);
      if (tvPersonalLike == null) {
        break missingId;
      }

      id = R.id.tv_personal_like_num;
      TextView tvPersonalLikeNum = rootView.findViewById(id);
      if (tvPersonalLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_name;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tv_personal_release_num;
      TextView tvPersonalReleaseNum = rootView.findViewById(id);
      if (tvPersonalReleaseNum == null) {
        break missingId;
      }

      // This id is bound to an ImageView variable, matching the field type; a TextView under this
      // id would fail the cast.
      id = R.id.tv_personal_title;
      ImageView tvPersonalTitle = rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_title_head_name;
      TextView tvPersonalTitleHeadName = rootView.findViewById(id);
      if (tvPersonalTitleHeadName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to FrameLayout throws ClassCastException
      // if the root is another type.
      return new ActivityPersonalBinding((FrameLayout) rootView, appBar, civPersonalHead,
          civPersonalTitleHead, collapsingToolbar, constraintTitle, ivPersonalAttention,
          ivPersonalBack, ivPersonalTitle, ivPersonalTitleAttention, refreshview,
          rlPersonalContentTitle, rlPersonalInfo, rlPersonalTitle, rlvPersonalPage, toolbar,
          tvPersonalAttention, tvPersonalAttentionNum, tvPersonalContent, tvPersonalContentTitle,
          tvPersonalFollow, tvPersonalFollowNum, tvPersonalLike, tvPersonalLikeNum, tvPersonalName,
          tvPersonalReleaseNum, tvPersonalTitle, tvPersonalTitleHeadName);
    }
    // Turns the numeric id into its full resource name so the exception names the first missing
    // layout entry in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
