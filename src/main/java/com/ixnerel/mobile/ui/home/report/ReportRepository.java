/*
 * Sends the report screen's HTTP requests with RxHttp and writes each response into the LiveData
 * the view model passes in; every subscription goes through addDisposable. The report submit and
 * the report type fetch wrap the request in showLoading(true) and showLoading(false) and publish
 * with postValue. The image upload switches to the main thread and publishes with setValue.
 */
package com.ixnerel.mobile.ui.home.report;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.ReportApplyBean;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.RxHttp;

public class ReportRepository extends BaseRepository {


    /**
     * Posts the report as a form; file holds the comma-joined server paths of the uploaded images.
     */
    public void getReportApply(String type, String title, String file, String video_id, MutableLiveData<List<BaseBean>> mReportApplyData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/report"))
                .add("type", type)
                .add("title", title)
                .add("file", file)
                .add("video_id", video_id)
                .asResponseList(BaseBean.class) //获取ResponseList<BaseBean>数据
                .doOnSubscribe((disposable) -> showLoading(true))  //请求前显示加载框
                .doFinally(() -> showLoading(false))   //请求成功或失败，都会隐藏加载框
                .subscribe(list -> {
                    mReportApplyData.postValue(list);
                }));
    }


    /**
     * Uploads one compressed image as a multipart form. setValue must run on the main thread,
     * hence observeOn before subscribe.
     */
    public void getReportLoad(File upload, MutableLiveData<ReportApplyBean> mUploadReport) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/upload"))
                .addFile("file", upload)
                .add("", "1")
                .asResponse(ReportApplyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upLoad -> {
                    mUploadReport.setValue(upLoad);
                }));
    }


    public void getReportRadio(MutableLiveData<HomeBannerBean> mHomeBannerData) {
        // Fetches settings by key, with the device code appended to the query; the activity reads
        // the report types from getReport() on the returned bean.
        addDisposable(RxHttp.get(ApiService.uriCheck("/setting?key[0]=index_banner&key[1]=my_banner&key[2]=version&key[3]=screen_image") + "&device_code=" + UserConstants.getDeviceCode())
                .asResponse(HomeBannerBean.class)
                .doOnSubscribe((disposable) -> showLoading(true))  //请求前显示加载框
                .doFinally(() -> showLoading(false))   //请求成功或失败，都会隐藏加载框
                .subscribe(homeBean -> {
                    mHomeBannerData.postValue(homeBean);
                }));
    }
}
