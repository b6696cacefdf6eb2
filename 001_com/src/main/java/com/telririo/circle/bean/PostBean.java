/*
 * Models one post under a thread (thread_id) as Gson maps it from JSON, and serves as a row in a
 * multi-type list through MultipleItem. Its row type is the public multiType field, which callers
 * assign; author, attachments, counts and agree state come from the response. Unlike
 * CircleDiscussBean it extends no base class.
 */
package com.telririo.circle.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.bean.AttachsBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.List;

public class PostBean implements MultipleItem {

    //是否能够删除
    @SerializedName("can_removable")
    private int canRemove;

    //有图片布局和无图片布局类型
    public int multiType;

    /**
     * id
     */
    private String id;
    /**
     * thread_id
     */
    @SerializedName("thread_id")
    private String threadId;
    /**
     * uid
     */
    private int uid;
    /**
     * message
     */
    private String message;
    /**
     * agree_count
     */
    @SerializedName("agree_count")
    private int agreeCount;
    /**
     * has_attach
     */
    @SerializedName("has_attach")
    private int hasAttach;

    private int replyCount;

    /**
     * ip_string
     */
    @SerializedName("ip_string")
    private String ipAddress;
    /**
     * add_time
     */
    @SerializedName("add_time")
    private long addTime;
    /**
     * user_info
     */
    @SerializedName("user_info")
    private UserInfoBean userInfo;
    /**
     * agree_status
     */
    @SerializedName("agree_status")
    private boolean agreeStatus;

    /**
     * attachs
     */
    private List<AttachsBean> attachs;

    /**
     * 获取详细的IP地址
     *
     * @return AppUtil.getIpAddress(ipAddress)
     */
    public String getIpAddress() {
        // Leaves formatting of ip_string to AppUtil.getIpAddress; this class has no prefixed
        // variant like CircleDiscussBean's getIpAddress2.
        return AppUtil.getIpAddress(ipAddress);
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getCanRemove() {
        return canRemove;
    }

    public void setCanRemove(int canRemove) {
        this.canRemove = canRemove;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    /**
     * Getters return values as stored, so id, threadId, message, userInfo and attachs can be null
     * when absent from the response.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        this.agreeCount = agreeCount;
    }

    /**
     * has_attach is kept as an int flag; nothing here checks it against the attachs list.
     */
    public int getHasAttach() {
        return hasAttach;
    }

    public void setHasAttach(int hasAttach) {
        this.hasAttach = hasAttach;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public  UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo( UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Defaults to false when agree_status is absent.
     */
    public boolean isAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(boolean agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    /**
     * Returns multiType unchanged. It stays 0 unless a caller assigns it, and nothing in this
     * class derives it from attachs or hasAttach.
     */
    @Override
    public int getItemViewType() {
        return multiType;
    }
}
