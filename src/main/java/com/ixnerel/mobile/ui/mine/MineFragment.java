/*
 * Shows the signed-in user's profile page. It asks MineViewModel for user info on first load, on
 * resume and when unhidden, and a single LiveData observer parses each JSON reply, copies the
 * fields into UserConstants and repaints names, counts, images and the member or non-member
 * styling. Taps on the page open the order, history, like, collection, address, setting, feedback,
 * exchange-code, task and web pages. The edit button opens a bottom sheet whose background item
 * leads to a second sheet offering camera or gallery, each behind a runtime permission request.
 * The cropped image returns in onActivityResult, is compressed and uploaded, and the upload reply
 * triggers a fresh user-info load.
 */
package com.ixnerel.mobile.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.UserBean;
import com.ixnerel.mobile.entity.UserErrerBean;
import com.ixnerel.mobile.entity.UserInfoBean;
import com.ixnerel.mobile.ui.mine.address.AddressActivity;
import com.ixnerel.mobile.ui.mine.attention.AttentionActivity;
import com.ixnerel.mobile.ui.mine.collection.CollectionActivity;
import com.ixnerel.mobile.ui.mine.edit.EditActivity;
import com.ixnerel.mobile.ui.mine.exchange.ExchangeCodeActivity;
import com.ixnerel.mobile.ui.mine.feedback.FeedbackActivity;
import com.ixnerel.mobile.ui.mine.order.OrderActivity;
import com.ixnerel.mobile.ui.mine.setting.SettingActivity;
import com.ixnerel.mobile.ui.mine.task.TaskIntegralActivity;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.utils.LoginHelper;
import com.ixnerel.mobile.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import xzyb.mobile.databinding.FragmentMineBinding;

public class MineFragment extends BindingFragment<FragmentMineBinding, MineViewModel> {


    /**
     * Last decoded user, used by the edit-profile item to pass the current nickname, sign and
     * avatar; it stays null until a reply with code 0 has been observed, and each later success
     * replaces it.
     */
    private UserBean mUserInfoData;
    /**
     * Edit sheet with the profile and change-background items; a new one is built on every tap of
     * the edit button, and the field lets the background item dismiss it before opening the photo
     * sheet.
     */
    private DialogLayer mMallDialog;
    /**
     * Views looked up from the edit sheet's layout inside bindData; click listeners are attached
     * to them after show().
     */
    private RelativeLayout mRlMallDialogSetting;
    private RelativeLayout mRlMallDialogBackground;

    /**
     * Request code shared by the camera and gallery pickers; onActivityResult accepts only this
     * value, so both routes end in the same compress-and-upload path.
     */
    private static final int REQUEST_CODE = 0x00;

    /**
     * Camera-or-gallery sheet for the new background, plus its two item views captured in
     * bindData.
     */
    private DialogLayer mMallPhotoDialog;
    private RelativeLayout mRlPhotoPai;
    private RelativeLayout mRlPhotoCe;


