/*
 * Holds one question record as Gson maps it from JSON. Each @SerializedName ties a snake_case key
 * to a camelCase field, and fields without it are matched by their own names. Most accessors just
 * read or write a field, so a bean built by Gson looks the same through them as one filled by
 * setters. Two getters differ: getQuestionContent converts stored HTML to plain text, and
 * getIpAddress hands the stored value to AppUtil.getIpAddress. Keys missing from the JSON leave
 * Java defaults: 0 for the ints, and null for strings, lists and objects.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.AttachsBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.List;

public class QuestionInfoBean {
    /**
     * Time values are kept as the strings received; nothing here parses or formats them.
     */
    @SerializedName("add_time")
    private String addTime;
    @SerializedName("agree_count")
    private int agreeCount;
    private int anonymous;
    @SerializedName("anonymous_user_name")
    private Object anonymousUserName;
    @SerializedName("answer_count")
    private int answerCount;
    private List<AttachsBean> attachs;
    @SerializedName("bbs_type")
    private String bbsType;
    @SerializedName("category_info")
    private Object categoryInfo;
    @SerializedName("focus_count")
    private int focusCount;
    private int forbidden;
    @SerializedName("gene_data")
    private String geneData;
    private Object geo;
    @SerializedName("has_attach")
    private int hasAttach;
    /**
     * Filled from the key "ip_string". The getter never returns this raw value directly but passes
     * it through AppUtil.getIpAddress.
     */
    @SerializedName("ip_string")
    private String ipAddress;
    @SerializedName("is_hot")
    private int isHot;
    @SerializedName("is_recommend")
    private int isRecommend;
    @SerializedName("is_self_question")
    private int isSelfQuestion;
    @SerializedName("is_thanks_question")
    private int isThanksQuestion;
    private int lock;
    @SerializedName("question_content")
    private String questionContent;
    @SerializedName("question_content_fulltext")
    private String questionContentFulltext;
    @SerializedName("question_detail")
    private String questionDetail;
    @SerializedName("question_focus")
    private int questionFocus;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("stick_on")
    private String stickOn;
    private List<String> tags;
    @SerializedName("thanks_count")
    private int thanksCount;
    @SerializedName("topic_group_id")
    private int topicGroupId;
    @SerializedName("topic_group_title")
    private String topicGroupTitle;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("user_info")
    private UserInfoBean userInfo;
    @SerializedName("view_count")
    private int viewCount;

    /**
     * Returns the stored list itself, or null when the JSON had no tags; changes made through it
     * reach this bean.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A plain int count, so 0 means either no answers or a missing answer_count key.
     */
    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    /**
     * Returns "" for null or empty content. Otherwise the stored HTML is turned into plain text,
     * e.g. "a &amp; b" becomes "a & b". The setter stores raw markup, so calling get after set
     * does not give back the same string.
     */
    public String getQuestionContent() {
        // TextUtils.isEmpty covers both null and "", so Html.fromHtml is only called with real
        // content.
        if (TextUtils.isEmpty(questionContent)) {
            return "";
        }
        // Html.fromHtml returns a Spanned. toString keeps only the characters, so links and
        // styling in the content are dropped.
        return Html.fromHtml(questionContent).toString();
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getStickOn() {
        return stickOn;
    }

    public void setStickOn(String stickOn) {
        this.stickOn = stickOn;
    }

    /**
     * Returns the raw stored value; unlike getQuestionContent, no HTML conversion is done here.
     */
    public String getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public Object getGeo() {
        return geo;
    }

    public void setGeo(Object geo) {
        this.geo = geo;
    }

    public int getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        this.agreeCount = agreeCount;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Also returned as stored, with any markup intact.
     */
    public String getQuestionContentFulltext() {
        return questionContentFulltext;
    }

    public void setQuestionContentFulltext(String questionContentFulltext) {
        this.questionContentFulltext = questionContentFulltext;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public Object getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(Object categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public int getThanksCount() {
        return thanksCount;
    }

    public void setThanksCount(int thanksCount) {
        this.thanksCount = thanksCount;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getHasAttach() {
        return hasAttach;
    }

    public void setHasAttach(int hasAttach) {
        this.hasAttach = hasAttach;
    }

    public Object getAnonymousUserName() {
        return anonymousUserName;
    }

    public void setAnonymousUserName(Object anonymousUserName) {
        this.anonymousUserName = anonymousUserName;
    }

    public String getTopicGroupTitle() {
        return topicGroupTitle;
    }

    public void setTopicGroupTitle(String topicGroupTitle) {
        this.topicGroupTitle = topicGroupTitle;
    }

    public int getTopicGroupId() {
        return topicGroupId;
    }

    public void setTopicGroupId(int topicGroupId) {
        this.topicGroupId = topicGroupId;
    }

    /**
     * Null when the JSON has no user_info object.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getIsSelfQuestion() {
        return isSelfQuestion;
    }

    public void setIsSelfQuestion(int isSelfQuestion) {
        this.isSelfQuestion = isSelfQuestion;
    }

    public int getIsThanksQuestion() {
        return isThanksQuestion;
    }

    public void setIsThanksQuestion(int isThanksQuestion) {
        this.isThanksQuestion = isThanksQuestion;
    }

    /**
     * Same as getTags: the stored list or null, not a copy.
     */
    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    public String getBbsType() {
        return bbsType;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }

    public String getGeneData() {
        return geneData;
    }

    public void setGeneData(String geneData) {
        this.geneData = geneData;
    }

    public int getQuestionFocus() {
        return questionFocus;
    }

    public void setQuestionFocus(int questionFocus) {
        this.questionFocus = questionFocus;
    }

    /**
     * Returns what AppUtil.getIpAddress makes of the stored ip_string value, while setIpAddress
     * stores its argument unchanged, so get after set may not give back the argument.
     */
    public String getIpAddress() {
        return AppUtil.getIpAddress(ipAddress);
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
