/*
 * Shows the bundled privacy policy in a WebView, with a back button that finishes the screen.
 */
package com.ixnerel.mobile.ui.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnerel.mobile.base.BaseActivity;

import xzyb.mobile.databinding.ActivityPrivacyBinding;

/**
 * The privacy policy, a page shipped in the app's assets.
 */
public class PrivacyActivity extends BaseActivity {
    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivPrivacyBack.setOnClickListener(v -> finish());
        // An asset URL, so the page loads offline.
        binding.webView.loadUrl("file:///android_asset/privacy.html");
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the binding still holds the WebView.
        binding.webView.destroy();
        super.onDestroy();
    }
}
