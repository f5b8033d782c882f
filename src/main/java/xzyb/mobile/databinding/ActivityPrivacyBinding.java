/*
 * Gives callers typed, final references to the four required views of the activity_privacy layout,
 * among them a WebView. inflate inflates the layout and passes the root to bind, which looks up
 * each view by id and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrivacyBack;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * bind only locates this WebView; nothing in this class configures it or loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private and reached only from bind after every lookup succeeded, so all four fields are
   * non-null.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrivacyBack, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvSearchButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivPrivacyBack = ivPrivacyBack;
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
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the inflated root rather than the parent; attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break from this block leaves the missing one there
    // for the message below.
    missingId: {
      id = R.id.iv_privacy_back;
      ImageView ivPrivacyBack = rootView.findViewById(id);
      if (ivPrivacyBack == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, ivPrivacyBack, topBarLayout,
          tvSearchButton, webView);
    }
    // Reports only the first missing id in lookup order, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
