/*
 * Carries the values sent when an answer is saved, with @SerializedName giving each field its
 * snake_case key; caseid has no annotation and keeps its own name. The getters for answerContent,
 * attachAccessKey, attachIds and caseid return "" in place of null, while the other string getters
 * may return null. Gson reads and writes fields directly, not through getters. So if Gson
 * serializes this object, the "" substitution does not apply: unset strings stay null, and Gson
 * leaves them out unless null serialization is enabled.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import com.google.gson.annotations.SerializedName;

public class SaveAnswerParams {
    /**
     * The int fields anonymous, appendGeneData and autoFocus stay 0 until set.
     */
    private int anonymous;
    @SerializedName("answer_content")
    private String answerContent;
    @SerializedName("append_gene_data")
    private int appendGeneData;
    @SerializedName("attach_access_key")
    private String attachAccessKey;
    @SerializedName("attach_ids")
    private String attachIds;
    @SerializedName("auto_focus")
    private int autoFocus;
    @SerializedName("bbs_type")
    private String bbsType;
    private String caseid;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("validate_randstr")
    private String validateRandStr;
    @SerializedName("validate_ticket")
    private String validateTicket;

    @SerializedName("wp_article_id")
    private String wpArticleId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * A never-set or null answer gives "", so callers can test its length without a null check.
     */
    public String getAnswerContent() {
        return answerContent == null ? "" : answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(int autoFocus) {
        this.autoFocus = autoFocus;
    }

    public String getAttachAccessKey() {
        return attachAccessKey == null ? "" : attachAccessKey;
    }

    public void setAttachAccessKey(String attachAccessKey) {
        this.attachAccessKey = attachAccessKey;
    }

    public String getAttachIds() {
        return attachIds == null ? "" : attachIds;
    }

    public void setAttachIds(String attachIds) {
        this.attachIds = attachIds;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Unlike the content getters, the validate fields return null when unset.
     */
    public String getValidateTicket() {
        return validateTicket;
    }

    public void setValidateTicket(String validateTicket) {
        this.validateTicket = validateTicket;
    }

    public String getValidateRandStr() {
        return validateRandStr;
    }

    public void setValidateRandStr(String validateRandStr) {
        this.validateRandStr = validateRandStr;
    }

    public int getAppendGeneData() {
        return appendGeneData;
    }

    public void setAppendGeneData(int appendGeneData) {
        this.appendGeneData = appendGeneData;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }

    public String getBbsType() {
        return bbsType;
    }

    public void setWpArticleId(String wpArticleId) {
        this.wpArticleId = wpArticleId;
    }

    public String getWpArticleId() {
        return wpArticleId;
    }

    /**
     * Same "" fallback as getAnswerContent.
     */
    public String getCaseid() {
        return caseid == null ? "" : caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }
}
