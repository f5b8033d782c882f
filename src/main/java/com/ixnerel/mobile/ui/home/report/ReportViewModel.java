package com.ixnerel.mobile.ui.home.report;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.ReportApplyBean;

import java.io.File;
import java.util.List;

/**
 * Holds one LiveData for each report request. Each method forwards to the repository with the
 * matching LiveData, so the results reach the observers that ReportActivity registers in
 * dataObservable.
 */
public class ReportViewModel extends BaseViewModel<ReportRepository> {

    /**
     * Filled by getReportRadio; the activity builds its report-type radio buttons from it.
     */
    public MutableLiveData<HomeBannerBean> mHomeBannerListData = new MutableLiveData<>();

    public MutableLiveData<List<BaseBean>> mReportApplyData = new MutableLiveData<>();

    /**
     * Gets one value per uploaded image; the activity counts these values to know when every
     * upload is done.
     */
    public MutableLiveData<ReportApplyBean> mUploadReport = new MutableLiveData<>();

    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    public void getReportApply(String type, String title, String file, String video_id) {
        repository.getReportApply(type, title, file, video_id, mReportApplyData);
    }

    public void getReportLoad(File upload) {
        repository.getReportLoad(upload, mUploadReport);
    }

    public void getReportRadio() {
        repository.getReportRadio(mHomeBannerListData);
    }
}
