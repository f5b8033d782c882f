/*
 * Shows a vertically paged feed of recommended videos, which FindRecommendViewModel loads page by
 * page and FindRecommendAdapter displays. The layout manager's page-slide callbacks release the
 * video leaving the screen and start the one arriving. Pull-to-refresh and load-more change the
 * page counter and request again, and the observer in dataObservable replaces or appends rows
 * depending on that counter. Playback state changes open and close a watch session that is
 * reported once its stamps differ by more than 5. The isDisplay flag, set by onPause, onVisible
 * and sticky PlayBean events, decides whether a video that starts playing keeps playing or is
 * paused at once.
 */
package com.ixnerel.mobile.ui.find;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.FindRecommendAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.ui.home.report.ReportActivity;
import com.ixnerel.mobile.ui.mine.personal.PersonalActivity;
import com.ixnerel.mobile.utils.CopyButtonLibrary;
import com.ixnerel.mobile.utils.DateUtil;
import com.ixnerel.mobile.utils.Util;
import com.ixnerel.mobile.utils.WxShareUtils;
import com.ixnerel.mobile.wight.CustomLayoutManager;
import com.ixnerel.mobile.wight.OnPageSlideListener;
import com.ixnerel.mobile.wight.StandardVideoController;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import xzyb.mobile.databinding.FragmentRecommendBinding;

