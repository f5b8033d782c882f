/*
 * Shows one video's detail screen: it plays the selected video, fills in its creator and counters,
 * and lists other videos and banners below it. initView reads the video id from the launching
 * Intent and asks VideoDetailViewModel for the head data, the list and the banners. The LiveData
 * observers in dataObservable feed the results into setVideoHeadData and the adapter, and
 * setVideoHeadData restarts the player. Picking a list item swaps mVideoId and repeats the same
 * fetch. Follow, like and collect update the screen and mHeadDatas before the request goes out.
 * Playback state changes drive watch-history reporting.
 */
package com.ixnerel.mobile.ui.home.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.VideopagerAdapter;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.entity.VideoHeadBean;
import com.ixnerel.mobile.ui.home.report.ReportActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.ixnerel.mobile.ui.mine.personal.PersonalActivity;
import com.ixnerel.mobile.utils.CopyButtonLibrary;
import com.ixnerel.mobile.utils.DateUtil;
import com.ixnerel.mobile.utils.FileUtils;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.utils.LoginHelper;
import com.ixnerel.mobile.utils.StatusBarUtil;
import com.ixnerel.mobile.utils.Util;
import com.ixnerel.mobile.utils.WxShareUtils;
import com.ixnerel.mobile.wight.StandardVideoController;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;

import xyz.doikki.videoplayer.player.BaseVideoView;

import xzyb.mobile.databinding.ActivityVideoDetailsBinding;

public class VideoDetailActivity extends BindingActivity<ActivityVideoDetailsBinding, VideoDetailViewModel> implements View.OnTouchListener {

    /**
     * Read from the "mName" extra that start() puts on the Intent.
     */
    private String mName;
    private DialogLayer mShareDialog;
    /**
     * Filled by the share dialog's DataBinder each time setVideoShard builds the dialog, then
     * given click listeners.
     */
    private LinearLayout mLlShardWechat, mLlShardPyq, mLlShardLink, mLlShardReport;
    /**
     * True means the next tap on the open icon expands the title and description; the flag is
     * flipped after each tap.
     */
    private Boolean mIsShowAll = true;
    private VideopagerAdapter mVideoPagerAdapter;
    /**
     * Kept so a list click position can be mapped back to its item's id and overdue flag.
     */
    private List<HomeEntity> mHeadListDatas;
    /**
     * Current video's head data; the follow, like and collect handlers write their new flags back
     * into it.
     */
    private VideoHeadBean mHeadDatas;
    /**
     * Id of the video being shown; replaced when a playable list item is picked.
     */
    private String mVideoId;
    private StandardVideoController mController;

