/*
 * Shows a creator's page: a header with avatar, name, slogan, counts and a follow button, above a
 * paged list of their videos. initView reads the creator id from the intent and requests the
 * header and page 1. Replies come back through the view model's LiveData, which dataObservable
 * binds to the views. The page field is shared by the refresh and load-more callbacks and the list
 * observer, which uses it to choose between replacing and appending rows.
 */
package com.ixnerel.mobile.ui.mine.personal;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.PersonalPageAdapter;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.PersonalHeadBean;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.utils.LoginHelper;
import com.ixnerel.mobile.utils.StatusBarUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import xzyb.mobile.databinding.ActivityPersonalBinding;

public class PersonalActivity extends BindingActivity<ActivityPersonalBinding, PersonalViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Last header received; onClick reads and flips its is_follow so both icons can toggle without
     * waiting for a reply.
     */
    private PersonalHeadBean mPersonalHeadDatas;
    /**
     * Page number for the next list request: set to 1 on refresh, raised by one on load more, and
     * read by the list observer.
     */
    private int page = 1;
    /**
     * Creator id from the intent, sent as id for the header and follow calls and as category_id
     * for the list.
     */
    private String mCategoryId;
    private PersonalPageAdapter mPersonalPageAdapter;
    private String isVideo;

    private void getPersonalList() {
        // Only category_id and page are filled; the other filters go as empty strings.
        viewModel.getPersonalList("","",mCategoryId,"", String.valueOf(page));
    }

    @Override
    protected void dataObservable() {

        viewModel.loadingView().observe(this, loading -> {
            if (loading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });

        // The title bar keeps its own copy of avatar and name, so both are set from the same bean;
        // counts are concatenated with "" to pass them as text.
        viewModel.mPersonalHeadData.observe(this, bean -> {
            mPersonalHeadDatas = bean;
            GlideUtils.loadImage(this,bean.getAvatar(), binding.civPersonalHead);
            binding.tvPersonalName.setText(bean.getName());

            GlideUtils.loadImage(this,bean.getAvatar(), binding.civPersonalTitleHead);
            binding.tvPersonalTitleHeadName.setText(bean.getName());

            binding.tvPersonalContent.setText(bean.getSlogan());
            binding.tvPersonalLikeNum.setText(bean.getPraises()+"");
            binding.tvPersonalFollowNum.setText(bean.getFans()+"");
            binding.tvPersonalReleaseNum.setText("共发布"+bean.getVideos()+"个创作");
            // An is_follow of 0 means not followed; any other value shows the followed icon on
            // both buttons.
            if (bean.getIs_follow()==0){
                binding.ivPersonalTitleAttention.setImageResource(R.drawable.ic_report_no_attention);
                binding.ivPersonalAttention.setImageResource(R.drawable.ic_report_no_attention);
            }else {
                binding.ivPersonalTitleAttention.setImageResource(R.drawable.ic_report_attention);
                binding.ivPersonalAttention.setImageResource(R.drawable.ic_report_attention);
            }

        });

        viewModel.mVideoAttentionData.observe(this, bean -> {

        });

        viewModel.mPersonalListData.observe(this, datas -> {
            // Example: page 1 with 10 rows replaces the adapter data; page 2 with 10 rows appends
            // them, giving 20.
            if (!datas.isEmpty()){
                if (page == 1){
                    mPersonalPageAdapter.resetData(datas);
                }else {
                    mPersonalPageAdapter.addData(datas);
                }
                mPersonalPageAdapter.notifyDataSetChanged();
            }else {
                // On an empty reply the adapter is left untouched and page keeps its raised value.
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);//恢复上拉状态
            }
            // Both finish calls run on every reply, since the observer cannot tell whether a
            // refresh or a load more started the request.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_personal_attention:
            case R.id.iv_personal_title_attention:
                // A signed-out user is sent to login instead; App.isLoginDetails is set true only
                // when isVideo is "0".
                if (!UserConstants.getIsLogin()) {
                    if (isVideo.equals("0")){
                       App.isLoginDetails =true;
                    }else {
                        App.isLoginDetails = false;
                    }

                    LoginHelper.login(this);
                    return;
                }
                // Without a header the follow state is unknown, so the tap does nothing.
                if (mPersonalHeadDatas == null) {
                    return;
                }
                // The icons and is_follow flip at once, before the request; for example, 0 becomes
                // 1 and both buttons show the followed icon.
                if (mPersonalHeadDatas.getIs_follow()==0){
                    binding.ivPersonalTitleAttention.setImageResource(R.drawable.ic_report_attention);
                    binding.ivPersonalAttention.setImageResource(R.drawable.ic_report_attention);
                    mPersonalHeadDatas.setIs_follow(1);
                }else {
                    binding.ivPersonalTitleAttention.setImageResource(R.drawable.ic_report_no_attention);
                    binding.ivPersonalAttention.setImageResource(R.drawable.ic_report_no_attention);
                    mPersonalHeadDatas.setIs_follow(0);
                }
                viewModel.getVideoAttention(mCategoryId);
                break;
            case R.id.iv_personal_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Uses mPersonalPageAdapter, which initView creates, so this must run after initView.
     */
    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);

        binding.ivPersonalAttention.setOnClickListener(this::onClick);
        binding.ivPersonalTitleAttention.setOnClickListener(this::onClick);
        binding.ivPersonalBack.setOnClickListener(this::onClick);

        mPersonalPageAdapter.setOnViewItemClickListener(new PersonalPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, boolean isOverdue) {
                // When isOverdue is true, the video detail opens with the item id; when false,
                // only a short toast is shown.
                if (isOverdue) {
                    VideoDetailActivity.start(PersonalActivity.this, "", id);
                }else {
                    ToastUtils.showShort("该视频暂不能播放");
                }
            }
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);

        // Both extras are read before any request, since the calls below send mCategoryId.
        mCategoryId = getIntent().getStringExtra("categoryId");
        isVideo = getIntent().getStringExtra("isVideo");


        ViewGroup.LayoutParams layoutParams = binding.ivPersonalTitle.getLayoutParams();
        int screenWidth = UIUtil.getScreenWidth(this);
        // Banner height follows width at a ratio of 3.47; for example, a 1080 px wide screen gives
        // (int)(1080 / 3.47) = 311 px.
        layoutParams.height = (int) (screenWidth / 3.47);
        binding.ivPersonalTitle.setLayoutParams(layoutParams);

        // Requests start before the adapter exists; postValue delivers their replies on a later
        // main-thread pass, after initView has returned and the adapter is set.
        viewModel.getPersonalHead(mCategoryId);
        getPersonalList();

        binding.rlvPersonalPage.setLayoutManager(new LinearLayoutManager(this));
        mPersonalPageAdapter = new PersonalPageAdapter(this);
        binding.rlvPersonalPage.setAdapter(mPersonalPageAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getPersonalList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getPersonalList();
    }
}
