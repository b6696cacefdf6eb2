/*
 * Video detail model that extends VideoInfoBean with the play authorization, a list of playable
 * streams (play_info) and tag strings. Its getters return fields as parsed, so each can be null
 * when the key is missing.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoDetailBean extends VideoInfoBean {

    @SerializedName("play_auth")
    private VideoPlayAuthBean playAuthBean;

    /**
     * Each VideoPlayInfo describes one stream of the video.
     */
    @SerializedName("play_info")
    private List<VideoPlayInfo> playInfoList;

    @SerializedName("video_tags")
    private List<String> videoTags;

    public VideoPlayAuthBean getPlayAuthBean() {
        return playAuthBean;
    }

    public void setPlayAuthBean(VideoPlayAuthBean playAuthBean) {
        this.playAuthBean = playAuthBean;
    }

    public List<VideoPlayInfo> getPlayInfoList() {
        return playInfoList;
    }

    public void setPlayInfoList(List<VideoPlayInfo> playInfoList) {
        this.playInfoList = playInfoList;
    }

    public List<String> getVideoTags() {
        return videoTags;
    }

    public void setVideoTags(List<String> videoTags) {
        this.videoTags = videoTags;
    }
}