    /**
     * Built from the head data's share id in setVideoShard and shared by the link-copy and share
     * handlers.
     */
    private String videoShardURL;
    private static final String[] permissionsGroup = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};
    /**
     * "0" marks that no play session is open; otherwise it holds the DateUtil time string taken
     * when playback last reached STATE_PLAYING.
     */
    private String mStartTime = "0";
    private String mStopTime;

    /**
     * 获取视频列表
     */
    private void getVideoList() {
        // Both requests answer through LiveData observed in dataObservable, so the screen
        // refreshes when the observers fire, not on return from this call.
        viewModel.getVideoDetailsHead(mVideoId);
        // The list request takes fixed arguments and is not given mVideoId.
        viewModel.getVideoDetailsList("推荐", "0", "0", "", "1");
    }

    /**
     * Replaces the adapter's whole data set and redraws it.
     */
    private void setVideoContentListData(List<HomeEntity> mHeadListData) {
        // Stored before the adapter reset so the item click handler indexes the same list the
        // adapter shows.
        mHeadListDatas = mHeadListData;
        mVideoPagerAdapter.resetData(mHeadListData);
        mVideoPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on every new head data, so a second video reuses the same view with a fresh controller.
     */
    private void setGSYVideo() {
        // mController is null only before the first setup; after that the previous playback is
        // released before the view is reconfigured.
        if (mController != null) {
            binding.bdvVideoDetails.release();
        }
        binding.bdvVideoDetails.setEnableAudioFocus(false);
        mController = new StandardVideoController(this);
        // The controller shows the current head data's title, so mHeadDatas must already hold the
        // new video.
        mController.addDefaultControlComponent(mHeadDatas.getTitle(), false, true);
        binding.bdvVideoDetails.setVideoController(mController);
        binding.bdvVideoDetails.setUrl(mHeadDatas.getUrl());
        binding.bdvVideoDetails.start();
    }


    /**
     * Hides the download button behind a progress row and downloads the current video URL to a
     * file named by the current epoch milliseconds, so repeated downloads do not overwrite each
     * other.
     */
    private void setVideoDownLoad() {
        binding.rlVideoDetailsDownloadProgress.setVisibility(View.VISIBLE);
        binding.rlVideoDetailsDownload.setVisibility(View.GONE);
        binding.progress.setProgress(0);
        String destPath = "/storage/emulated/0/Android/media/com.ixnerel.mobile/" + System.currentTimeMillis() + ".mp4";
        RxHttp.get(mHeadDatas.getUrl())
                .asDownload(destPath, AndroidSchedulers.mainThread(), progress -> {
                    Log.e("haha", String.valueOf(progress.getProgress()));
                    binding.progress.setProgress(progress.getProgress()); //当前进度 0-100
                })
                .subscribe(path -> {
                    // 下载完成，处理下载好的文件
                    binding.rlVideoDetailsDownloadProgress.setVisibility(View.GONE);
                    binding.rlVideoDetailsDownload.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(0);
                    // After the download finishes, the file at the returned path is handed to
                    // FileUtils.saveVideo.
                    FileUtils.saveVideo(this, new File(path));
                    ToastUtils.showShort("下载完成");
                }, throwable -> {
                    // 下载失败
                    binding.rlVideoDetailsDownloadProgress.setVisibility(View.GONE);
                    binding.rlVideoDetailsDownload.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("下载失败");
                });

    }

    /**
     * 根据接口数据判断视频内容填充
     *
     * @param mHeadData
     */
    private void setVideoHeadData(VideoHeadBean mHeadData) {
        // Stored before setGSYVideo, which reads the title and URL from this field.
        mHeadDatas = mHeadData;
        setGSYVideo();
        GlideUtils.loadImage(this, mHeadData.getCreator().getAvatar(), binding.civVideoDetailsHead);
        binding.tvVideoDetailsName.setText(mHeadData.getCreator().getName());
        binding.tvVideoDetailsTitle.setText(mHeadData.getTitle());
        binding.tvVideoDetailsContent.setText(mHeadData.getDesc());
        binding.tvVideoDetailsTime.setText(mHeadData.getTime());
        binding.tvItemIndex.setText(mHeadData.getCategory());
        binding.tvVideoDetailsPlayNum.setText(mHeadData.getDuration() + "");

        // Follow state 0 selects the ic_video_select_attention icon; the attention click handler
        // uses the same pairing when it toggles.
        if (mHeadData.getCreator().getIs_follow() == 0) {
            binding.ivVideoAttention.setImageResource(R.drawable.ic_video_select_attention);
        } else {
            binding.ivVideoAttention.setImageResource(R.drawable.ic_video_attention);
        }

        // The like button reflects is_faver and favers, and the collection button reflects
        // is_praise and praises.
        if (mHeadData.getIs_faver() == 0) {
            binding.ivVideoDetailsLike.setImageResource(R.drawable.ic_video_details_no_like);
        } else {
            binding.ivVideoDetailsLike.setImageResource(R.drawable.ic_video_details_like);
        }

        // Writes the counts as plain integers; the like and collect handlers later parse these
        // labels back with Integer.parseInt.
        binding.tvVideoDetailsLike.setText(String.valueOf(mHeadData.getFavers()));
        if (mHeadData.getIs_praise() == 0) {
            binding.ivVideoDetailsCollection.setImageResource(R.drawable.ic_video_detials_no_collection);
        } else {
            binding.ivVideoDetailsCollection.setImageResource(R.drawable.ic_video_details_collection);
        }
        binding.tvVideoDetailsCollection.setText(String.valueOf(mHeadData.getPraises()));
    }


    /**
     * 视频的分享
     */
    private void setVideoShard() {
        // Without a share id no dialog is built and the tap does nothing.
        if (mHeadDatas.getShare_id() != null) {
            videoShardURL = "https://share.example/watch/" + mHeadDatas.getShare_id();
            // A new dialog is created on every share tap and its four row views are fetched again.
            mShareDialog = AnyLayer.dialog(this);
            mShareDialog
                    .contentView(R.layout.dialog_share_board)
                    .backgroundDimDefault()
                    .gravity(Gravity.BOTTOM)
                    .cancelableOnTouchOutside(true)
                    .swipeDismiss(8)
                    .bindData(new Layer.DataBinder() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            // These fields are assigned inside the binder and read right after
                            // show(), so the listeners below rely on the binding having run during
                            // show().
                            mLlShardWechat = layer.getView(R.id.ll_shard_wechat);
                            mLlShardPyq = layer.getView(R.id.ll_shard_pyq);
                            mLlShardLink = layer.getView(R.id.ll_shard_link);
                            mLlShardReport = layer.getView(R.id.ll_shard_report);
                        }
                    })
                    .onClickToDismiss(new int[]{R.id.tv_cancel_shard})
                    .show();


            mLlShardWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends a task request with "2" before starting the share.
                    viewModel.getTaskSign("2");
                    // 创建一个新的线程来处理网络请求
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WxShareUtils.shareWeb(VideoDetailActivity.this, "YOUR_WECHAT_APP_ID", videoShardURL, mHeadDatas.getTitle(), mHeadDatas.getTitle(), Util.getBitmap(mHeadDatas.getCreator().getAvatar()), false);
                        }
                    }).start();

                }
            });
            // Same share as the row above; the two calls differ only in the final boolean passed
            // to WxShareUtils.shareWeb.
            mLlShardPyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.getTaskSign("2");
                    // 创建一个新的线程来处理网络请求
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WxShareUtils.shareWeb(VideoDetailActivity.this, "YOUR_WECHAT_APP_ID", videoShardURL, mHeadDatas.getTitle(), mHeadDatas.getTitle(), Util.getBitmap(mHeadDatas.getCreator().getAvatar()), true);
                        }
                    }).start();

                }
            });

            mLlShardLink.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onClick(View v) {
                    // CopyButtonLibrary is built with the share URL; the handler is annotated as
                    // needing API level M (23).
                    new CopyButtonLibrary(VideoDetailActivity.this, videoShardURL).init();
                }
            });
            mLlShardReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the report screen for the current video id and closes the share sheet.
                    Intent mIntent = new Intent(VideoDetailActivity.this, ReportActivity.class);
                    mIntent.putExtra("mVideoId", mVideoId);
                    startActivity(mIntent);
                    mShareDialog.dismiss();
                }
            });
        }
    }

    /**
     * Launches this screen; the extra keys must match the ones initView reads back.
     */
    public static void start(Context context, String mName, String mVideoId) {
        Intent mIntent = new Intent(context, VideoDetailActivity.class);
        mIntent.putExtra("mName", mName);
        mIntent.putExtra("mVideoId", mVideoId);
        context.startActivity(mIntent);
    }


    @Override
    protected void dataObservable() {
        // Mirrors the view model's loading flag into the base class's loading dialog.
        viewModel.loadingView().observe(this, isShow -> {
            if (isShow) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });

        // 监听数据变化
        viewModel.mVideoHeadData.observe(this, videoHeadBean -> {
            setVideoHeadData(videoHeadBean);
        });

        viewModel.mVideoListData.observe(this, mHomeEntity -> {
            setVideoContentListData(mHomeEntity);
        });

        viewModel.mHomeBannerListData.observe(this, mHomeBanner -> {
            // The banner gets a new adapter each time banner data arrives, built from the
            // response's my_banner list.
            binding.banner.setAdapter(new BannerImageAdapter<HomeBannerBean.MyBannerDTO>(mHomeBanner.getMy_banner()) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeBannerBean.MyBannerDTO myBannerDTO, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.imageView.setPadding(5, 0, 5, 0);
                    // Pictures are loaded into a 5 px horizontally padded view and rounded with a
                    // 9 px corner radius.
                    Glide.with(holder.imageView).load(myBannerDTO.getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(9))).into(holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null link status counts as no link, so the tap does nothing. Type
                            // "1" opens the link inside PrivacyPolicyActivity, type "3" opens it
                            // in an external browser, and any other type only shows a toast.
                            if (myBannerDTO.getToLinkStatus() != null && myBannerDTO.getToLinkStatus()) {
                                if (myBannerDTO.getType().equals("1")) {
                                    Intent mIntent = new Intent(VideoDetailActivity.this, PrivacyPolicyActivity.class);
                                    mIntent.putExtra("toLink", myBannerDTO.getToLink());
                                    startActivity(mIntent);
                                } else if (myBannerDTO.getType().equals("3")) {
                                    openBrowser(VideoDetailActivity.this, myBannerDTO.getToLink());
                                } else {
                                    ToastUtils.showShort("此页面暂时不跳转");
                                }
                            }
                        }
                    });
                }
            });
            binding.banner.setIndicator(new CircleIndicator(this));
        });

        // The like, collection, follow and history responses are observed with empty bodies; the
        // screen state for those actions is changed in onClick before the request is sent.
        viewModel.mVideoLikeData.observe(this, mVideoLikeBean -> {

        });
        viewModel.mVideoCollectionData.observe(this, mVideoCollectionBean -> {

        });
        viewModel.mVideoAttentionData.observe(this, mVideoAttentionBean -> {
        });

        viewModel.mVideoHistory.observe(this, mVideoHistoryBean -> {

        });
    }

    /**
     * One handler is shared by every view registered in initListener and dispatches on the view
     * id. Follow, share, like, collect and download need a login; when logged out, these branches
     * set App.isLoginDetails and open the login flow.
     */
    @Override
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.civ_video_details_head || id == R.id.tv_video_details_name) {
            Intent mIntent = new Intent(VideoDetailActivity.this, PersonalActivity.class);
            // The creator id is passed as a string, together with an "isVideo" flag set to "0".
            mIntent.putExtra("categoryId", "" + mHeadDatas.getCreator().getId());
            mIntent.putExtra("isVideo", "0");
            startActivity(mIntent);

        } else if (id == R.id.iv_video_attention) {
            // Flips the follow flag and icon locally, then sends the creator id to the view model.
            if (UserConstants.getIsLogin()) {
                if (mHeadDatas.getCreator().getIs_follow() == 0) {
                    binding.ivVideoAttention.setImageResource(R.drawable.ic_video_attention);
                    mHeadDatas.getCreator().setIs_follow(1);
                } else {
                    binding.ivVideoAttention.setImageResource(R.drawable.ic_video_select_attention);
                    mHeadDatas.getCreator().setIs_follow(0);
                }
                viewModel.getVideoAttention(String.valueOf(mHeadDatas.getCreator().getId()));
            } else {
                App.isLoginDetails = true;
                LoginHelper.login(this);
            }
        } else if (id == R.id.rl_video_details_shard) {
            if (UserConstants.getIsLogin()) {
                setVideoShard();
            } else {
                App.isLoginDetails = true;
                LoginHelper.login(this);
            }

        } else if (id == R.id.rl_video_details_like) {
            if (UserConstants.getIsLogin()) {
                // The count is read back from the label rather than from mHeadDatas. For example,
                // "12" becomes 13 on like and 11 on unlike. The label must therefore hold a plain
                // integer.
                if (mHeadDatas.getIs_faver() == 0) {
                    binding.ivVideoDetailsLike.setImageResource(R.drawable.ic_video_details_like);
                    int count = Integer.parseInt(binding.tvVideoDetailsLike.getText().toString()) + 1;
                    binding.tvVideoDetailsLike.setText(String.valueOf(count));
                    mHeadDatas.setIs_faver(1);
                } else {
                    binding.ivVideoDetailsLike.setImageResource(R.drawable.ic_video_details_no_like);
                    int count = Integer.parseInt(binding.tvVideoDetailsLike.getText().toString()) - 1;
                    binding.tvVideoDetailsLike.setText(String.valueOf(count));
                    mHeadDatas.setIs_faver(0);
                }
                // The request carries only the video id, with no target state; the new state
                // exists only in mHeadDatas and on screen.
                viewModel.getVideoLike(this.mVideoId);
            } else {
                LoginHelper.login(this);
                App.isLoginDetails = true;
            }
        } else if (id == R.id.rl_video_details_collection) {
            if (UserConstants.getIsLogin()) {
                // Same optimistic toggle as like, applied to is_praise and the collection counter.
                if (mHeadDatas.getIs_praise() == 0) {
                    binding.ivVideoDetailsCollection.setImageResource(R.drawable.ic_video_details_collection);
                    int count = Integer.parseInt(binding.tvVideoDetailsCollection.getText().toString()) + 1;
                    binding.tvVideoDetailsCollection.setText(String.valueOf(count));
                    mHeadDatas.setIs_praise(1);
                } else {
                    binding.ivVideoDetailsCollection.setImageResource(R.drawable.ic_video_detials_no_collection);
                    int count = Integer.parseInt(binding.tvVideoDetailsCollection.getText().toString()) - 1;
                    binding.tvVideoDetailsCollection.setText(String.valueOf(count));
                    mHeadDatas.setIs_praise(0);
                }
                viewModel.getVideoCollection(this.mVideoId);
            } else {
                LoginHelper.login(this);
                App.isLoginDetails = true;
            }
        } else if (id == R.id.iv_video_open) {
            // The first tap lifts both text views to 20 lines. The next tap fixes the title at 2
            // lines and the description at 1 line.
            if (mIsShowAll) {
                binding.tvVideoDetailsTitle.setMaxLines(20);
                binding.tvVideoDetailsContent.setMaxLines(20);
            } else {
                binding.tvVideoDetailsTitle.setLines(2);
                binding.tvVideoDetailsContent.setLines(1);
            }
            mIsShowAll = !mIsShowAll;
        } else if (id == R.id.rl_video_details_download) {
            if (UserConstants.getIsLogin()) {
                // Downloading needs a login, a VIP value equal to "1", and both storage
                // permissions.
                if (UserConstants.getVip().equals("1")) {
                    // 申请存储权限
                    XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // If only some permissions were granted, the download does not start.
                            if (!all) {
                                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            setVideoDownLoad();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // After a permanent denial, the user is sent to the app's permission
                            // settings page, since a repeat request would not show a prompt.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(VideoDetailActivity.this, permissions);
                            } else {
                                ToastUtils.showShort("获取存储权限失败");
                            }
                        }

                    });
                } else {
                    ToastUtils.showShort("只有VIP用户才能下载哦～");
                }
            } else {
                LoginHelper.login(this);
                App.isLoginDetails = true;
            }


        }
    }


    /**
     * Uses mVideoPagerAdapter, so initView must run first to create it.
     */
    @Override
    protected void initListener() {
        binding.civVideoDetailsHead.setOnClickListener(this::onClick);
        binding.tvVideoDetailsName.setOnClickListener(this::onClick);
        binding.ivVideoAttention.setOnClickListener(this::onClick);
        binding.rlVideoDetailsLike.setOnClickListener(this::onClick);
        binding.rlVideoDetailsCollection.setOnClickListener(this::onClick);
        binding.ivVideoOpen.setOnClickListener(this::onClick);
        binding.rlVideoDetailsShard.setOnClickListener(this::onClick);
        binding.rlVideoDetailsDownload.setOnClickListener(this::onClick);

        //监听视频的播放状态
        binding.bdvVideoDetails.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                // Player-level state changes are only logged.
                LogUtils.e("aaaaa" + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.e("bbbbb" + playState);

                // An error state only shows a toast; the player is not retried.
                if (playState == BaseVideoView.STATE_ERROR) {
                    ToastUtils.showShort("视频暂时无法播放");

                }
                if (playState == BaseVideoView.STATE_PLAYING) {
                    // isDisplay is false between onPause and onResume. Playback that reaches the
                    // playing state while the screen is hidden is paused at once, so it does not
                    // keep playing in the background.
                    if (isDisplay) {
                        if (binding != null) {
                            binding.bdvVideoDetails.resume();
                            LogUtils.e("2aaaaaaaaresume");
                        }
                    } else {

                        if (binding != null) {
                            binding.bdvVideoDetails.pause();
                            LogUtils.e("2aaaaaaaapuse");
                        }

                    }
                    // Every entry into the playing state restarts the session clock, so a short
                    // session that was not reported is discarded here.
                    mStartTime = DateUtil.getNowTimeStr();
                } else if (playState == BaseVideoView.STATE_IDLE || playState == BaseVideoView.STATE_PAUSED) {
                    // Reports only when a session is open and the stop time minus the start time,
                    // both parsed as longs, exceeds 5. For example, start 100 and stop 107 sends 7
                    // to history and counts a play, then resets the marker to "0". Start 100 and
                    // stop 103 sends nothing and keeps the start time.
                    if (mStartTime != null && !mStartTime.equals("0")) {
                        mStopTime = DateUtil.getNowTimeStr();
                        LogUtils.e("sss" + (Long.valueOf(mStopTime) - Long.valueOf(mStartTime)));
                        if ((Long.valueOf(mStopTime) - Long.valueOf(mStartTime)) > 5) {
                            viewModel.getVideoHistory(mVideoId, String.valueOf(Long.valueOf(mStopTime) - Long.valueOf(mStartTime)));
                            viewModel.getVideoPlay(mVideoId);
                            mStartTime = "0";
                        }

                    }
                }
            }
        });


        mVideoPagerAdapter.setOnViewItemClickListener(position -> {
            // Only items whose getOverdue() is true are switched to. The old playback is released
            // before the id changes and the head data and list are fetched again.
            if (mHeadListDatas.get(position).getOverdue()) {
                binding.bdvVideoDetails.release();
                this.mVideoId = mHeadListDatas.get(position).getId();
                getVideoList();
            } else {
                ToastUtils.showShort("该视频暂不能播放");
            }
        });

    }

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black));
        StatusBarUtil.darkMode(this, false);

        // The extras written by start(); mVideoId feeds the first getVideoList call below.
        mName = getIntent().getStringExtra("mName");
        mVideoId = getIntent().getStringExtra("mVideoId");

        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();//获取控件的布局对象
        // The banner height is the screen width divided by 3.5 and truncated. For example, a 1080
        // px width gives 308 px.
        params.height = (int) (UIUtil.getScreenWidth(this) / 3.5);//设置当前控件布局的高度
        binding.banner.setLayoutParams(params);//将设置好的布局参数应用到控件中
        binding.banner.setVisibility(View.VISIBLE);

        // Video
        binding.rlvVideoDetails.setLayoutManager(new LinearLayoutManager(this));
        // Created here, before initListener attaches its item click listener.
        mVideoPagerAdapter = new VideopagerAdapter(this);
        binding.rlvVideoDetails.setAdapter(mVideoPagerAdapter);

        getVideoList();

        viewModel.getHomeBanner();


    }


    @Override
    public void onBackPressed() {
        // Releases the player and posts a sticky PlayBean(false). Because the event is sticky, a
        // subscriber that registers later still receives it.
        super.onBackPressed();
        binding.bdvVideoDetails.release();
        EventBus.getDefault().postSticky(new PlayBean(false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is checked for null before the player is released.
        if (binding != null) {
            binding.bdvVideoDetails.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before pausing so the playing-state listener also holds back playback that
        // starts while hidden.
        isDisplay = false;
        if (binding != null) {
            binding.bdvVideoDetails.pause();
        }

    }

    private boolean isDisplay = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The black status bar with light icons is applied again on every resume, as well as in
        // initView.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black));
        StatusBarUtil.darkMode(this, false);

        isDisplay = true;
        if (binding != null) {
            binding.bdvVideoDetails.resume();
        }
    }

    /**
     * Logs the touch phase and returns true, which consumes the whole gesture on any view this
     * listener is attached to.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.e("按下");
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.e("移动");
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("抬起");
                break;
        }
        return true;
    }


    public void openBrowser(Context context, String url) {
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        // 确保 URL 是有效的
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ToastUtils.showShort("网址错误");
            return;
        }
        // 创建 Intent 并设置动作、数据
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        // 启动浏览器应用程序
        context.startActivity(browserIntent);
    }

}
