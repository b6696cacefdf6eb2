/*
 * Share info parsed from the web page: share_url maps to shareUrl through SerializedName while
 * title, desc and icon match their keys; only icon has a setter, so it alone can be replaced after
 * parsing.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 网页 getAppShareInfo() 返回的分享信息
 */
public class ShareBean {
    @SerializedName("share_url")
    private String shareUrl;
    private String title;
    private String desc;
    private String icon;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
