/*
 * Shows one mall product: the goods id from the launching intent is passed to the view model,
 * whose repository posts it to the server and publishes the reply as LiveData. The observer in
 * dataObservable hands each reply to setShopInfo, which fills the text views and image and loads
 * the product's HTML description into the X5 WebView. Once the page finishes, a delayed re-measure
 * stretches the WebView to the height of its content. The pay button checks login and product type
 * before opening OrderFillingActivity with the product and an optional phone number.
 */
package com.ixnerel.mobile.ui.mall.product;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.utils.LoginHelper;
import com.ixnerel.mobile.utils.StatusBarUtil;

import java.util.Timer;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import xzyb.mobile.databinding.ActivityProductDetailsBinding;

/**
 * 商品详情
 */
public class ProductDetailsActivity extends BindingActivity<ActivityProductDetailsBinding, ProductDetailsViewModel> {
    /**
     * Read from the "category" intent extra and used only to request the details.
     */
    private String mGoodsId; // 商品id
    private Timer timer;
    /**
     * Last product received from the view model; the pay click reads its type and forwards it to
     * the order screen.
     */
    private ShoppingBean.DataDTO mShopDetailsInfos;
    /**
     * Holds the product's HTML body as text, not an address; it is set in setShopInfo just before
     * IniteWebView reads it.
     */
    private String loadUrl;

    /**
     * Registered under the name "AndroidJS", so page scripts can call GetAppInfo on it.
     */
    public final Object appToJsObject = new Object() {

        @JavascriptInterface
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        public void GetAppInfo() {
        }
    };

    public void doJsFunction(final String _url) {
    }

