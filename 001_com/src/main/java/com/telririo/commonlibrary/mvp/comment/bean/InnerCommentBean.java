/*
 * Holds one comment under an answer as parsed from JSON and offers only read access; the IP
 * address is the one value transformed when read.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;

/**
 * 回答下的一条评论
 */
public class InnerCommentBean {
    /**
     * SerializedName maps the server's snake_case keys onto these fields; the two fields without
     * it, forbidden and anonymous, use their own names as keys.
     */
    @SerializedName("comment_id")
    private String id;
    @SerializedName("answer_id")
    private String answerId;
    @SerializedName("comment_content")
    private String message;
    @SerializedName("add_time")
    private String time;
    @SerializedName("ip_address")
    private String ipAddress;
    /**
     * Kept as an int rather than a boolean, so callers compare against the number the server sent.
     */
    @SerializedName("is_self_comment")
    private int isSelfComment;
    private int forbidden;
    private int anonymous;
    @SerializedName("user_info")
    private UserInfoBean userInfo;

    public String getId() {
        return id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns AppUtil's formatted form of the stored value, as CommentsBean does.
     */
    public String getIpAddress() {
        // Formatted anew on every call; the raw ipAddress value is never returned as is.
        return AppUtil.getIpAddress(ipAddress);
    }

    public int getIsSelfComment() {
        return isSelfComment;
    }

    public int getForbidden() {
        return forbidden;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
