/*
 * A view-bound screen tied to PayDetailsViewModel. initListener routes both clickable views to
 * onClick, which uses view ids to choose an action: the back image finishes the screen and the pay
 * row opens PayActivity.
 */
package com.ixnerel.mobile.ui.mall.pay;

import android.content.Intent;
import android.view.View;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;

import xzyb.mobile.databinding.ActivityPayDetailsBinding;

public class PayDetailsActivity extends BindingActivity<ActivityPayDetailsBinding, PayDetailsViewModel> {
    private boolean isMoneyTop = true;

    @Override
    protected void initData() {

    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_details_back:
                finish();
                break;
            case R.id.rl_pay_details_pay:
                startActivity(new Intent(this, PayActivity.class));
                break;
        }
    }

    @Override
    protected void initListener() {
        // Both listeners share onClick, which tells the two views apart by their ids.
        binding.ivPayDetailsBack.setOnClickListener(this::onClick);
        binding.rlPayDetailsPay.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {

    }
}
