/*
 * Request body for StoryApible.saveEvent, sent as JSON. Gson writes id, title, content and tag
 * under their own names, and the other fields under their snake_case keys. With a default Gson
 * instance, any field that is still null is left out of the body.
 */
package com.telririo.community.bean;

import com.google.gson.annotations.SerializedName;

public class SaveStoryParams {

    /**
     * The getters return an empty string for null, but Gson reads the fields directly. A null here
     * is therefore absent from the JSON, not sent as an empty string.
     */
    private String id;
    private String title;
    private String content;
    private String tag;

    public String getAttachAccessKey() {
        return attachAccessKey == null ? "" : attachAccessKey;
    }

    public void setAttachAccessKey(String attachAccessKey) {
        this.attachAccessKey = attachAccessKey;
    }

    @SerializedName("attach_access_key")
    private String attachAccessKey;
    /**
     * attach_ids is a single string, so the caller must join several ids beforehand in the form
     * the server reads.
     */
    @SerializedName("attach_ids")
    private String attachIds;

    public String getAttachIds() {
        return attachIds == null ? "" : attachIds;
    }

    public void setAttachIds(String attachIds) {
        this.attachIds = attachIds;
    }

    /**
     * validate_ticket and validate_randstr have no null fallback in their getters, unlike the
     * other string fields of this class.
     */
    @SerializedName("validate_ticket")
    private String validateTicket;
    @SerializedName("validate_randstr")
    private String validateRandStr;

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

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
