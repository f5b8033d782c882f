/*
 * Edits one profile field: the nickname when the "isName" extra is "0", and the signature
 * otherwise. It returns both current values to the caller. Each keystroke copies the text into
 * mName or mSign, updates the length counter and enables submit only for non-empty text. Submit
 * calls viewModel.getEditUpdate, and the result is set and the screen closed only when mEditApply
 * emits. The back icon and back key return the current values at once without saving.
 */
package com.ixnerel.mobile.ui.mine.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;

import xzyb.mobile.databinding.ActivityEditApplyBinding;

public class EditApplyActivity extends BindingActivity<ActivityEditApplyBinding, EditApplyViewModel> {
    /**
     * 15 for a nickname and 50 for a signature; drives both the input filter and the counter.
     */
    private int mMaxLength;
    private String mName;
    private String mSign;
    private String mAvatar;
    /**
     * Must be present in the launching intent, because it is dereferenced with equals; any value
     * other than "0" means signature.
     */
    private String mIsName;

    @Override
    protected void dataObservable() {
        // Any emission counts as success, and its content is ignored. Result code 0 or 1 matches
        // the request code EditActivity used.
        viewModel.mEditApply.observe(this, list -> {
            if (mIsName.equals("0")){
                Intent intent = new Intent();
                intent.putExtra("name", mName);
                intent.putExtra("sign", mSign);
                setResult(0, intent);
            }else{
                Intent intent = new Intent();
                intent.putExtra("name", mName);
                intent.putExtra("sign", mSign);
                setResult(1, intent);
            }
            finish();
        });
    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_apply_back:
                if (mIsName.equals("0")){
                    Intent intent = new Intent();
                    intent.putExtra("name", mName);
                    intent.putExtra("sign", mSign);
                    setResult(0, intent);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("name", mName);
                    intent.putExtra("sign", mSign);
                    setResult(1, intent);
                }
                finish();
                break;
            case R.id.tv_edit_apply_exit:
                if (mIsName.equals("0")){
                    // The boolean after each value is true only for the field being edited, and
                    // both values are still sent.
                    viewModel.getEditUpdate(mName,true,mSign,false);
                }else{
                    viewModel.getEditUpdate(mName,false,mSign,true);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivEditApplyBack.setOnClickListener(this::onClick);
        binding.tvEditApplyExit.setOnClickListener(this::onClick);
        binding.cetEditApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text disables submit and swaps in the edit_apply_bg drawable; any text
                // re-enables it.
                if (editable.length() == 0){
                    binding.tvEditApplyExit.setBackgroundResource(R.drawable.edit_apply_bg);
                    binding.tvEditApplyExit.setEnabled(false);
                }else{
                    binding.tvEditApplyExit.setBackgroundResource(R.drawable.fragment_profuct_bottom_bg);
                    binding.tvEditApplyExit.setEnabled(true);
                }
                // The field is updated on every change, so leaving by back returns the typed text
                // even though it was never submitted. Typing "abc" as a nickname sets mName to
                // "abc" and the counter to 3/15.
                if (mIsName.equals("0")){ mName = editable.toString();
                }else{ mSign = editable.toString(); }
                binding.tvEditApplyNum.setText(editable.length()+"/"+mMaxLength);

            }
        });

    }

    @Override
    protected void initView() {

        // The edit box is not filled with the existing value here, so the counter starts at 0, and
        // mName or mSign keeps its old value until the user types.
        mName = getIntent().getStringExtra("name");
        mSign = getIntent().getStringExtra("sign");
        mIsName = getIntent().getStringExtra("isName");
        if (mIsName.equals("0")){
            binding.ivEditApplyTitle.setText("昵称");
            mMaxLength = 15;
        }else{
            binding.ivEditApplyTitle.setText("个性签名");
            mMaxLength = 50;
        }
        // LengthFilter stops input at mMaxLength, so the counter never exceeds it.
        binding.cetEditApply.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        binding.tvEditApplyNum.setText("0/"+mMaxLength);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * setResult must come before super.onBackPressed, which finishes the activity and delivers the
     * result.
     */
    @Override
    public void onBackPressed() {
        if (mIsName.equals("0")){
            Intent intent = new Intent();
            intent.putExtra("name", mName);
            intent.putExtra("sign", mSign);
            setResult(0, intent);
        }else{
            Intent intent = new Intent();
            intent.putExtra("name", mName);
            intent.putExtra("sign", mSign);
            setResult(1, intent);
        }
        super.onBackPressed();
    }
}
