/*
 * Runs the SMS code login flow. Tapping the verify-code view checks the phone field, starts a
 * 60-second countdown that drives the button label, and asks for a code. Tapping login requires
 * the agreement toggle, then sends the phone number and typed code for a token. Once the token is
 * stored, user info is requested. When the info arrives, the profile fields are copied into
 * UserConstants, the countdown is torn down, and the screen either returns to MainActivity or just
 * closes, depending on App.isLoginDetails. Each step starts from an observer that dataObservable
 * must register first, which is why the three requests only ever chain inside these observers.
 */
package com.ixnerel.mobile.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.TextWatcherAdapter;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.LoginSmsBean;
import com.ixnerel.mobile.entity.LoginTokenBaseBean;
import com.ixnerel.mobile.entity.LoginTokenBean;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.entity.UserBean;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.wight.MyCountDownTime;

import org.greenrobot.eventbus.EventBus;

import xzyb.mobile.databinding.ActivityGainLoginBinding;

/**
 * Description：获取验证码登录并跳转到主界面
 */
public class LoginGainCodeActivity extends BindingActivity<ActivityGainLoginBinding, LoginGainCodeViewModel> {


    /**
     * Set from the launching intent, then replaced with the field text minus spaces on every edit,
     * so it follows the field only once the user has typed.
     */
    private String mPhoneNumber;
    /**
     * Null when no countdown exists; onBackPressed, onDestroy and the user info observer all stop,
     * cancel and null it.
     */
    private MyCountDownTime mCountDownTime;
    private boolean prefetchResult;
    /**
     * Starts false, so login stays blocked until the user taps the agreement image once.
     */
    private boolean isAgreement = false;

    /**
     * 当没有获取到验证码或者1分钟后没收到重新刷新获取验证码；
     */
    private void getAutoCode() {
        // The "signin" source is sent with mPhoneNumber, the spaces-stripped number, and not with
        // the raw field text.
        viewModel.sendCode("signin", mPhoneNumber);
    }

    private void observeAutoCode() {
        // The raw response string is parsed here because the repository posts it unparsed, so a
        // code of -1 can still carry a message to show.
        viewModel.mCodeLiveData.observe(this, s -> {
            LoginSmsBean smsBean = GsonUtils.fromJson(s, LoginSmsBean.class);
            Integer code = smsBean.getCode();
            // Any code other than -1 counts as sent: the button is disabled and a fresh countdown
            // is created and started, but no tick or finish listener is attached on this path.
            if (code != -1) {
                binding.tvLoginVerifyCode.setEnabled(false);
                mCountDownTime = MyCountDownTime.getInstance(60 * 1000, 1000);
                mCountDownTime.start();
            } else {
                ToastUtils.showShort(smsBean.getMessage());
            }
        });
    }
    /**
     * Sends whatever code is in the field, even if empty; the only guard before this is the
     * agreement check in onClick.
     */
    private void getTokenData() {
        //登录并获取用户信息的Token
        String loginCode = binding.userValidationNumber.getText().toString();
        viewModel.getLoginToken(mPhoneNumber, loginCode);
    }

    private void observeTokenData() {
        viewModel.mLoginTokenData
                .observe(this, s -> {
                    // Parsed twice: first as the base type to read code and message, then, only
                    // when code is 0, as the full token type to reach data.
                    LoginTokenBaseBean baseBean = GsonUtils.fromJson(s, LoginTokenBaseBean.class);
                    if (baseBean.getCode() == 0) {
                        LoginTokenBean tokenBean = GsonUtils.fromJson(s, LoginTokenBean.class);
                        // The token is stored with a "bearer " prefix before getUserInfo runs, so
                        // the next request is made after the stored token has changed.
                        UserConstants.setToken("bearer " + tokenBean.getData().getToken());
                        getUserInfo();
                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                    }

                });
    }

    private void getUserInfo() {
        viewModel.getUserInfo();

    }


