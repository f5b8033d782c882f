package com.ixnerel.mobile.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnerel.mobile.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import xzyb.mobile.databinding.ActivityPrivacyPolicyBinding;

/**
 * In-app web page: loads the URL of the "toLink" extra (banners, goods links, the digital
 * collection page) and shows the page's title.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivPrivacyBack.setOnClickListener(v -> finish());
        binding.wvPrivacy.getSettings().setJavaScriptEnabled(true);
        binding.wvPrivacy.getSettings().setDomStorageEnabled(true);
        // Links stay inside this page instead of opening a browser.
        binding.wvPrivacy.setWebViewClient(new WebViewClient());
        binding.wvPrivacy.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                binding.tvPrivacyTitle.setText(title);
            }
        });
        binding.wvPrivacy.loadUrl(getIntent().getStringExtra("toLink"));
    }

    @Override
    protected void onDestroy() {
        binding.wvPrivacy.destroy();
        super.onDestroy();
    }
}
