/*
 * A DKPlayer GestureVideoController with no layout of its own, whose visible parts are
 * view-binding layouts wrapped in control components. addDefaultControlComponent adds the
 * completed view, the error view and, unless the stream is live, the control bar. The controller
 * then drives each component through the IControlComponent callbacks. Each component acts back on
 * playback through the ControlWrapper it receives in attach. Every component starts hidden and
 * shows itself only for the play states it handles.
 */
package com.ixnerel.mobile.wight;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xzyb.mobile.databinding.DkplayerLayoutCompleteViewBinding;
import xzyb.mobile.databinding.DkplayerLayoutErrorViewBinding;
import xzyb.mobile.databinding.DkplayerLayoutVodControlViewBinding;

/**
 * The app's player controller (gestures from the DKPlayer base) with the app's own components:
 * the on-demand control bar, the completed view and the error view (the dkplayer_layout_* layouts).
 */
public class StandardVideoController extends GestureVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 gives the controller no layout of its own; everything shown comes from the
        // components.
        return 0;
    }

    /**
     * title labels the player for accessibility; a live stream gets no seek bar; showFullscreen
     * offers the fullscreen button.
     */
    public void addDefaultControlComponent(String title, boolean isLive, boolean showFullscreen) {
        // The title becomes only the content description; no view draws it.
        setContentDescription(title);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        addControlComponent(new CompleteComponent(DkplayerLayoutCompleteViewBinding.inflate(inflater)));
        addControlComponent(new ErrorComponent(DkplayerLayoutErrorViewBinding.inflate(inflater)));
        if (!isLive) {
            addControlComponent(new VodControlComponent(DkplayerLayoutVodControlViewBinding.inflate(inflater), showFullscreen));
        }
    }

    private Activity activity() {
        // Fullscreen toggling needs the hosting Activity; scanForActivity walks from the view's
        // context, which may be a wrapper, to find it.
        return PlayerUtils.scanForActivity(getContext());
    }

    /** Base of the components: shown for some play states, hidden for the others. */
    private abstract static class Component implements IControlComponent {
        /**
         * Set by attach; the click listeners read it, so they work only after the component has
         * been added to a controller.
         */
        ControlWrapper mWrapper;

        @Override
        public void attach(ControlWrapper controlWrapper) {
            mWrapper = controlWrapper;
        }

        /**
         * Empty defaults, so each subclass overrides only the callbacks it uses.
         */
        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void setProgress(int duration, int position) {
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
        }
    }

    private class CompleteComponent extends Component {
        private final DkplayerLayoutCompleteViewBinding mBinding;

        CompleteComponent(DkplayerLayoutCompleteViewBinding binding) {
            mBinding = binding;
            binding.getRoot().setVisibility(GONE);
            // replay(true) resets the position so playback starts over; the error view's retry
            // passes false instead.
            binding.ivReplay.setOnClickListener(v -> mWrapper.replay(true));
            binding.stopFullscreen.setOnClickListener(v -> mWrapper.toggleFullScreen(activity()));
        }

        @Override
        public View getView() {
            return mBinding.getRoot();
        }

        @Override
        public void onPlayStateChanged(int playState) {
            boolean completed = playState == VideoView.STATE_PLAYBACK_COMPLETED;
            mBinding.getRoot().setVisibility(completed ? VISIBLE : GONE);
            if (completed) {
                // The exit-fullscreen button shows only when playback ends in fullscreen, and
                // bringToFront lifts the view above the other components.
                mBinding.stopFullscreen.setVisibility(mWrapper.isFullScreen() ? VISIBLE : GONE);
                mBinding.getRoot().bringToFront();
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            // Keeps the exit button in step when fullscreen is entered or left while the completed
            // view is up.
            mBinding.stopFullscreen.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
        }
    }

    private class ErrorComponent extends Component {
        private final DkplayerLayoutErrorViewBinding mBinding;

        ErrorComponent(DkplayerLayoutErrorViewBinding binding) {
            mBinding = binding;
            binding.getRoot().setVisibility(GONE);
            binding.statusBtn.setOnClickListener(v -> {
                // Retry hides the error view first, then replays without resetting the position,
                // so playback resumes from where it stopped.
                binding.getRoot().setVisibility(GONE);
                mWrapper.replay(false);
            });
            // Back leaves fullscreen; onPlayStateChanged shows it only when the error happens in
            // fullscreen.
            binding.back.setOnClickListener(v -> mWrapper.toggleFullScreen(activity()));
        }

        @Override
        public View getView() {
            return mBinding.getRoot();
        }

        @Override
        public void onPlayStateChanged(int playState) {
            boolean error = playState == VideoView.STATE_ERROR;
            mBinding.getRoot().setVisibility(error ? VISIBLE : GONE);
            if (error) {
                mBinding.back.setVisibility(mWrapper.isFullScreen() ? VISIBLE : GONE);
                mBinding.getRoot().bringToFront();
            }
        }
    }

    private class VodControlComponent extends Component implements SeekBar.OnSeekBarChangeListener {
        private final DkplayerLayoutVodControlViewBinding mBinding;
        /**
         * True while the user drags the seek bar; setProgress then skips updates so the thumb is
         * not pulled back to the playing position.
         */
        private boolean mDragging;

        VodControlComponent(DkplayerLayoutVodControlViewBinding binding, boolean showFullscreen) {
            mBinding = binding;
            binding.getRoot().setVisibility(GONE);
            binding.fullscreen.setVisibility(showFullscreen ? VISIBLE : GONE);
            binding.fullscreen.setOnClickListener(v -> mWrapper.toggleFullScreen(activity()));
            binding.ivPlay.setOnClickListener(v -> mWrapper.togglePlay());
            binding.seekBar.setOnSeekBarChangeListener(this);
        }

        @Override
        public View getView() {
            return mBinding.getRoot();
        }

        /** The bar while the controls show, else the thin bottom progress line. */
        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
            mBinding.bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
            mBinding.bottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_IDLE:
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    mBinding.getRoot().setVisibility(GONE);
                    // Idle and completed also empty both progress bars so the next play starts
                    // from zero.
                    mBinding.seekBar.setProgress(0);
                    mBinding.bottomProgress.setProgress(0);
                    break;
                case VideoView.STATE_PREPARING:
                case VideoView.STATE_PREPARED:
                case VideoView.STATE_START_ABORT:
                case VideoView.STATE_ERROR:
                    // The bar stays hidden before playback and on abort or error; the error
                    // component handles the error case.
                    mBinding.getRoot().setVisibility(GONE);
                    break;
                case VideoView.STATE_PLAYING:
                    mBinding.getRoot().setVisibility(VISIBLE);
                    // The selected state shows the playing icon; startProgress starts the periodic
                    // setProgress calls.
                    mBinding.ivPlay.setSelected(true);
                    mWrapper.startProgress();
                    break;
                case VideoView.STATE_PAUSED:
                    mBinding.ivPlay.setSelected(false);
                    break;
                default:
                    // Other states, such as buffering, keep the icon matched to whether the player
                    // is actually playing.
                    mBinding.ivPlay.setSelected(mWrapper.isPlaying());
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            mBinding.fullscreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
        }

        @Override
        public void setProgress(int duration, int position) {
            if (mDragging) {
                return;
            }
            // While the duration is not yet known (0), both bars stay unchanged and only the time
            // labels are written.
            if (duration > 0) {
                // Scales the position to the seek bar's range, e.g. 30000 of 120000 ms with max
                // 1000 gives 250; the bottom line gets the same value.
                int progress = (int) (position * 1.0 / duration * mBinding.seekBar.getMax());
                mBinding.seekBar.setProgress(progress);
                mBinding.bottomProgress.setProgress(progress);
                // The buffered percentage 0..100 is mapped to the same range, e.g. 40% of max 1000
                // is 400.
                int buffered = mWrapper.getBufferedPercentage() * mBinding.seekBar.getMax() / 100;
                mBinding.seekBar.setSecondaryProgress(buffered);
                mBinding.bottomProgress.setSecondaryProgress(buffered);
            }
            mBinding.totalTime.setText(PlayerUtils.stringForTime(duration));
            mBinding.currTime.setText(PlayerUtils.stringForTime(position));
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
            // Locking hides the bar and shows the thin bottom line; unlocking does the reverse.
            onVisibilityChanged(!isLocked, null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // While dragging, only the current-time label follows the thumb, and the seek
                // itself waits for release; e.g. 120000 ms at progress 250 of 1000 shows 30000.
                long position = mWrapper.getDuration() * progress / seekBar.getMax();
                mBinding.currTime.setText(PlayerUtils.stringForTime((int) position));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mDragging = true;
            // Progress updates and the controls' auto-hide both stop for the length of the drag.
            mWrapper.stopProgress();
            mWrapper.stopFadeOut();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks once on release, then clears mDragging before progress restarts so the next
            // setProgress moves the bar again.
            mWrapper.seekTo(mWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
            mDragging = false;
            mWrapper.startProgress();
            mWrapper.startFadeOut();
        }
    }
}
