/*
 * Gives typed access to the views of the privacy policy layout. Both inflate overloads end in
 * bind, which finds four required views by id and stores them with the root in final fields. A
 * caller can either inflate a fresh tree or bind one that already exists, and a missing view fails
 * the same way on both paths.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.smtt.sdk.WebView;

import xzyb.mobile.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivacyBack;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Typed with the imported SDK WebView, not android.webkit.WebView, so the layout must declare
   * that class under wv_privacy or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView wvPrivacy;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivacyBack, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvPrivacyTitle, @NonNull WebView wvPrivacy) {
    this.rootView = rootView;
    this.ivPrivacyBack = ivPrivacyBack;
    this.topBarLayout = topBarLayout;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.wvPrivacy = wvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the returned
    // view is the layout's own root, added to parent explicitly below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // and later views go unchecked.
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

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = rootView.findViewById(id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.wv_privacy;
      WebView wvPrivacy = rootView.findViewById(id);
      if (wvPrivacy == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, ivPrivacyBack,
          topBarLayout, tvPrivacyTitle, wvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
