package com.ixnerel.mobile.wight;

import android.os.CountDownTimer;

/**
 * The one countdown of the app (the SMS resend cooldown). getInstance hands back the current
 * timer until it is stopped; start() (re)starts it from the full time.
 */
public class MyCountDownTime {
    private static MyCountDownTime sInstance;
    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private CountDownTimer mTimer;
    private OnTimeCountDownListener mListener;
    private boolean mFinished;

    private MyCountDownTime(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    public static MyCountDownTime getInstance(long millisInFuture, long countDownInterval) {
        if (sInstance == null) {
            sInstance = new MyCountDownTime(millisInFuture, countDownInterval);
        }
        return sInstance;
    }

    public void setOnTimeCountDownListener(OnTimeCountDownListener listener) {
        mListener = listener;
    }

    public boolean isFinished() {
        return mFinished;
    }

    public void start() {
        cancel();
        mFinished = false;
        mTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mFinished = true;
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        }.start();
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Stops for good: no more callbacks, and the next getInstance makes a new timer.
     */
    public void stopCountDown() {
        cancel();
        mFinished = true;
        mListener = null;
        if (sInstance == this) {
            sInstance = null;
        }
    }

    public interface OnTimeCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
