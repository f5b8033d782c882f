/*
 * Binds the home_video_indicator layout to typed fields. inflate creates the view tree and bind
 * finds, in order, the follow refresh layout, the llFindFocusNull container, the list and the
 * scroll view. It returns them together with the ConstraintLayout root. A binding is built only
 * when all four are present. Otherwise the first missing id is reported in a NullPointerException.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xzyb.mobile.R;

/**
 * @const 视频/关注
 */
public final class HomeVideoIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout followRefreshView;

  @NonNull
  public final LinearLayout llFindFocusNull;

  @NonNull
  public final RecyclerView rlvFindFocusOn;

  @NonNull
  public final NestedScrollView scrollView;

  private HomeVideoIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout followRefreshView, @NonNull LinearLayout llFindFocusNull,
      @NonNull RecyclerView rlvFindFocusOn, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.followRefreshView = followRefreshView;
    this.llFindFocusNull = llFindFocusNull;
    this.rlvFindFocusOn = rlvFindFocusOn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build layout parameters. Attachment happens in
    // the following step, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_video_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labelled block by break skips the constructor and reaches the error path with id
    // still set to the failed lookup. For example, if followRefreshView and ll_find_focus_null are
    // found but rlv_find_focus_on is not, the message names rlv_find_focus_on.
    missingId: {
      id = R.id.followRefreshView;
      SmartRefreshLayout followRefreshView = rootView.findViewById(id);
      if (followRefreshView == null) {
        break missingId;
      }

      id = R.id.ll_find_focus_null;
      LinearLayout llFindFocusNull = rootView.findViewById(id);
      if (llFindFocusNull == null) {
        break missingId;
      }

      id = R.id.rlv_find_focus_on;
      RecyclerView rlvFindFocusOn = rootView.findViewById(id);
      if (rlvFindFocusOn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting assumes the root of home_video_indicator is a ConstraintLayout. Any other root
      // type throws ClassCastException here.
      return new HomeVideoIndicatorBinding((ConstraintLayout) rootView, followRefreshView,
          llFindFocusNull, rlvFindFocusOn, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
