/*
 * Describes one video, with every field kept as a String: id, category, title, detail, cover url,
 * add time and question id. The three underscore JSON keys cover_url, add_time and question_id map
 * onto camelCase fields. The getters return only what was parsed.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 视频信息
 */
public class VideoInfoBean {

    private String id;
    private String category;
    private String title;
    private String detail;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("add_time")
    private String addTime;
    @SerializedName("question_id")
    private String questionId;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getQuestionId() {
        return questionId;
    }
}
