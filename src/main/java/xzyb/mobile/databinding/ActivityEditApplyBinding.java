/*
 * Binds the edit screen's layout to typed references: a ClearEditText, a title and two other
 * TextViews, a back ImageView, an inner RelativeLayout, a top bar and a line View. Both inflate
 * overloads produce the tree from R.layout.activity_edit_apply and pass its root to bind. bind
 * checks each of the eight children in turn and either returns a binding or throws, naming the
 * first ID it could not find.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerel.mobile.wight.ClearEditText;

import xzyb.mobile.R;

public final class ActivityEditApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ClearEditText, so the layout must declare that class or a subclass under this ID, or
   * the lookup fails with a cast error.
   */
  @NonNull
  public final ClearEditText cetEditApply;

  @NonNull
  public final ImageView ivEditApplyBack;

  /**
   * Despite its prefix, this field is a TextView, and the layout must declare a TextView for this
   * ID.
   */
  @NonNull
  public final TextView ivEditApplyTitle;

  /**
   * Typed as RelativeLayout, whatever its prefix suggests, so the lookup expects that class in the
   * layout.
   */
  @NonNull
  public final RelativeLayout llEditData;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvEditApplyExit;

  @NonNull
  public final TextView tvEditApplyNum;

  /**
   * Declared as a plain View, so any widget under this ID satisfies the lookup and only its
   * absence can fail.
   */
  @NonNull
  public final View vvEditApplyLine;

  /**
   * Private, so instances come only from bind. The three TextView parameters are told apart only
   * by position, so reordering them would still compile.
   */
  private ActivityEditApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText cetEditApply, @NonNull ImageView ivEditApplyBack,
      @NonNull TextView ivEditApplyTitle, @NonNull RelativeLayout llEditData,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvEditApplyExit,
      @NonNull TextView tvEditApplyNum, @NonNull View vvEditApplyLine) {
    this.rootView = rootView;
    this.cetEditApply = cetEditApply;
    this.ivEditApplyBack = ivEditApplyBack;
    this.ivEditApplyTitle = ivEditApplyTitle;
    this.llEditData = llEditData;
    this.topBarLayout = topBarLayout;
    this.tvEditApplyExit = tvEditApplyExit;
    this.tvEditApplyNum = tvEditApplyNum;
    this.vvEditApplyLine = vvEditApplyLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller later places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, which is the view
    // bind needs to cast.
    View root = inflater.inflate(R.layout.activity_edit_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditApplyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every failed lookup breaks to the same exit. id is assigned before each lookup so that it
    // names the view being tried when the break happens.
    missingId: {
      id = R.id.cet_edit_apply;
      ClearEditText cetEditApply = rootView.findViewById(id);
      if (cetEditApply == null) {
        break missingId;
      }

      id = R.id.iv_edit_apply_back;
      ImageView ivEditApplyBack = rootView.findViewById(id);
      if (ivEditApplyBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_apply_title;
      TextView ivEditApplyTitle = rootView.findViewById(id);
      if (ivEditApplyTitle == null) {
        break missingId;
      }

      id = R.id.ll_edit_data;
      RelativeLayout llEditData = rootView.findViewById(id);
      if (llEditData == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_apply_exit;
      TextView tvEditApplyExit = rootView.findViewById(id);
      if (tvEditApplyExit == null) {
        break missingId;
      }

      id = R.id.tv_edit_apply_num;
      TextView tvEditApplyNum = rootView.findViewById(id);
      if (tvEditApplyNum == null) {
        break missingId;
      }

      id = R.id.vv_edit_apply_line;
      // Unlike the typed lookups above, this one has no view class to mismatch; only a missing ID
      // can end it.
      View vvEditApplyLine = rootView.findViewById(id);
      if (vvEditApplyLine == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast to RelativeLayout requires the
      // layout's top element to be one.
      return new ActivityEditApplyBinding((RelativeLayout) rootView, cetEditApply, ivEditApplyBack,
          ivEditApplyTitle, llEditData, topBarLayout, tvEditApplyExit, tvEditApplyNum,
          vvEditApplyLine);
    }
    // The message carries the full resource name of the missing ID, for example one ending in
    // id/vv_edit_apply_line when the line view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