    /**
     * The field text must be exactly 13 characters long; otherwise an error toast is shown and
     * nothing is sent.
     */
    @SuppressLint("ResourceAsColor")
    private void getVerifyCode() {
        //发送验证码:
        if (binding.userPhoneNumber.getText().toString().equals("") || binding.userPhoneNumber.getText().length() != 13) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            // If a countdown already exists and has not finished, a new code is requested right
            // away without restarting the timer or attaching listeners.
            if (null != mCountDownTime && !mCountDownTime.isFinished()) {
                //当没有获取到验证码后重新获取
                getAutoCode();
            } else {
                // Otherwise a 60,000 ms countdown with 1,000 ms ticks is created, so the label
                // reads about 60S, 59S and so on, down to 0S.
                mCountDownTime = MyCountDownTime.getInstance(60 * 1000, 1000);
                mCountDownTime.start();
                mCountDownTime.setOnTimeCountDownListener(new MyCountDownTime.OnTimeCountDownListener() {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // binding is null-checked because ticks can still arrive after the view is
                        // gone.
                        if (binding != null) {
                            binding.tvLoginVerifyCode.setEnabled(false);
                            binding.tvLoginVerifyCode.setText(millisUntilFinished / 1000 + "S");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (binding != null) {
                            binding.tvLoginVerifyCode.setEnabled(true);
                            // Re-enabling the view at the end of the countdown is what allows the
                            // next request.
                            binding.tvLoginVerifyCode.setText("重新获取");
                        }
                    }
                });
                getAutoCode();
            }
        }
    }

    /**
     * 手机号码输入变化后更新手机号码
     */
    private void refreshLoginState() {
        // 获取手机号码
        mPhoneNumber = binding.userPhoneNumber.getTextWithoutSpace();
    }



    /**
     * Observers are registered here so the three-step chain (code, token, user info) can react to
     * each posted result.
     */
    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, isLoading -> {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        observeAutoCode();
        observeTokenData();
        // Runs only after a successful token response; numeric fields are saved as strings through
        // String.valueOf.
        viewModel.mUserInfoData.observe(this, userBean -> {
            UserConstants.setIsLogin(true);
            UserConstants.setUserName(userBean.getNickname());
            UserConstants.setAvatar(userBean.getAvatar());
            UserConstants.setMobile(userBean.getMobile());
            UserConstants.setSex(userBean.getSex());
            UserConstants.setSign(userBean.getSign());
            UserConstants.setBirthday(userBean.getBirthday());
            UserConstants.setOpenId(userBean.getOpenid());
            UserConstants.setIntegral(String.valueOf(userBean.getIntegral()));
            UserConstants.setVip(String.valueOf(userBean.getVip()));
            UserConstants.setSignTask(String.valueOf(userBean.getSignTask()));
            UserConstants.setFollow(String.valueOf(userBean.getFollow()));
            UserConstants.setLike(String.valueOf(userBean.getLike()));
            UserConstants.setFav(String.valueOf(userBean.getFav()));
            UserConstants.setBackground(String.valueOf(userBean.getBackground()));
            UserConstants.setConsume(String.valueOf(userBean.getConsume()));
            if (mCountDownTime != null) {
                mCountDownTime.stopCountDown();
                mCountDownTime.cancel();
                mCountDownTime = null;
            }
            // When App.isLoginDetails is false, a sticky PlayBean(false) is posted and
            // MainActivity is opened; in both cases the flag is reset to false and this screen
            // closes.
            if (!App.isLoginDetails) {
                EventBus.getDefault().postSticky(new PlayBean(false));
                startActivity(new Intent(this, MainActivity.class));
            }
            App.isLoginDetails = false;
            finish();
        });

    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_send_code:
                // Without the agreement ticked, login stops here with a toast and no request is
                // made.
                if (!isAgreement) {
                    ToastUtils.showShort("请勾选并同意协议");
                    return;
                }
                getTokenData();
                break;
            case R.id.tv_login_verify_code:
                getVerifyCode();
                break;
            case R.id.agreement_img:
                // Each tap flips isAgreement and swaps the icon to match, so the flag and the
                // image never disagree.
                if (isAgreement) {
                    isAgreement = false;
                    binding.agreementImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_agrment));
                } else {
                    isAgreement = true;
                    binding.agreementImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_agreement_yes));
                }
                break;
            case R.id.agreement_user_tv:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.agreement_privacy_tv:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.close:
                onBackPressed();
                break;
        }

    }

    @Override
    protected void initListener() {
        // Every click goes through the one onClick switch; an id missing from that switch would do
        // nothing.
        binding.close.setOnClickListener(this::onClick);
        binding.loginSendCode.setOnClickListener(this::onClick);
        binding.agreementImg.setOnClickListener(this::onClick);
        binding.agreementUserTv.setOnClickListener(this::onClick);
        binding.agreementPrivacyTv.setOnClickListener(this::onClick);
        binding.tvLoginVerifyCode.setOnClickListener(this::onClick);
        // Each edit of the phone field re-reads the number into mPhoneNumber.
        binding.userPhoneNumber.addTextChangedListener(new TextWatcherAdapter() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginState();
            }
        });
    }


    @Override
    protected void initView() {
        // May be null if the launching intent has no "phoneNumber" extra.
        mPhoneNumber = getIntent().getStringExtra("phoneNumber");
    }

    /**
     * Repeats the user info observer's exit path, so backing out also tears down the countdown,
     * may reopen MainActivity, and resets App.isLoginDetails. super.onBackPressed is not called;
     * finish ends the screen.
     */
    @Override
    public void onBackPressed() {
        if (mCountDownTime != null) {
            mCountDownTime.stopCountDown();
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
        if (!App.isLoginDetails) {
            EventBus.getDefault().postSticky(new PlayBean(false));
            startActivity(new Intent(this, MainActivity.class));
        }
        App.isLoginDetails = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A second teardown so the countdown stops even when the screen is destroyed without going
        // through back or login.
        if (mCountDownTime != null) {
            mCountDownTime.stopCountDown();
            mCountDownTime.cancel();
            mCountDownTime = null;
        }


    }
}
