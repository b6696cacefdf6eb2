/*
 * Holds a playback credential and the video's metadata. The JSON keys are capitalized (PlayAuth,
 * VideoMeta and VideoId), so each field needs @SerializedName to be filled.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 视频播放凭证
 */
public class VideoPlayAuthBean {

    @SerializedName("PlayAuth")
    private String playAuth;
    @SerializedName("VideoMeta")
    private VideoMetaBean videoMeta;

    public String getPlayAuth() {
        return playAuth;
    }

    public VideoMetaBean getVideoMeta() {
        return videoMeta;
    }

    public static class VideoMetaBean {
        @SerializedName("VideoId")
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
