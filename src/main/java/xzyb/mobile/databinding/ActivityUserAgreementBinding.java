/*
 * Binds the activity_user_agreement layout. inflate creates the tree and passes its root to bind,
 * which requires four child views by ID before constructing the holder. The first missing ID is
 * reported by name in a NullPointerException. The holder keeps the root and the four views as
 * final references.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import xzyb.mobile.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  /**
   * Root of the tree; bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreementBack;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final WebView webView;

  private ActivityUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgreementBack, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvSearchButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivAgreementBack = ivAgreementBack;
    this.topBarLayout = topBarLayout;
    this.tvSearchButton = tvSearchButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is the layout root
    // that bind needs. The parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, carrying the ID that failed. With
    // all four found, the constructor call returns instead.
    missingId: {
      id = R.id.iv_agreement_back;
      ImageView ivAgreementBack = rootView.findViewById(id);
      if (ivAgreementBack == null) {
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

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityUserAgreementBinding((RelativeLayout) rootView, ivAgreementBack,
          topBarLayout, tvSearchButton, webView);
    }
    // getResourceName renders the ID as package:type/entry, so a missing web_view is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