    /**
     * For every file Luban reports as compressed, onSuccess hands that file to the view model,
     * which uploads it as the new background. A failed compression only prints its stack trace, so
     * nothing is uploaded and no message is shown.
     */
    private void compressAndUpload(List<String> images) {
        Luban.with(context)
                .load(images)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        viewModel.getEditBackground(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        e.printStackTrace();
                    }
                }).launch();
    }

    /**
     * Plain factory; the fragment takes no arguments and needs no bundle.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * Requests /user/info. This runs on first load, on every resume, when the fragment is unhidden
     * and after a background upload; the observer registered once in dataObservable repaints the
     * page from the latest response each time.
     */
    private void getUserInfo() {
        viewModel.getUserInfo();
    }

    /**
     * Registers the only observer for user-info replies. Each reply string is decoded twice: first
     * as UserErrerBean to read code and message, then, only when code is 0, as UserInfoBean to
     * reach the data.
     */
    private void observeUserInfo() {
        viewModel.mUserInfoData.observe(MineFragment.this, s -> {
            UserErrerBean fromJson = GsonUtils.fromJson(s, UserErrerBean.class);
            if (fromJson.getCode() == 0) {
                UserInfoBean userbean = GsonUtils.fromJson(s, UserInfoBean.class);
                mUserInfoData = userbean.getData();
                // Copies the profile into UserConstants. Numeric fields go through String.valueOf,
                // so an integral of 120 is stored as "120".
                UserConstants.setIsLogin(true);
                UserConstants.setUserName(mUserInfoData.getNickname());
                UserConstants.setAvatar(mUserInfoData.getAvatar());
                UserConstants.setMobile(mUserInfoData.getMobile());
                UserConstants.setSex(mUserInfoData.getSex());
                UserConstants.setSign(mUserInfoData.getSign());
                UserConstants.setBirthday(mUserInfoData.getBirthday());
                UserConstants.setOpenId(mUserInfoData.getOpenid());
                UserConstants.setIntegral(String.valueOf(mUserInfoData.getIntegral()));
                UserConstants.setVip(String.valueOf(mUserInfoData.getVip()));
                UserConstants.setSignTask(String.valueOf(mUserInfoData.getSignTask()));
                UserConstants.setFollow(String.valueOf(mUserInfoData.getFollow()));
                UserConstants.setLike(String.valueOf(mUserInfoData.getLike()));
                UserConstants.setFav(String.valueOf(mUserInfoData.getFav()));
                UserConstants.setBackground(String.valueOf(mUserInfoData.getBackground()));
                UserConstants.setConsume(String.valueOf(mUserInfoData.getConsume()));
                // Counts become text by concatenation with an empty string, so a follow count of 5
                // shows as "5"; setText is given strings, never the int itself.
                binding.tvMineName.setText(mUserInfoData.getNickname());
                binding.tvMineContent.setText(mUserInfoData.getSign());
                GlideUtils.loadImage(context, mUserInfoData.getAvatar(), binding.civMineHead);
                GlideUtils.loadImage(context, mUserInfoData.getBackground(), binding.ivMineBackground);
                binding.tvMineAttention.setText(mUserInfoData.getFollow() + "");
                binding.tvMineLike.setText(mUserInfoData.getLike() + "");
                binding.tvMineCollection.setText(mUserInfoData.getFav() + "");
                binding.tvMineMyIntegral.setText(mUserInfoData.getIntegral() + "");
                // Weekly sign-in progress out of seven days, e.g. a signTask of 3 reads 本周签到3/7.
                binding.tvMineSignTask.setText("本周签到" + mUserInfoData.getSignTask() + "/7");
                // A vip of exactly 1 picks the member styling; any other value, 0 included, picks
                // the non-member one. Both branches set the same views, name color, strip
                // visibility, card margins, icons and button look, so a status change between
                // loads fully restyles the page.
                if (mUserInfoData.getVip() == 1) {
                    //会员
                    binding.tvMineName.setTextColor(getResources().getColor(R.color.color_FFD794));
                    binding.rlMineVip.setVisibility(View.VISIBLE);
                    // With the member strip visible the points card gets a 32dp top margin instead
                    // of 8dp. At a display density of 3.0 that is 96 px on top and 36 px on each
                    // side, truncated by the int cast.
                    int sideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                    int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
                    RelativeLayout.LayoutParams integralParams = (RelativeLayout.LayoutParams) binding.rlMineIntegral.getLayoutParams();
                    integralParams.setMargins(sideMargin, topMargin, sideMargin, 0);
                    binding.rlMineIntegral.setLayoutParams(integralParams);
                    binding.tvMineMyIntegral.setTextColor(getResources().getColor(R.color.color_FFD794));
                    binding.ivMineOrderManagement.setImageResource(R.drawable.ic_mine_vip_order);
                    binding.ivMineDigitalCollection.setImageResource(R.drawable.ic_mine_vip_num);
                    binding.ivMallAddressManagement.setImageResource(R.drawable.ic_mine_vip_address);
                    binding.ivMaineHistory.setImageResource(R.drawable.ic_mine_vip_history);
                    binding.tvMineEarnPoints.setBackgroundResource(R.drawable.fragment_mine_full_bg);
                    binding.tvMineEarnPoints.setTextColor(getResources().getColor(R.color.black));
                    binding.ivMineVip.setVisibility(View.VISIBLE);
                } else {
                    //非会员
                    binding.tvMineName.setTextColor(getResources().getColor(R.color.white));
                    binding.rlMineVip.setVisibility(View.GONE);
                    // Same 12dp sides as the member branch but only 8dp on top (24 px at density
                    // 3.0), with the member strip gone.
                    int sideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                    int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                    RelativeLayout.LayoutParams integralParams = (RelativeLayout.LayoutParams) binding.rlMineIntegral.getLayoutParams();
                    integralParams.setMargins(sideMargin, topMargin, sideMargin, 0);
                    binding.rlMineIntegral.setLayoutParams(integralParams);
                    binding.tvMineMyIntegral.setTextColor(getResources().getColor(R.color.color_2EA1D8));
                    binding.ivMineOrderManagement.setImageResource(R.drawable.ic_mine_oreder);
                    binding.ivMineDigitalCollection.setImageResource(R.drawable.ic_mine_num);
                    binding.ivMallAddressManagement.setImageResource(R.drawable.ic_mine_address);
                    binding.ivMaineHistory.setImageResource(R.drawable.ic_mine_history);
                    binding.tvMineEarnPoints.setBackgroundResource(R.drawable.fragment_profuct_bottom_bg);
                    binding.tvMineEarnPoints.setTextColor(getResources().getColor(R.color.white));
                    binding.ivMineVip.setVisibility(View.GONE);
                }
            } else if (fromJson.getCode() == 403) {
                LoginHelper.loginOut(getActivity());
                LoginHelper.login(context);
            } else ToastUtils.showShort(fromJson.getMessage());
        });
    }

    /**
     * Builds and shows the camera-or-gallery sheet. Each item dismisses the sheet first, then asks
     * for the permissions its picker needs and opens the picker only when every requested
     * permission is granted.
     */
    private void setImagePhotoDialog() {
        (mMallPhotoDialog = AnyLayer.dialog(context))
                .contentView(R.layout.dialog_mine_photo)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .swipeDismiss(8) // 向下滑动关闭
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        mRlPhotoPai = layer.getView(R.id.rl_photo_dialog_setting);
                        mRlPhotoCe = layer.getView(R.id.rl_photo_dialog_background);
                    }
                }).onClickToDismiss(R.id.rl_photo_dialog_exit)
                .show();

        // Set after show(), since these listeners need the views stored by bindData.
        mRlPhotoPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMallPhotoDialog.dismiss();
                XXPermissions.with(context)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // A partial grant stops here with a toast, so the camera picker
                                // opens only when the camera permission is fully granted.
                                if (!all) {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                setImagePicker();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // never marks a permanent denial, which leads to the app's
                                // permission settings; an ordinary denial only shows a toast.
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予摄像头权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastUtils.showShort("获取摄像头权限失败");

                                }
                            }
                        });
            }
        });

        mRlPhotoCe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMallPhotoDialog.dismiss();
                XXPermissions.with(context)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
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
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastUtils.showShort("获取存储权限失败");
                                }
                            }
                        });

            }
        });
    }

    /**
     * Camera-only picker cropped to a 1.0 ratio; the result arrives in onActivityResult under
     * REQUEST_CODE.
     */
    private void setImagePicker() {
        ImageSelector.builder()
                .setCrop(true)// 设置是否使用图片剪切功能。
                .setCropRatio(1.0f)// 图片剪切的宽高比
                .onlyTakePhoto(true) //打开摄像头模式
                .start(this, REQUEST_CODE);
    }

    /**
     * Single-choice gallery picker without the camera tile, also cropped to a 1.0 ratio, returning
     * one path under REQUEST_CODE.
     */
    private void setImagePickerPhoto() {
        ImageSelector.builder()
                .useCamera(false) //设置不调用相机
                .setCrop(true) //设置是否使用图片剪切功能。
                .setCropRatio(1.0f)// 图片剪切的宽高比
                .setSingle(true) //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE); // 打开相册
    }

    /**
     * Builds and shows the edit sheet. Its profile item opens EditActivity with the current
     * profile, and its background item swaps this sheet for the photo-source sheet.
     */
    private void setMallAll() {
        (mMallDialog = AnyLayer.dialog(context))
                .contentView(R.layout.dialog_mine_all)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .swipeDismiss(8) // 向下滑动关闭
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        mRlMallDialogSetting = layer.getView(R.id.rl_mall_dialog_setting);
                        mRlMallDialogBackground = layer.getView(R.id.rl_mall_dialog_background);
                    }
                })
                .show();

        mRlMallDialogSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current nickname, sign and avatar. Until a user-info load has
                // succeeded there is nothing to pass, and the tap does nothing.
                if (mUserInfoData == null) {
                    return;
                }
                Intent intent = new Intent(context, EditActivity.class);
                intent.putExtra("name", mUserInfoData.getNickname());
                intent.putExtra("sign", mUserInfoData.getSign());
                intent.putExtra("avatar", mUserInfoData.getAvatar());
                startActivity(intent);
            }
        });

        mRlMallDialogBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first leaves a single bottom sheet on screen once the photo sheet
                // opens.
                mMallDialog.dismiss();
                setImagePhotoDialog();
            }
        });

    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void dataObservable() {
        super.dataObservable();
        // The repository sets the loading flag on subscribe and clears it when the user-info
        // request finishes, so the host activity's loading dialog brackets each user-info load.
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean) {
                getBaseActivity().showLoadingDialog();
            } else {
                getBaseActivity().dismissLoadingDialog();
            }
        });
        observeUserInfo();

        // An upload reply is only logged; any posted reply triggers a new user-info load, which
        // repaints the header from the server's background value.
        viewModel.mEditBackgroundApply.observe(this, editBackgroundBeans -> {
            LogUtils.e(editBackgroundBeans);
            getUserInfo();
        });
    }

    @Override
    protected void initListener() {
        // Every clickable view routes to the one onClick switch below.
        binding.ivMineEdit.setOnClickListener(this::onClick);
        binding.rlMineOrderManagement.setOnClickListener(this::onClick);
        binding.rlMaineHistory.setOnClickListener(this::onClick);
        binding.rlMallAddressManagement.setOnClickListener(this::onClick);
        binding.rlMallSetting.setOnClickListener(this::onClick);
        binding.rlMallFeedback.setOnClickListener(this::onClick);
        binding.rlMallExchangeCode.setOnClickListener(this::onClick);
        binding.rlMineDigitalCollection.setOnClickListener(this::onClick);
        binding.llMineAttention.setOnClickListener(this::onClick);
        binding.llMineLike.setOnClickListener(this::onClick);
        binding.llMineCollection.setOnClickListener(this::onClick);
        binding.tvMineEarnPoints.setOnClickListener(this::onClick);
    }

    @Override
    protected void onClick(View view) {
        super.onClick(view);
        // Dispatch by view id; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_mine_edit://编辑背景/设置
                setMallAll();
                break;
            case R.id.rl_mine_order_management://我的订单
                startActivity(new Intent(context, OrderActivity.class));
                break;
            // History, likes and collections share CollectionActivity and differ only by the
            // isHistory string: "2" here, "0" for likes, "1" for collections.
            case R.id.rl_maine_history://浏览历史
                Intent historyIntent = new Intent(context, CollectionActivity.class);
                historyIntent.putExtra("isHistory", "2");
                startActivity(historyIntent);
                break;
            case R.id.rl_mall_address_management://地址管理
                Intent addressIntent = new Intent(context, AddressActivity.class);
                addressIntent.putExtra("isShop", false);
                startActivity(addressIntent);
                break;
            case R.id.rl_mall_setting://设置
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.rl_mall_feedback://反馈
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.rl_mall_exchange_code://兑换码
                startActivity(new Intent(context, ExchangeCodeActivity.class));
                break;
            case R.id.rl_mine_digital_collection://我的数字藏品
                // Opens PrivacyPolicyActivity with a fixed address in the toLink extra.
                Intent webIntent = new Intent(context, PrivacyPolicyActivity.class);
                webIntent.putExtra("toLink", "https://h5.mall.example/");
                startActivity(webIntent);
                break;
            case R.id.ll_mine_attention://我的关注
                startActivity(new Intent(context, AttentionActivity.class));
                break;
            case R.id.ll_mine_like://我的喜欢
                Intent likeIntent = new Intent(context, CollectionActivity.class);
                likeIntent.putExtra("isHistory", "0");
                startActivity(likeIntent);
                break;
            case R.id.ll_mine_collection://我的收藏
                Intent collectionIntent = new Intent(context, CollectionActivity.class);
                collectionIntent.putExtra("isHistory", "1");
                startActivity(collectionIntent);
                break;
            case R.id.tv_mine_earn_points://赚取积分
                startActivity(new Intent(context, TaskIntegralActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // First profile load; onResume and onHiddenChanged load again, so the page refreshes
        // whenever it comes back into view.
        getUserInfo();
    }

    @Override
    protected void initView() {
        // Status-bar mode for this page, reapplied in onHiddenChanged and onResume when the page
        // returns.
        StatusBarUtil.darkMode(getActivity(), false);
        RelativeLayout.LayoutParams lpMainBackground = (RelativeLayout.LayoutParams) binding.ivMineBackground.getLayoutParams();
        // Header height follows the screen width at a ratio of 1:1.17; on a 1080 px wide screen
        // that is 1080 / 1.17 = 923.08, truncated to 923 px.
        int height = (int) (UIUtil.getScreenWidth(context) / 1.17);
        lpMainBackground.height = height;
        binding.ivMineBackground.setLayoutParams(lpMainBackground);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with a non-null result intent goes on; resultCode is not
        // consulted, so the presence of data alone decides.
        if (requestCode != REQUEST_CODE || data == null) {
            return;
        }
        // 获取返回的图片列表
        ArrayList<String> images = data.getStringArrayListExtra("select_result");
        compressAndUpload(images);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again restores the status-bar mode and reloads the profile; being
        // hidden does nothing here.
        if (!hidden) {
            StatusBarUtil.darkMode(getActivity(), false);
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.darkMode(getActivity(), false);
        getUserInfo();
    }
}
