package com.ixnerel.mobile.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.R;

import xzyb.mobile.databinding.LoadingLayoutBinding;

/**
 * Base of every screen: a shared loading dialog and toasts.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first show and reused, so repeated shows never stack dialogs.
     */
    private Dialog mLoadingDialog;

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.BaseDialog);
            mLoadingDialog.setContentView(LoadingLayoutBinding.inflate(getLayoutInflater()).getRoot());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToastInfo(String info) {
        ToastUtils.showShort(info);
    }
}
