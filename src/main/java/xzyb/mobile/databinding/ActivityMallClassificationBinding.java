/*
 * Exposes the root of the activity_mall_classification layout and thirteen views inside it as
 * typed final fields, including a SmartRefreshLayout, a RecyclerView and a NestedScrollView. Both
 * inflate overloads build the view tree and pass its root to bind, the one place that creates an
 * instance: it finds each view by id, then calls the private constructor with all of them. If any
 * id is missing, bind throws instead of returning, so a binding that exists has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xzyb.mobile.R;

public final class ActivityMallClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMallClassBack;

  @NonNull
  public final ImageView ivMallClassIndicator;

  @NonNull
  public final ImageView ivMallClassMoney;

  @NonNull
  public final TextView mallClassMoney;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlMallClassMoney;

  /**
   * Looked up by id like the others; findViewById also checks the root itself, so if the root
   * carried this id, this field and rootView would be the same object.
   */
  @NonNull
  public final RelativeLayout rlMallClassification;

  @NonNull
  public final RecyclerView rlvMallClass;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvClassHot;

  @NonNull
  public final TextView tvMallClassAll;

  @NonNull
  public final TextView tvMallClassTitle;

  /**
   * Arguments are matched by position, and three are RelativeLayouts and four TextViews, so a
   * swapped pair in bind's call would compile yet bind the wrong views.
   */
  private ActivityMallClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMallClassBack, @NonNull ImageView ivMallClassIndicator,
      @NonNull ImageView ivMallClassMoney, @NonNull TextView mallClassMoney,
      @NonNull SmartRefreshLayout refreshview, @NonNull RelativeLayout rlMallClassMoney,
      @NonNull RelativeLayout rlMallClassification, @NonNull RecyclerView rlvMallClass,
      @NonNull NestedScrollView scrollView, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvClassHot, @NonNull TextView tvMallClassAll,
      @NonNull TextView tvMallClassTitle) {
    this.rootView = rootView;
    this.ivMallClassBack = ivMallClassBack;
    this.ivMallClassIndicator = ivMallClassIndicator;
    this.ivMallClassMoney = ivMallClassMoney;
    this.mallClassMoney = mallClassMoney;
    this.refreshview = refreshview;
    this.rlMallClassMoney = rlMallClassMoney;
    this.rlMallClassification = rlMallClassification;
    this.rlvMallClass = rlvMallClass;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
    this.tvClassHot = tvClassHot;
    this.tvMallClassAll = tvMallClassAll;
    this.tvMallClassTitle = tvMallClassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; the root
   * is added only after inflation has finished.
   */
  @NonNull
  public static ActivityMallClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root, which bind needs to cast
    // to RelativeLayout; the parent is passed only so the root gets fitting layout params.
    View root = inflater.inflate(R.layout.activity_mall_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the return throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityMallClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return, so the first missing id in
    // this fixed order is the one reported.
    missingId: {
      id = R.id.iv_mall_class_back;
      ImageView ivMallClassBack = rootView.findViewById(id);
      if (ivMallClassBack == null) {
        break missingId;
      }

      id = R.id.iv_mall_class_indicator;
      ImageView ivMallClassIndicator = rootView.findViewById(id);
      if (ivMallClassIndicator == null) {
        break missingId;
      }

      id = R.id.iv_mall_class_money;
      ImageView ivMallClassMoney = rootView.findViewById(id);
      if (ivMallClassMoney == null) {
        break missingId;
      }

      id = R.id.mall_class_money;
      TextView mallClassMoney = rootView.findViewById(id);
      if (mallClassMoney == null) {
        break missingId;
      }

      id = R.id.refreshview;
      // This throws ClassCastException if the view with this id is not a SmartRefreshLayout,
      // and the same holds for every typed lookup here.
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_mall_class_money;
      RelativeLayout rlMallClassMoney = rootView.findViewById(id);
      if (rlMallClassMoney == null) {
        break missingId;
      }

      id = R.id.rl_mall_classification;
      RelativeLayout rlMallClassification = rootView.findViewById(id);
      if (rlMallClassification == null) {
        break missingId;
      }

      id = R.id.rlv_mall_class;
      RecyclerView rlvMallClass = rootView.findViewById(id);
      if (rlvMallClass == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The same top_bar_layout id is also looked up for activity_integral_details, but each
      // lookup searches only this rootView's subtree, so the ids do not clash.
      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_hot;
      TextView tvClassHot = rootView.findViewById(id);
      if (tvClassHot == null) {
        break missingId;
      }

      id = R.id.tv_mall_class_all;
      TextView tvMallClassAll = rootView.findViewById(id);
      if (tvMallClassAll == null) {
        break missingId;
      }

      id = R.id.tv_mall_class_title;
      TextView tvMallClassTitle = rootView.findViewById(id);
      if (tvMallClassTitle == null) {
        break missingId;
      }

      return new ActivityMallClassificationBinding((RelativeLayout) rootView, ivMallClassBack,
          ivMallClassIndicator, ivMallClassMoney, mallClassMoney, refreshview, rlMallClassMoney,
          rlMallClassification, rlvMallClass, scrollView, topBarLayout, tvClassHot, tvMallClassAll,
          tvMallClassTitle);
    }
    // For example, if rlv_mall_class is absent, id still holds R.id.rlv_mall_class when this runs,
    // and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
