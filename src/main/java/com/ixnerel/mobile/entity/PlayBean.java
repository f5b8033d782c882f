/*
 * Wraps a single play flag that is set in the constructor and can be changed later through the
 * setter.
 */
package com.ixnerel.mobile.entity;

public class PlayBean {

    private boolean isPlay;//是否播放
    public PlayBean(boolean isplay){
        this.isPlay=isplay;
    }
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
