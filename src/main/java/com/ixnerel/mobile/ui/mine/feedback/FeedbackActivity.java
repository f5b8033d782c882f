/*
 * Feedback form screen. The activity checks the problem text and phone number before sending them
 * through the view model to the repository. It sizes the problem box from the screen width. It
 * also watches the loading flag for a dialog, and closes after mFeedbackApply reports a successful
 * submission.
 */
package com.ixnerel.mobile.ui.mine.feedback;

import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import xzyb.mobile.databinding.ActivityFeedbackBinding;

public class FeedbackActivity  extends BindingActivity<ActivityFeedbackBinding,FeedbackViewModel> {
    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, loading -> {
            if (loading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });//设置loading加载框打开关闭

        /**
         * 反馈提交成功回调
         */
        viewModel.mFeedbackApply.observe(this,baseBean ->{
            ToastUtils.showShort("感谢您的反馈，我们会安排专员尽快处理");
            finish();
        });
    }

    /**
     * Reads both fields at click time and sends their raw text, untrimmed.
     */
    private void getFeedbackApply(){
        viewModel.getFeedbackApply(binding.etFeedbackProblem.getText().toString(),
                binding.etFeedbackPhone.getText().toString());
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_feedback_back:
                finish();
                break;
            case R.id.tv_feedback_apply:
                // The problem text is checked first, so when both fields are short only the
                // content prompt shows; a 9-character problem is rejected and a 10-character one
                // passes.
                if (binding.etFeedbackProblem.getText().length()<10){
                    ToastUtils.showShort("请详细补充内容，不能小于10个字!");
                }else if (binding.etFeedbackPhone.getText().length()<11){
                    ToastUtils.showShort("请输入正确的手机号码!");
                }else {
                    getFeedbackApply();
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivFeedbackBack.setOnClickListener(this::onClick);
        binding.tvFeedbackApply.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlFeedbackProblem.getLayoutParams();
        // With a 1080-pixel-wide screen the box height becomes 432 pixels.
        layoutParams.height = (int) (UIUtil.getScreenWidth(this) /2.5); //高度设置为屏幕宽度的0.4
        binding.rlFeedbackProblem.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件中
    }
}
