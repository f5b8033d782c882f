/*
 * Collects a report on a video: the user picks a report type from radio buttons built from server
 * data, writes a description and picks up to five images. On submit each image is compressed with
 * Luban and uploaded through the view model, and every upload result comes back through
 * mUploadReport. Once there are as many uploaded paths as selected images, they are joined with
 * commas and sent with the type, text and video id. initView must run first, since it requests the
 * report types and builds the adapter that shares mPageList.
 */
package com.ixnerel.mobile.ui.home.report;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.ReportAdapter;
import com.ixnerel.mobile.base.BindingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import xzyb.mobile.databinding.ActivityReportBinding;

public class ReportActivity extends BindingActivity<ActivityReportBinding, ReportViewModel> {
    /**
     * Marks the picker's result so onActivityResult can tell it apart.
     */
    private static final int REQUEST_CODE = 0;
    private ReportAdapter mReportAdapter;
    /**
     * Local paths of the selected images. The same list instance backs the adapter and is passed
     * to the picker as its preselection, so each change must be followed by notifyDataSetChanged.
     */
    private ArrayList<String> mPageList = new ArrayList<>();
    /**
     * Server paths returned by the uploads of the current submit; its size is compared with
     * mPageList to know when every upload has come back.
     */
    private ArrayList<String> mApplyList = new ArrayList<>();
    /**
     * Tag of the chosen report type, as text; it stays empty until a radio button is clicked, and
     * an empty value blocks submitting.
     */
    private String mRadioText = "";
    /**
     * Read from the "mVideoId" intent extra; it is null if the extra is absent.
     */
    private String mVideoId;

    /**
     * Multi-select with camera, up to five images; passing mPageList keeps earlier picks checked
     * when the picker is reopened.
     */
    private void setImagePickerPhoto() {
        //用户选择的图片。存储的是图片的路径
        ImageSelector.builder()//启动imageSelector
                .useCamera(true) //设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(5)  //图片的最大选择数量，小于等于0时，不限数量。
                .setSelected(mPageList)  //把已选的图片传入默认选中。
                .canPreview(true) //是否可以预览图片，默认为true
                .start(this, REQUEST_CODE);  //打开相册
    }

    private void setPhotoAdapter() {
        // Five-column grid of the selected photos.
        binding.rlvReportPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mReportAdapter = new ReportAdapter(mPageList, this);
        binding.rlvReportPhoto.setAdapter(mReportAdapter);

        mReportAdapter.setOnViewItemClickListener(new ReportAdapter.OnItemClickListener() {
            /**
             * RecyclerView的每一个Item都响应点击事件
             */
            @Override
            public void onItemClick(int position) {
                // The picker needs the camera and storage, so it opens only when all three
                // permissions are granted.
                XXPermissions.with(ReportActivity.this)
                        .permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // A partial grant shows a toast and does not open the picker.
                                if (!all) {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                setImagePickerPhoto();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // never is true for a permanent denial, which can only be undone
                                // from the app's system permission page.
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予摄像头权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(ReportActivity.this, permissions);
                                } else {
                                    ToastUtils.showShort("获取摄像头权限失败");
                                }
                            }

                        });
            }

            @Override
            public void onItemDeleteClick(View v, int position) {
                // The adapter shares mPageList, so removing the path here and notifying is enough
                // to redraw the grid.
                mPageList.remove(position);
                mReportAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void initView() {
        // The keyboard pans the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mVideoId = getIntent().getStringExtra("mVideoId");
        // The report types arrive later in mHomeBannerListData, observed in dataObservable.
        viewModel.getReportRadio();
        setPhotoAdapter();
    }

    @Override
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_report_back) {
            finish();
        } else if (id == R.id.tv_report_apply) {
            // Checks run in order: type, text, then at least one image; the first one that fails
            // shows its toast and nothing is sent.
            if (mRadioText.equals("")) {
                ToastUtils.showShort("请选择反馈类型");
            } else if (binding.etReportProblem.getText().toString().equals("")) {
                ToastUtils.showShort("请填写反馈内容");
            } else if (mPageList.size() == 0 && mPageList.isEmpty()) {
                ToastUtils.showShort("请上传图片");
            } else {
                // Cleared so that paths from an earlier submit do not count toward this one.
                mApplyList.clear();
                // Each image is compressed on its own, and each success starts one upload;
                // mApplyList gets the paths in the order the upload results arrive.
                for (int i = 0; i < mPageList.size(); i++) {
                    showLoadingDialog();
                    Luban.with(this)
                            .load(mPageList.get(i))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The uploaded path comes back through mUploadReport,
                                    // which is collected below.
                                    viewModel.getReportLoad(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    // The report cannot be sent without this image, so the
                                    // loading dialog goes and the user is told.
                                    dismissLoadingDialog();
                                    ToastUtils.showShort("图片压缩失败");
                                }
                            }).launch();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        binding.ivReportBack.setOnClickListener(this::onClick);
        binding.tvReportApply.setOnClickListener(this::onClick);
    }

    @Override
    protected void dataObservable() {
        // Shows or hides the loading dialog as the view model's loading flag changes.
        viewModel.loadingView().observe(this, isLoading -> {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });

        // A successful report shows a toast and closes the screen.
        viewModel.mReportApplyData.observe(this, baseBeanList -> {
            ToastUtils.showShort("提交成功");
            finish();
        });

        // Adds one server path per upload. When the count equals mPageList's size, the paths are
        // joined: for a, b and c the builder holds "a,b,c," and removing the last char gives
        // "a,b,c". At least one path was added, so there is always a trailing comma to remove.
        viewModel.mUploadReport.observe(this, resultBean -> {
            mApplyList.add(resultBean.getFile());
            if (mPageList.size() == mApplyList.size()) {
                StringBuffer sb = new StringBuffer();
                for (String imgUrl : mApplyList) {
                    sb.append(imgUrl).append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                viewModel.getReportApply(mRadioText, binding.etReportProblem.getText().toString(), sb.toString(), mVideoId);
            }
        });

        // Builds one radio button per report type; if getReport() is null, no buttons appear and
        // the type check in onClick cannot pass.
        viewModel.mHomeBannerListData.observe(this, resultBean -> {
            if (resultBean.getReport() != null) {
                for (int i = 0; i < resultBean.getReport().size(); i++) {
                    RadioButton button = new RadioButton(this);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 3, 0, 3);
                    button.setTextColor(getResources().getColorStateList(R.color.black));
                    button.setButtonDrawable(R.drawable.select_checkbox_dialog);
                    button.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5));
                    button.setTextSize(14);
                    // The view id is the type's index in the list.
                    button.setId(i);
                    button.setText(resultBean.getReport().get(i).getName());
                    // Copied so the click listener can capture the index.
                    int finalI = i;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the type's tag, not its display name, as the value sent with
                            // the report.
                            mRadioText = String.valueOf(resultBean.getReport().get(finalI).getTag());
                        }
                    });
                    binding.rgReport.addView(button, layoutParams);
                }
            }
        });
    }

    /**
     * 图片选择返回结果 调用该方法显示图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was given the current list as its preselection, so the returned list is the
        // full new selection and replaces mPageList.
        if (requestCode == REQUEST_CODE && data != null) {
            mPageList.clear();
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            for (int i = 0; i < images.size(); i++) {
                mPageList.add(images.get(i));
            }
            mReportAdapter.notifyDataSetChanged();
        }


    }

}