public class FindRecommendFragment extends BindingFragment<FragmentRecommendBinding, FindRecommendViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Replaced with a new controller each time playVideo starts a video.
     */
    private StandardVideoController mController;
    /**
     * Page number sent with each list request, starting at 1; page 1 makes the reply replace the
     * adapter data, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Child position that playVideo reads; nothing in this class changes it from 0.
     */
    private int index = 0;

    private CustomLayoutManager mLayoutManager;
    private FindRecommendAdapter mFindRecommendAdapter;
    private List<HomeEntity> mHomeListDatas;
    /**
     * Holder of the video last started by playVideo; the lifecycle and event handlers pause,
     * resume or release its player, and their null checks cover the time before the first page is
     * selected.
     */
    private FindRecommendAdapter.ViewHolder mViewHolder;
    /**
     * Filled when avatar compression succeeds and read later by the share buttons' click handlers.
     */
    private String mShardAvatar, mShardTitle, videoShardURL;

    /**
     * "0" means no watch session is open; any other value is the stamp at which playing began.
     */
    private String mStartTime = "0", mStopTime;
    private LinearLayout mLlShardWechat, mLlShardPyq, mLlShardLink, mLlShardReport;

    private DialogLayer mShareDialog;

    /**
     * isDisplay says whether playback is allowed now; isOnPause records that the last stop came
     * from onPause, so that onVisible resumes only in that case.
     */
    private boolean isDisplay = true, isOnPause = false;

    public static FindRecommendFragment getInstance() {
        return new FindRecommendFragment();
    }

    private void initViewPager() {
        mLayoutManager = new CustomLayoutManager(context, RecyclerView.VERTICAL, false);
        mFindRecommendAdapter = new FindRecommendAdapter(context);
        binding.rlvCollectionPage.setLayoutManager(mLayoutManager);
        binding.rlvCollectionPage.setAdapter(mFindRecommendAdapter);
        // Attention, collection and like clicks go straight to the view model; the head click
        // opens the personal page with string extras.
        mFindRecommendAdapter.setOnViewItemClickListener(new FindRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemAttentionClick(String mUserId) {
                viewModel.getVideoAttention(mUserId);
            }

            @Override
            public void onItemCollectionClick(String mVideoId) {
                viewModel.getVideoCollection(mVideoId);

            }

            @Override
            public void onItemHeadClick(String mCategoryId) {
                Intent it = new Intent(context, PersonalActivity.class);
                it.putExtra("categoryId", mCategoryId);
                it.putExtra("isVideo", "0");
                startActivity(it);
            }

            @Override
            public void onItemLikeClick(String mVideoId) {
                viewModel.getVideoLike(mVideoId);
            }

            @Override
            public void onItemShardClick(String watchId, String title, String avatar, String videoId) {
                // The avatar is compressed before sharing, and the share dialog opens only from
                // onSuccess, so a compression error shows nothing.
                Luban.with(context)
                        .load(avatar)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file's path, the title and a link built from
                                // watchId are stored in fields for the dialog's buttons, and
                                // videoId goes to the report button.
                                mShardAvatar = file.getAbsolutePath();
                                mShardTitle = title;
                                videoShardURL = "https://mp.video.example/watch" + "/" + watchId;
                                setVideoShard(videoId);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
            }
        });
    }

    private void playVideo(int position) {
        // Takes the attached child at index rather than the adapter position and casts its holder,
        // so a child must be attached there.
        final View itemView = binding.rlvCollectionPage.getChildAt(index);
        mViewHolder = (FindRecommendAdapter.ViewHolder) binding.rlvCollectionPage.getChildViewHolder(itemView);
        // Each video loops and plays without requesting audio focus.
        mViewHolder.mBdvVideoDetails.setLooping(true);
        mViewHolder.mBdvVideoDetails.setEnableAudioFocus(false);
        mController = new StandardVideoController(context);
        mController.addDefaultControlComponent("", false, false);
        mViewHolder.mBdvVideoDetails.setVideoController(mController);
        mViewHolder.mBdvVideoDetails.start();
        mViewHolder.mBdvVideoDetails.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtils.e("bbbbbaaaaa" + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.e("bbbbb" + playState);
                // A playback error only shows a short toast.
                if (playState == BaseVideoView.STATE_ERROR) {
                    ToastUtils.showShort("视频暂时无法播放");
                }
                // A video that starts while the fragment is hidden (isDisplay false) is paused
                // right away, so sound never plays off-screen.
                if (playState == BaseVideoView.STATE_PLAYING) {
                    if (isDisplay) {
                        if (mViewHolder != null) {
                            mViewHolder.mBdvVideoDetails.resume();
                        }
                    } else {
                        if (mViewHolder != null) {
                            mViewHolder.mBdvVideoDetails.pause();
                            LogUtils.e("1aaaaaaaapasuse");
                        }
                    }
                    // The start stamp is taken only while no session is open, so repeated PLAYING
                    // events keep the first start.
                    if (mStartTime.equals("0")) {
                        mStartTime = DateUtil.getNowTimeStr();
                    }
                } else if (playState == BaseVideoView.STATE_IDLE || playState == BaseVideoView.STATE_PAUSED) {
                    if (mStartTime != null && !mStartTime.equals("0")) {
                        mStopTime = DateUtil.getNowTimeStr();
                        LogUtils.e("sss" + (Long.valueOf(mStopTime) - Long.valueOf(mStartTime)));
                        // With start "100" and stop "108" the difference is 8, which is over 5, so
                        // history gets "8", a play event is sent and the session closes; a
                        // difference of 5 or less leaves mStartTime as it is, and the next pause
                        // measures from that same start.
                        if (Long.valueOf(mStopTime) - Long.valueOf(mStartTime) > 5) {
                            viewModel.getVideoHistory(mViewHolder.mVideoId, String.valueOf(Long.valueOf(mStopTime) - Long.valueOf(mStartTime)));
                            viewModel.getVideoPlay(mViewHolder.mVideoId);
                            mStartTime = "0";
                        }
                    }
                }
            }
        });
    }

    private void getFindCollectionList() {
        // Only the page changes between requests; the other filter arguments are fixed.
        viewModel.getFindCollectionList("推荐", "", "0", "0", String.valueOf(page));
    }

    private void releaseVideo(int index) {
        // The index counts attached children, not adapter positions; a missing child is skipped.
        View itemView = binding.rlvCollectionPage.getChildAt(index);
        if (itemView == null) return;
        VideoView videoView = itemView.findViewById(R.id.bdv_video_details);
        videoView.release();
    }

    /**
     * 视频分享
     */
    private void setVideoShard(String videoId) {
        // The listeners below use the fields that bindData fills in, so they are attached only
        // after show().
        mShareDialog = AnyLayer.dialog(context);
        mShareDialog
                .contentView(R.layout.dialog_share_board)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .swipeDismiss(8)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        mLlShardWechat = layer.getView(R.id.ll_shard_wechat);
                        mLlShardPyq = layer.getView(R.id.ll_shard_pyq);
                        mLlShardLink = layer.getView(R.id.ll_shard_link);
                        mLlShardReport = layer.getView(R.id.ll_shard_report);
                    }
                })
                .onClickToDismiss(R.id.tv_cancel_shard)
                .show();
        mLlShardWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both share buttons run on a new thread that records task type "2" and then
                // shares with a bitmap loaded from the compressed avatar; the two differ only in
                // the last argument, false or true.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getTaskSign("2");
                        WxShareUtils.shareWeb(context, "YOUR_WECHAT_APP_ID", videoShardURL, mShardTitle, mShardTitle, Util.getBitmap(mShardAvatar), false);
                    }
                }).start();
            }
        });
        mLlShardPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getTaskSign("2");
                        WxShareUtils.shareWeb(context, "YOUR_WECHAT_APP_ID", videoShardURL, mShardTitle, mShardTitle, Util.getBitmap(mShardAvatar), true);
                    }
                }).start();
            }
        });
        mLlShardLink.setOnClickListener(new View.OnClickListener() {
            // Copying the link is limited to API level M and above by this annotation.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                CopyButtonLibrary button = new CopyButtonLibrary(context, videoShardURL);
                button.init();
            }
        });
        mLlShardReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ReportActivity.class);
                it.putExtra("mVideoId", videoId);
                startActivity(it);
                // The dialog is dismissed after the report screen is started for this video.
                mShareDialog.dismiss();
            }
        });
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        // The view model's loading flag shows or hides the host activity's loading dialog.
        viewModel.loadingView().observe(this, (isShowLoading) -> {
            if (isShowLoading) {
                getBaseActivity().showLoadingDialog();
            } else {
                getBaseActivity().dismissLoadingDialog();
            }

        });

        viewModel.mFindCollectionListData.observe(this, (list) -> {
            mHomeListDatas = list;
            // A non-empty reply hides the empty view, then replaces the rows on page 1 or appends
            // them on later pages.
            if (!list.isEmpty()) {
                binding.rlClose.setVisibility(View.GONE);
                if (page == 1) {
                    mFindRecommendAdapter.resetData(list);
                } else {
                    mFindRecommendAdapter.addData(list);
                }
                mFindRecommendAdapter.notifyDataSetChanged();
            } else {
                // An empty reply first marks loading as finished with no more data, then clears
                // that flag so load-more can be tried again; the empty view appears only when page
                // 1 is empty.
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                if (page == 1) {
                    binding.rlClose.setVisibility(View.VISIBLE);
                }
            }
            // Both are called whichever gesture started the request, so the refresh header and
            // load-more footer always stop.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
    }

    @Override
    protected void initView() {
        // Registration delivers any sticky PlayBean already posted, so the display state is set
        // before the first video plays.
        EventBus.getDefault().register(this);
        initViewPager();
        getFindCollectionList();
    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
        mLayoutManager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The child released is the first attached one when moving forward and the second
                // when moving back.
                int index = 0;
                if (!isNext) {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // The position is passed, but playVideo picks the child by the index field.
                playVideo(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Resumes only when the stop came from onPause; a stop caused by a PlayBean event clears
        // isOnPause and stays paused.
        if (isOnPause) {
            isDisplay = true;
            if (mViewHolder != null) {
                mViewHolder.mBdvVideoDetails.resume();
                LogUtils.e("1aaaaaaaaresume");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events, and the current player is released.
        EventBus.getDefault().unregister(this);
        if (mViewHolder != null) {
            mViewHolder.mBdvVideoDetails.release();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PlayBean playBean) {
        // A play event allows playback and resumes; a stop event blocks playback and clears
        // isOnPause so that onVisible will not resume.
        if (playBean.isPlay()) {
            isDisplay = true;
            if (mViewHolder != null) {
                mViewHolder.mBdvVideoDetails.resume();
            }
        } else {
            isDisplay = false;
            isOnPause = false;
            if (mViewHolder != null) {
                mViewHolder.mBdvVideoDetails.pause();
                LogUtils.e("1aaaaaaaapasuse");
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getFindCollectionList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page rises before the request, so the reply is appended.
        page++;
        getFindCollectionList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks playback and marks the stop as coming from onPause so that onVisible can resume.
        isDisplay = false;
        isOnPause = true;
        if (mViewHolder != null) {
            mViewHolder.mBdvVideoDetails.pause();
            LogUtils.e("3aaaaaaaapasuse");
        }
    }
}
