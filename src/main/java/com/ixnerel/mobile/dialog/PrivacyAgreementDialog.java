package com.ixnerel.mobile.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BaseDialog;

import xzyb.mobile.databinding.DialogPrivacyAgreementBinding;

/**
 * The first-launch privacy consent: a centred dialog that neither back nor an outside tap can
 * close, so the user has to agree or decline.
 */
public class PrivacyAgreementDialog extends BaseDialog {
    private final DialogPrivacyAgreementBinding mBinding;

    public PrivacyAgreementDialog(Context context) {
        super(context, Gravity.CENTER, false, false);
        mBinding = DialogPrivacyAgreementBinding.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_agreement;
    }

    public View getConfirm() {
        return mBinding.agreementTrue;
    }

    public View getCancel() {
        return mBinding.agreementFalse;
    }
}
