/*
 * Screen where the user types a redeem code and submits it. The click handler checks the input and
 * calls the view model, which drives the request through the repository. The activity watches the
 * loading flag to show or hide a dialog, and watches mExchangeCode to confirm success and close.
 */
package com.ixnerel.mobile.ui.mine.exchange;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;

import xzyb.mobile.databinding.ActivityExchangeCodeBinding;

public class ExchangeCodeActivity extends BindingActivity<ActivityExchangeCodeBinding,ExchangeCodeViewModel> {
    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, loading -> {
            if (loading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });//设置loading加载框打开关闭

        // Only a successful response is posted, so this toast and finish run just after the server
        // accepts the code.
        viewModel.mExchangeCode.observe(this, baseBean -> {
            ToastUtils.showShort("兑换成功");
            finish();
        });
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_exchange_code_back:
                finish();
                break;
            case R.id.rl_exchange_code:
                // An empty field shows a prompt and sends nothing; any other text, spaces
                // included, goes to the server unchanged.
                if (binding.cetExchangeCode.getText().toString().equals("")
                        ||binding.cetExchangeCode.getText().toString() ==null){
                    ToastUtils.showShort("请输入兑换码");
                }else {
                    viewModel.getExchangeCode(binding.cetExchangeCode.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivExchangeCodeBack.setOnClickListener(this::onClick);
        // Back and submit share onClick, which branches on the view id.
        binding.rlExchangeCode.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {

    }
}
