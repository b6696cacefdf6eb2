/*
 * Tracking event record built for each list view, click or open. It stores the item type and IDs,
 * a list position, a millisecond timestamp, the page and sub-page, and terminal, API-version and
 * extra fields. The same object serves as a local table row and as a JSON upload body, with
 * @SerializedName giving the underscore keys.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 *
 * describe :埋点对象
 */
public class ClickBehaviorEntity {
    /**
     * Boxed types let unset values stay null instead of 0. The table key is only used locally and
     * is not uploaded with the JSON.
     */
    private transient Long uselessId;
    /**
     * list,click,open
     */
    @SerializedName("behavior_type")
    private String behaviorType;
    /**
     * string, item名称 report-列表 article-文章
     */
    @SerializedName("item_type")
    private String itemType;
    /**
     * 报告 or 文章 ID
     */
    @SerializedName("object_id")
    private String objectId;
    /**
     * 报告文件 ID or 图片 url
     */
    @SerializedName("unique_id")
    private String uniqueId;
    /**
     * 具体内容在列表中的下标位置
     */
    private Integer rank;
    /**
     * 触发时间戳，单位ms
     */
    private Long timestamp;
    /**
     * 触发页面，old_rank-旧版排行榜首页
     */
    private String source;
    /**
     * 触发页面内的离子页面，rank-排行榜首页 topic-排行榜话题列表
     */
    private String from;
    /**
     * terminalType is the only field with a default, and only the no-argument constructor sets it.
     */
    @SerializedName("terminal_type")
    private String terminalType;
    @SerializedName("api_version")
    private String apiVersion;
    /**
     * extraInfo is a plain String, so any structured extra data must already be encoded as text by
     * the caller.
     */
    @SerializedName("extra_info")
    private String extraInfo;

    /**
     * Objects built this way report "android" without a setter call. Every other field starts
     * null.
     */
    public ClickBehaviorEntity() {
        this.terminalType = "android";
    }

    /**
     * Copies each argument as given, including terminalType, so passing null here leaves it null
     * instead of "android". Arguments must follow the listed order, because several adjacent
     * parameters share the String type and a swap still compiles.
     */
    public ClickBehaviorEntity(Long uselessId, String behaviorType, String itemType, String objectId, String uniqueId, Integer rank, Long timestamp, String source, String from, String terminalType, String apiVersion, String extraInfo) {
        this.uselessId = uselessId;
        this.behaviorType = behaviorType;
        this.itemType = itemType;
        this.objectId = objectId;
        this.uniqueId = uniqueId;
        this.rank = rank;
        this.timestamp = timestamp;
        this.source = source;
        this.from = from;
        this.terminalType = terminalType;
        this.apiVersion = apiVersion;
        this.extraInfo = extraInfo;
    }

    /**
     * The Long key is null until set, which lets a new row be told apart from a stored one.
     */
    public Long getUselessId() {
        return uselessId;
    }

    public void setUselessId(Long uselessId) {
        this.uselessId = uselessId;
    }

    public String getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(String behaviorType) {
        this.behaviorType = behaviorType;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Returns null when unset, so unboxing into an int throws NullPointerException.
     */
    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Also a boxed Long, so check for null before using it as a primitive long.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

}
