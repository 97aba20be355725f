/*
 * Pairs a video with its cover image as two path strings. Both have setters, so the pair can be
 * filled in steps before it is used.
 */
package com.cyletor.rkkj.bean;

/**
 * A recorded video and its cover image, both local paths.
 */
public class ReleaseVideoBean {
    public String picUrl;
    public String videoUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
