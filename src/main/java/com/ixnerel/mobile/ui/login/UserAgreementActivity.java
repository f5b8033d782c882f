/*
 * Shows the bundled user agreement in a WebView, with a back button that finishes the screen.
 */
package com.ixnerel.mobile.ui.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnerel.mobile.base.BaseActivity;

import xzyb.mobile.databinding.ActivityUserAgreementBinding;

/**
 * The user agreement, a page shipped in the app's assets.
 */
public class UserAgreementActivity extends BaseActivity {
    private ActivityUserAgreementBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivAgreementBack.setOnClickListener(v -> finish());
        // Read from the APK's assets folder, so no network is needed.
        binding.webView.loadUrl("file:///android_asset/user_agreement.html");
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while binding still refers to the WebView.
        binding.webView.destroy();
        super.onDestroy();
    }
}
