/*
 * Shows the user's nickname, signature and avatar, taken from the launching intent, and lets each
 * be changed. Tapping the avatar opens a bottom dialog, and the camera or gallery choice first
 * requests its runtime permissions. It then starts ImageSelector with a square crop.
 * onActivityResult previews the chosen image and compresses it with Luban before handing the file
 * to viewModel.getEditUpdate. The nickname and signature rows open EditApplyActivity for a result
 * with request codes 0 and 1, and the returned extras refresh both text fields.
 */
package com.ixnerel.mobile.ui.mine.edit;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import xzyb.mobile.databinding.ActivityEditBinding;

public class EditActivity extends BindingActivity<ActivityEditBinding, EditViewModel> {

    /**
     * Rebuilt on every avatar tap, so it only holds the most recently opened dialog.
     */
    private DialogLayer mMallPhotoDialog;
    /**
     * Filled by the dialog's bindData and read by setImagePhotoDialog right after show().
     */
    private RelativeLayout mRlPhotoPai,mRlPhotoCe;

    private RxPermissions mRxPermissions;

    /**
     * Equals 3, which keeps image-picker results apart from the 0 and 1 request codes used for
     * EditApplyActivity.
     */
    private static final int REQUEST_CODE = 0x00000003;
    /**
     * Current nickname, signature and avatar URL. They start as intent extras; name and sign are
     * replaced by EditApplyActivity results, then sent on to it again.
     */
    private String mName;
    private String mSign;
    private String mAvatar;

    @Override
    protected void dataObservable() {
        viewModel.mEditApply.observe(this, list -> {
            LogUtils.e(list);
        });
    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_back:
                finish();
                break;
            case R.id.rl_edit_head:
                setImagePhotoDialog();
                break;
            case R.id.rl_mall_feedback:
                Intent nameIntent = new Intent(this, EditApplyActivity.class);
                nameIntent.putExtra("name",mName);
                nameIntent.putExtra("sign",mSign);
                nameIntent.putExtra("avatar",mAvatar);
                // isName "0" makes EditApplyActivity edit the nickname, and request code 0 lets
                // onActivityResult recognise the reply.
                nameIntent.putExtra("isName","0");
                startActivityForResult(nameIntent,0);
                break;
            case R.id.rl_edit_abstract:
                Intent signIntent = new Intent(this, EditApplyActivity.class);
                signIntent.putExtra("name",mName);
                signIntent.putExtra("sign",mSign);
                signIntent.putExtra("avatar",mAvatar);
                // isName "1" selects the signature editor, whose reply returns under request code
                // 1.
                signIntent.putExtra("isName","1");
                startActivityForResult(signIntent,1);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivEditBack.setOnClickListener(this::onClick);
        binding.rlEditHead.setOnClickListener(this::onClick);
        binding.rlMallFeedback.setOnClickListener(this::onClick);
        binding.rlEditAbstract.setOnClickListener(this::onClick);

    }

    @Override
    protected void initView() {
        mRxPermissions = new RxPermissions(this);

        mName = getIntent().getStringExtra("name");
        mSign = getIntent().getStringExtra("sign");
        mAvatar = getIntent().getStringExtra("avatar");
        binding.etEditNames.setText(mName);
        binding.etEditAbstracts.setText(mSign);
        GlideUtils.loadImage(this,mAvatar,binding.civEditHead);
    }

    /**
     * Luban compresses the given paths and calls onSuccess with each compressed file, so every
     * image is uploaded separately. With the single-image pickers used here, that means one
     * upload.
     */
    private void compressAndUpload(List<String> images){
        Luban.with(this)
                .load(images)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        viewModel.getEditUpdate(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is only printed, so no upload happens and the user
                        // sees no message.
                        e.printStackTrace();
                    }
                }).launch();
    }

    /**
     * The click listeners below are attached after show() and rely on bindData having set
     * mRlPhotoPai and mRlPhotoCe by then. Moving them before show() would leave those fields unset
     * on the first tap.
     */
    private void setImagePhotoDialog() {
        mMallPhotoDialog = AnyLayer.dialog(this);
        mMallPhotoDialog.contentView(R.layout.dialog_mine_photo)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                // swipe down to dismiss
                .swipeDismiss(8)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        mRlPhotoPai = layer.getView(R.id.rl_photo_dialog_setting);
                        mRlPhotoCe = layer.getView(R.id.rl_photo_dialog_background);
                    }
                })
                .onClickToDismiss(R.id.rl_photo_dialog_exit)
                .show();

        // Camera path: the dialog closes first, then CAMERA is requested. setImagePicker runs only
        // when every requested permission is granted; a partial grant just shows a toast.
        mRlPhotoPai.setOnClickListener(v -> {
            mMallPhotoDialog.dismiss();
            XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (!all) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    setImagePicker();
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予摄像头权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(EditActivity.this, permissions);
                    } else {
                        ToastUtils.showShort("获取摄像头权限失败");
                    }
                }
            });
        });
        // Gallery path: same flow, asking for both storage read and write permissions before
        // setImagePickerPhoto.
        mRlPhotoCe.setOnClickListener(v -> {
            mMallPhotoDialog.dismiss();
            XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (!all) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    setImagePickerPhoto();

                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(EditActivity.this, permissions);
                    } else {

                        ToastUtils.showShort("获取存储权限失败");
                    }
                }
            });

        });
    }

    /**
     * Camera only, with a 1:1 crop; the result comes back to onActivityResult under REQUEST_CODE.
     */
    private void setImagePicker(){
        ImageSelector.builder()
                .setCrop(true)
                .setCropRatio(1)
                //仅仅拍照
                .onlyTakePhoto(true)
                .start(this, REQUEST_CODE);
    }

    /**
     * Gallery without a camera tile, with single selection, preview and a 1:1 crop, so the result
     * list holds one path.
     */
    private void setImagePickerPhoto(){
        ImageSelector.builder()
                .useCamera(false)
                .setCrop(true)
                .setCropRatio(1)
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否点击放大图片查看
                .start(this, REQUEST_CODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns paths under "select_result". The first one is shown in the avatar
        // view at once, before compression and upload finish.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            GlideUtils.loadImage(this,images.get(0),binding.civEditHead);
            compressAndUpload(images);
        } if (requestCode == 0 || requestCode == 1){
            mName = data.getStringExtra("name");
            mSign = data.getStringExtra("sign");
            binding.etEditNames.setText(mName);
            binding.etEditAbstracts.setText(mSign);
        }
    }

}
