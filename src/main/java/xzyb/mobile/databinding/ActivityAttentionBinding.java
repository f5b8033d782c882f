/*
 * Binds the attention screen's layout, a RelativeLayout root with seven required children, to
 * typed fields. Inflation goes through the two-argument or three-argument inflate, which both end
 * in bind. bind performs the ID lookups in declaration order and stores the found views in a
 * binding whose fields do not change after construction. A layout lacking any listed ID makes bind
 * throw instead of returning a partly filled object.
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

public final class ActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttentionBack;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * The list and the NestedScrollView are held separately; this class sets up no relation between
   * their scrolling.
   */
  @NonNull
  public final RecyclerView rlvAttention;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Only bind calls this, after confirming each view is non-null, which is what backs the NonNull
   * annotations on the public fields.
   */
  private ActivityAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAttentionBack, @NonNull ImageView ivIndicator,
      @NonNull SmartRefreshLayout refreshview, @NonNull RecyclerView rlvAttention,
      @NonNull NestedScrollView scrollView, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.ivAttentionBack = ivAttentionBack;
    this.ivIndicator = ivIndicator;
    this.refreshview = refreshview;
    this.rlvAttention = rlvAttention;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed only because attachToParent is false and
    // addView is then skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes resolve
    // against that parent's LayoutParams type.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets every failed lookup share one exit; id records which lookup failed,
    // so the throw after the block needs no per-view branch.
    missingId: {
      id = R.id.iv_attention_back;
      ImageView ivAttentionBack = rootView.findViewById(id);
      if (ivAttentionBack == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rlv_attention;
      RecyclerView rlvAttention = rootView.findViewById(id);
      if (rlvAttention == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out; the cast requires the layout's
      // outer element to be a RelativeLayout.
      return new ActivityAttentionBinding((RelativeLayout) rootView, ivAttentionBack, ivIndicator,
          refreshview, rlvAttention, scrollView, topBarLayout, tvSearchButton);
    }
    // getResourceName yields the package, type and entry name of the failed ID, so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
