/*
 * Binds the about screen's layout to typed view references. Both inflate overloads build the tree
 * from R.layout.activity_about and pass its root to bind, which looks up four required children by
 * ID and wraps them, with the root, in an instance whose fields never change. Callers then reach
 * the tree through getRoot and the public final fields. If a child is absent, bind throws a
 * NullPointerException naming its ID and no instance is built.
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

import xzyb.mobile.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAboutBack;

  @NonNull
  public final LinearLayout rlAboutLogo;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAboutBack,
      @NonNull LinearLayout rlAboutLogo, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.ivAboutBack = ivAboutBack;
    this.rlAboutLogo = rlAboutLogo;
    this.topBarLayout = topBarLayout;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root comes back
    // instead of the parent. A given parent only supplies layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_about_back;
      ImageView ivAboutBack = rootView.findViewById(id);
      if (ivAboutBack == null) {
        break missingId;
      }

      id = R.id.rl_about_logo;
      LinearLayout rlAboutLogo = rootView.findViewById(id);
      if (rlAboutLogo == null) {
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

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException
      // after all four lookups have passed.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivAboutBack, rlAboutLogo,
          topBarLayout, tvSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
