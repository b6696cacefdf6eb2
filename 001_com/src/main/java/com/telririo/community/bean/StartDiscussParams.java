/*
 * Holds the request parameters for a new question, which Gson turns into JSON; @SerializedName
 * maps the Java names to snake_case keys, and fields without it go out under their own names.
 * Setters store values as given, while most String getters turn a null into "", so a caller
 * reading back an unset content or title gets an empty string instead of null.
 */
package com.telririo.community.bean;

import com.google.gson.annotations.SerializedName;

public class StartDiscussParams {

    @SerializedName("attach_access_key")
    private String attachAccessKey;
    @SerializedName("attach_ids")
    private String attachIds;
    private int anonymous;
    @SerializedName("category_id")
    private int categoryId;
    private String topics;
    @SerializedName("question_content")
    private String questionContent;
    @SerializedName("question_detail")
    private String questionDetail;
    @SerializedName("validate_ticket")
    private String validateTicket;
    @SerializedName("validate_randstr")
    private String validateRandStr;

    private String categoryTitle;

    private String groupTitle;

    @SerializedName(value = "append_gene_data")
    private int appendGeneData;

    public String getAttachAccessKey() {
        // Gson reads and writes the fields directly, so this null-to-empty default only affects
        // code that calls the getter, not the JSON Gson produces.
        return attachAccessKey != null ? attachAccessKey : "";
    }

    public void setAttachAccessKey(String attachAccessKey) {
        this.attachAccessKey = attachAccessKey;
    }

    public String getAttachIds() {
        return attachIds != null ? attachIds : "";
    }

    public void setAttachIds(String attachIds) {
        this.attachIds = attachIds;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTopics() {
        return topics != null ? topics : "";
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getQuestionContent() {
        return questionContent != null ? questionContent : "";
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionDetail() {
        return questionDetail != null ? questionDetail : "";
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getCategoryTitle() {
        return categoryTitle != null ? categoryTitle : "";
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getGroupTitle() {
        return groupTitle != null ? groupTitle : "";
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public int getAppendGeneData() {
        return appendGeneData;
    }

    public void setAppendGeneData(int appendGeneData) {
        this.appendGeneData = appendGeneData;
    }

    /**
     * Unlike most String getters here, this one returns the stored value unchanged, so it can be
     * null.
     */
    public String getValidateTicket() {
        return validateTicket;
    }

    public void setValidateTicket(String validateTicket) {
        this.validateTicket = validateTicket;
    }

    /**
     * Returns the stored value as is, so it is null until setValidateRandStr is called.
     */
    public String getValidateRandStr() {
        return validateRandStr;
    }

    public void setValidateRandStr(String validateRandStr) {
        this.validateRandStr = validateRandStr;
    }
}
