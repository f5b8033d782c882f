/*
 * Settings screen that opens the about, user agreement and privacy pages and handles sign-out and
 * account cancellation. Both the sign-out and the cancel buttons first send the sign-out request
 * through SettingViewModel. When that response arrives, the mIsCancel flag decides whether to stop
 * there or follow with the destroy request. Either path ends in setDataCancel, which opens
 * MainActivity and clears the login state.
 */
package com.ixnerel.mobile.ui.mine.setting;

import android.content.Intent;
import android.view.View;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.login.PrivacyActivity;
import com.ixnerel.mobile.ui.login.UserAgreementActivity;
import com.ixnerel.mobile.ui.mine.about.AboutActivity;
import com.ixnerel.mobile.utils.LoginHelper;

import xzyb.mobile.databinding.ActivitySettingBinding;

/**
 * 设置
 */
public class SettingActivity extends BindingActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Set by the last exit or cancel button tapped and read only when the sign-out response
     * arrives, so a cancellation runs sign-out and then destroy, in that order.
     */
    private boolean mIsCancel;

    @Override
    protected void initView() {

    }

    @Override
    protected void dataObservable() {
        viewModel.mSettingExit.observe(this, mSettingExit -> {//退出登录
            if (mIsCancel) {//注销
                viewModel.getSettingCancel();
            } else {
                setDataCancel();
            }
        });
        // Reached only after the destroy request that the sign-out observer starts when mIsCancel
        // is true.
        viewModel.mSettingCancel.observe(this, mSettingCancel -> {//注销
            setDataCancel();
        });
    }

    /**
     * Shared last step of both flows: MainActivity is started before LoginHelper.loginOut runs.
     */
    private void setDataCancel() {
        startActivity(new Intent(this, MainActivity.class));
        LoginHelper.loginOut(this);
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back://返回
                finish();
                break;
            case R.id.rl_mall_about://关于我们
                Intent intentAbout = new Intent(this, AboutActivity.class);
                startActivity(intentAbout);
                break;
            case R.id.rl_setting_user://用户协议
                Intent intent = new Intent(this, UserAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_privacy://隐私协议
                Intent intentPrivacy = new Intent(this, PrivacyActivity.class);
                startActivity(intentPrivacy);
                break;
            case R.id.tv_setting_exit_login://退出登录
                mIsCancel = false;
                viewModel.getSettingExit();
                break;
            case R.id.tv_setting_cancel_login://注销
                // Cancellation also starts with sign-out; the destroy call follows in the
                // mSettingExit observer.
                mIsCancel = true;
                viewModel.getSettingExit();
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivSettingBack.setOnClickListener(this::onClick);//返回
        binding.rlSettingUser.setOnClickListener(this::onClick);//用户协议
        binding.rlSettingPrivacy.setOnClickListener(this::onClick);//隐私协议
        binding.tvSettingExitLogin.setOnClickListener(this::onClick);//退出登录
        binding.tvSettingCancelLogin.setOnClickListener(this::onClick);//注销
        binding.rlMallAbout.setOnClickListener(this::onClick);//关于
    }
}
