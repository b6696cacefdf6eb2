/*
 * Plain data holder for one record: a nullable id, the app version, a type string, a millisecond
 * time and a content id. Each field has a getter and setter, and there is an empty constructor
 * plus one that sets all five fields.
 */
package com.telririo.commonlibrary.db.entity;

/**
 * 通知引导弹窗的展示记录，存于 PUSH_LOG_BEAN 表。
 */
public class PushLogBean {
    /**
     * Boxed Long, so an instance can carry no id at all; the empty constructor leaves it null.
     */
    private Long id;
    /**
     * 记录时的 app 版本名
     */
    private String version;
    /**
     * 弹窗类型，见 PushLogDbControllerKt
     */
    private String type;
    /**
     * 记录时间，单位ms
     */
    private Long time;
    private String contentId;

    public PushLogBean() {
    }

    public PushLogBean(Long id, String version, String type, Long time, String contentId) {
        this.id = id;
        this.version = version;
        this.type = type;
        this.time = time;
        this.contentId = contentId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
