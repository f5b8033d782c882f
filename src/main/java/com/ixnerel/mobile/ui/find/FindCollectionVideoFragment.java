/*
 * Plays one video, taken from the HomeEntity passed in its arguments. initView reads the entity,
 * and lazyLoad marks the fragment visible and starts playback through setGSYVideo. Pause and
 * invisibility pause the player, a later resume continues it, and destroy releases it. mHomeEntity
 * must be set by initView before lazyLoad runs, since setGSYVideo reads its title and URL.
 */
package com.ixnerel.mobile.ui.find;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.utils.StatusBarUtil;
import com.ixnerel.mobile.wight.StandardVideoController;

import xzyb.mobile.databinding.FragmentFindVideoBinding;

/**
 * 小视频
 */

public class FindCollectionVideoFragment extends BindingFragment<FragmentFindVideoBinding, FindCollectionViewModel> {

    private boolean onFragmentResume;
    /**
     * True from lazyLoad until onFragmentInvisible; onResume resumes the player only while it is
     * false.
     */
    private boolean onFragmentVisible;
    private HomeEntity mHomeEntity;
    private StandardVideoController mController;

    /**
     * Stores the entity as Serializable under the key initView reads back.
     */
    public static FindCollectionVideoFragment getInstance(HomeEntity homeEntity) {
        Bundle bundle = new Bundle();
        FindCollectionVideoFragment fragment = new FindCollectionVideoFragment();
        bundle.putSerializable("homeEntity",homeEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {

    }


    /**
     * Rebuilds the player. When a controller exists from an earlier call, the player is released
     * first so a repeated lazyLoad starts clean. It then gets a new controller with the title, the
     * URL and a start, with audio focus turned off.
     */
    private void setGSYVideo(){
        if (mController != null) {
            binding.bdvVideoDetails.release();
        }
        binding.bdvVideoDetails.setEnableAudioFocus(false);
        mController = new StandardVideoController(context);
        mController.addDefaultControlComponent(mHomeEntity.getTitle(), false, false);
        binding.bdvVideoDetails.setVideoController(mController);
        String url = mHomeEntity.getUrl();
        binding.bdvVideoDetails.setUrl(url);
        binding.bdvVideoDetails.start();
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
    }



    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();

        onFragmentVisible = false;
        binding.bdvVideoDetails.pause();
    }

    @Override
    protected void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        onFragmentVisible = true;
        setGSYVideo();
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Turns StatusBarUtil dark mode on for this screen; FindFragment turns it off again
        // whenever it is shown.
        StatusBarUtil.darkMode(getActivity(), true);
        if (getArguments() != null) {
            mHomeEntity = (HomeEntity) getArguments().getSerializable("homeEntity");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because binding can be null by the time destroy runs.
        if (binding != null) {
            binding.bdvVideoDetails.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        onFragmentResume = false;
        binding.bdvVideoDetails.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume = true;
        // On the first resume lazyLoad has just started the video. Any later resume follows an
        // onPause that paused it and cleared the flag, so playback continues.
        if (!onFragmentVisible) {
            binding.bdvVideoDetails.resume();
        }
    }
}