    // 初始化webView控件
    private void IniteWebView() {

        // 页面加载完成后重新计算webView高度
        binding.wvProductDetails.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Waits one second after the page finishes before measuring, and skips the measure
                // if binding has been cleared by then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (binding != null) {
                            onGenWebContentHeight();
                        }
                    }
                }, 1000);
            }


        });


        WebSettings webSettings = binding.wvProductDetails.getSettings();

        //大多数参数与androidWebview一致且webview使用WebSettings来参数化配置
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);  // 设置字体大小
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        if (binding.wvProductDetails.getSettingsExtension() != null) {
            // 沉浸式全屏，x5专有接口
            try {
                binding.wvProductDetails.getSettingsExtension().setDisplayCutoutEnable(true);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // The info string is given to the WebView as HTML data with an about:blank base, so the
        // WebView does not fetch it as a URL.
        binding.wvProductDetails.loadDataWithBaseURL("about:blank", loadUrl, "text/html", "utf-8", null);

        binding.wvProductDetails.addJavascriptInterface(appToJsObject, "AndroidJS");

    }

    // x5内核初始化接口
    private void initX5WebView() {
        // 开启硬件加速
        try {
            // Build.VERSION.SDK is a string, so it is parsed; any parse or window error is ignored
            // and WebView setup still runs.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }
        IniteWebView();
    }

    // 按内容测量高度并调整webView高度
    private void onGenWebContentHeight() {
        // Posting to the view runs the measure on the UI thread after pending layout work.
        binding.wvProductDetails.post(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    // Passing 0 for both specs is MeasureSpec.UNSPECIFIED, so the WebView reports
                    // its full content height; that height is then written into its layout params.
                    binding.wvProductDetails.measure(0, 0);
                    int height = binding.wvProductDetails.getMeasuredHeight();
                    ViewGroup.LayoutParams params = binding.wvProductDetails.getLayoutParams();
                    params.height = height;
                    binding.wvProductDetails.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Makes the view focusable in touch mode, focuses it and asks the input method to show the
     * keyboard for it; called when the phone field is tapped.
     */
    public static void setEditFocusable(final Context mContext, final View view) {
        //设置可获得焦点
        view.setFocusableInTouchMode(true);
        //请求获得焦点
        view.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        //调用系统输入法
        inputManager.showSoftInput(view, 0);
    }

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, true);
        // 动态设置商品图片宽高
        ViewGroup.LayoutParams params = binding.ivProductDetails.getLayoutParams();
        // Image height is screen width divided by 1.13, for example 1080 / 1.13 = 955.75, cast
        // down to 955 px.
        params.height = (int) (UIUtil.getScreenWidth(this) / 1.13);
        mGoodsId = getIntent().getStringExtra("category");
        // With no goods id nothing is requested, so setShopInfo never runs and the page stays
        // empty.
        if (mGoodsId != null) {
            viewModel.getMallShoppingDetails(mGoodsId);
        }
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is showing and shows it otherwise.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    private void setShopInfo(ShoppingBean.DataDTO shopDetailsInfo) {
        mShopDetailsInfos = shopDetailsInfo;
        loadUrl = shopDetailsInfo.getInfo();
        // loadUrl must be assigned before this call, since IniteWebView loads it.
        initX5WebView();
        //图片
        GlideUtils.loadImage(this, shopDetailsInfo.getCover(), binding.ivProductDetails);
        //价格
        binding.ivProductDetailsIntegral.setText(shopDetailsInfo.getPrice());
        //名称
        binding.tvProductDetailsTitle.setText(shopDetailsInfo.getIntro());
        //规格
        binding.tvProductDetailsSpecifications.setText(shopDetailsInfo.getSpec());
        //品牌
        binding.tvProductDetailsBrand.setText(shopDetailsInfo.getBrand());
        //库存
        binding.tvProductDetailsInventory.setText(shopDetailsInfo.getStock() + "");
        //1-实物,2-虚拟
        if (shopDetailsInfo.getType() == 1) {
            // The phone input row is shown only for type 2; type 1 and any other value hide it.
            binding.llProductDetailsPhoto.setVisibility(View.GONE);
        } else if (shopDetailsInfo.getType() == 2) {
            binding.llProductDetailsPhoto.setVisibility(View.VISIBLE);
        } else {
            binding.llProductDetailsPhoto.setVisibility(View.GONE);
        }


    }

    @Override
    protected void dataObservable() {
        // Each new LiveData value runs setShopInfo again, which reconfigures the WebView and
        // reloads the HTML.
        viewModel.mShopInfoData.observe(this, shopDetailsInfo -> setShopInfo(shopDetailsInfo));
    }

    @Override
    protected void initListener() {
        binding.ivProductDetailsBack.setOnClickListener(this::onClick);
        binding.rlProductPay.setOnClickListener(this::onClick);
        binding.etProductPhoto.setOnClickListener(this::onClick);


    }


    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_product_details_back: // 返回
                finish();
                break;

            case R.id.rl_product_pay: // 开始支付
                // 先登录
                if (!UserConstants.getIsLogin()) {
                    // A user who is not logged in goes to login and no order screen opens.
                    LoginHelper.login(this);
                } else {
                    //1-实物,2-虚拟
                    if (mShopDetailsInfos.getType() != 2) {
                        // Every type other than 2 goes to the order screen with an empty phone
                        // code.
                        Intent intent = new Intent(this, OrderFillingActivity.class);
                        intent.putExtra("ShopDetailsInfo", mShopDetailsInfos);
                        intent.putExtra("photoCode", "");
                        startActivity(intent);
                    } else {
                        if (binding.etProductPhoto.getText().toString() == null ||
                                binding.etProductPhoto.getText().toString().equals("")) {
                            // A type 2 product with an empty phone field shows a short toast and
                            // stays on this screen.
                            ToastUtils.showShort("\u6b64\u5546\u54c1\u4e3a\u865a\u62df\u5546\u54c1\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                        } else {
                            Intent intent = new Intent(this, OrderFillingActivity.class);
                            intent.putExtra("ShopDetailsInfo", mShopDetailsInfos);
                            intent.putExtra("photoCode", binding.etProductPhoto.getText().toString());
                            startActivity(intent);
                        }
                    }


                }
                break;

            case R.id.et_product_photo: // 输入手机号
                setEditFocusable(this, binding.etProductPhoto);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is paused and the engine timers are stopped while the activity is hidden;
        // onResume restarts them in the reverse order.
        binding.wvProductDetails.onPause();
        binding.wvProductDetails.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.wvProductDetails.resumeTimers();
        binding.wvProductDetails.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding == null) {
            binding.wvProductDetails.destroy();
        }
    }
}
