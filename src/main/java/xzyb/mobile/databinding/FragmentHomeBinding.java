/*
 * Binds the fragment_home layout: a RelativeLayout root holding a search icon and label, their
 * container, a parent LinearLayout, a TabLayout, an appcompat Toolbar, a ViewPager2 and a
 * status-bar view. Inflation always goes through bind, which resolves the eight children in a
 * fixed order and builds the instance only when every one is found. The ids tab_layout, view_pager
 * and view_status_bar are also used by fragment_find; each binding searches only the tree it is
 * given, so the two never mix views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import xzyb.mobile.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose top view has another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx appcompat Toolbar; a platform Toolbar under this id would fail the typed
   * assignment.
   */
  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout rlSearch,
      @NonNull TabLayout tabLayout, @NonNull Toolbar topBarLayout, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.parentLayout = parentLayout;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; with attachToParent true a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A miss breaks out with id set to the id just tried; e.g. if only tv_search is absent, the
    // six earlier lookups succeed and tv_search is named.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      Toolbar topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // All eight locals are non-null here, matching the @NonNull fields.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivSearch, parentLayout, rlSearch,
          tabLayout, topBarLayout, tvSearch, viewPager, viewStatusBar);
    }
    // The numeric id becomes a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
