/*
 * Models one answer as the server sends it: @SerializedName maps each snake_case key, such as
 * answer_content or comments_list, onto a camelCase field, and plain getters and setters expose
 * the fields. It appears as each item of CommentListBean's answers and as InnerCommentListBean's
 * answer_info. It carries its own inline comments as InnerCommentBean items plus AttachsBean
 * attachments. The only accessor that transforms data is getIpAddress, which runs the stored
 * ip_string through AppUtil.getIpAddress.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.AttachsBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.List;

public class CommentsBean {
    /**
     * answer_id : 3342111
     * question_id : 1072
     * answer_content : <p>停停停停停停停停</p>
     * add_time : 39 秒前
     * against_count : 0
     * agree_count : 0
     * comment_count : 0
     * uninterested_count : 0
     * category_id : 99
     * has_attach : 0
     * force_fold : 0
     * forbidden : 0
     * anonymous : 0
     * publish_source :
     * uid : 10015
     * user_rated_thanks : null
     * user_rated_uninterested : null
     * agree_status :
     * is_agree : 0
     * attachs : []
     * insert_attach_ids : []
     * comments_list : []
     */

    @SerializedName("answer_id")
    private String answerId;
    @SerializedName("question_id")
    private String questionId;
    /**
     * Holds markup, such as the sample's <p>…</p>, exactly as received; nothing in this class
     * unescapes or strips it.
     */
    @SerializedName("answer_content")
    private String answerContent;
    /**
     * Kept as display text and never parsed, so relative wording like the sample's comes through
     * unchanged.
     */
    @SerializedName("add_time")
    private String addTime;
    @SerializedName("against_count")
    private int againstCount;
    @SerializedName("agree_count")
    private int agreeCount;
    /**
     * Like the other int counts, a missing key gives 0. Gson also accepts numeric strings here, so
     * "273" parses to 273.
     */
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("uninterested_count")
    private int uninterestedCount;
    @SerializedName("category_id")
    private int categoryId;
    /**
     * gene_data, is_self_answer, user_info, ip_string and associate_content are absent from the
     * sample, so these fields stay null or 0 whenever the key is missing.
     */
    @SerializedName("gene_data")
    private String geneData;
    @SerializedName("has_attach")
    private int hasAttach;
    @SerializedName("force_fold")
    private int forceFold;
    private int forbidden;
    private int anonymous;
    /**
     * The sample only shows "" or null for this field and for the two user_rated_* fields. With
     * type Object, Gson yields a String, null, a Double for numbers, or a map or list for nested
     * JSON, so callers must check the type before casting.
     */
    @SerializedName("publish_source")
    private Object publishSource;
    @SerializedName("user_info")
    private UserInfoBean userInfo;
    @SerializedName("user_rated_thanks")
    private Object userRatedThanks;
    @SerializedName("user_rated_uninterested")
    private Object userRatedUninterested;
    @SerializedName("agree_status")
    private String agreeStatus;
    @SerializedName("is_agree")
    private int isAgree;
    @SerializedName("is_self_answer")
    private int isSelfAnswer;
    /**
     * Declared List<?>, so Gson fills it with untyped values (String, Double, map) rather than a
     * specific element type; the sample only shows an empty array.
     */
    @SerializedName("insert_attach_ids")
    private List<?> insertAttachIds;
    @SerializedName("ip_string")
    private String ipAddress;
    /**
     * A missing comments_list key leaves this null rather than an empty list.
     */
    @SerializedName("comments_list")
    private List<InnerCommentBean> commentsList;
    private List<AttachsBean> attachs;
    @SerializedName("associate_content")
    private String associateContent;

    /**
     * Unlike the other getters, this does not return the field as stored: setIpAddress(x) followed
     * by getIpAddress() yields AppUtil.getIpAddress(x), which need not equal x.
     */
    public String getIpAddress() {
        return AppUtil.getIpAddress(ipAddress);
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getGeneData() {
        return geneData;
    }

    public void setGeneData(String geneData) {
        this.geneData = geneData;
    }

    public int getIsSelfAnswer() {
        return isSelfAnswer;
    }

    public void setIsSelfAnswer(int isSelfAnswer) {
        this.isSelfAnswer = isSelfAnswer;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getAgainstCount() {
        return againstCount;
    }

    public void setAgainstCount(int againstCount) {
        this.againstCount = againstCount;
    }

    public int getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        this.agreeCount = agreeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getUninterestedCount() {
        return uninterestedCount;
    }

    public void setUninterestedCount(int uninterestedCount) {
        this.uninterestedCount = uninterestedCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getHasAttach() {
        return hasAttach;
    }

    public void setHasAttach(int hasAttach) {
        this.hasAttach = hasAttach;
    }

    public int getForceFold() {
        return forceFold;
    }

    public void setForceFold(int forceFold) {
        this.forceFold = forceFold;
    }

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public Object getPublishSource() {
        return publishSource;
    }

    public void setPublishSource(Object publishSource) {
        this.publishSource = publishSource;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public Object getUserRatedThanks() {
        return userRatedThanks;
    }

    public void setUserRatedThanks(Object userRatedThanks) {
        this.userRatedThanks = userRatedThanks;
    }

    public Object getUserRatedUninterested() {
        return userRatedUninterested;
    }

    public void setUserRatedUninterested(Object userRatedUninterested) {
        this.userRatedUninterested = userRatedUninterested;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    public List<?> getInsertAttachIds() {
        return insertAttachIds;
    }

    public void setInsertAttachIds(List<?> insertAttachIds) {
        this.insertAttachIds = insertAttachIds;
    }

    public List<InnerCommentBean> getCommentsList() {
        return commentsList;
    }

    public void setCommentsList(List<InnerCommentBean> commentsList) {
        this.commentsList = commentsList;
    }

    public String getAssociateContent() {
        return associateContent;
    }

    public void setAssociateContent(String associateContent) {
        this.associateContent = associateContent;
    }
}
