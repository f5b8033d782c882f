/*
 * Hands a typed redeem code to the repository and exposes the server's reply through
 * mExchangeCode.
 */
package com.ixnerel.mobile.ui.mine.exchange;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.LikeCollectionBean;

public class ExchangeCodeViewModel  extends BaseViewModel<ExchangeCodeRepository> {
    /**
     * Observed by the activity; set only when the request succeeds.
     */
    public MutableLiveData<LikeCollectionBean> mExchangeCode = new MutableLiveData<>();

    public ExchangeCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getExchangeCode(String exchangeCode) {
        repository.getExchangeCode(exchangeCode,mExchangeCode);
    }
}
