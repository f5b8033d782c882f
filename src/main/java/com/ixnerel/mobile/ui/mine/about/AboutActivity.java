/*
 * Shows the about screen, whose only behaviour is closing itself when the back icon is tapped;
 * initListener attaches the icon's click listener, which routes through onClick.
 */
package com.ixnerel.mobile.ui.mine.about;

import android.view.View;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;

import xzyb.mobile.databinding.ActivityAboutBinding;

public class AboutActivity extends BindingActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    protected void dataObservable() {

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void onClick(View view){
        if (view.getId() == R.id.iv_about_back) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        binding.ivAboutBack.setOnClickListener(this::onClick);
    }
}
