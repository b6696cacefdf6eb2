/*
 * Holds one gene result entry read from JSON, with case_id, topic_id and detail_url mapped to
 * camelCase fields through @SerializedName. Every String getter returns "" in place of null, so
 * callers need no null check for those values.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class GeneDataBean {
    /**
     * case_id : 1
     * prefix : 黑巧克力/咖啡味:
     * description : OR6A2
     * result : 0.25
     * color : gene_warning
     */
    @SerializedName("case_id")
    private String caseId;
    private String prefix;
    private String description;
    @SerializedName("topic_id")
    private String topicId;
    /**
     * Kept as an unparsed JsonElement so the value can be a number, a string or a nested object; a
     * caller must check its type before reading it, e.g. getAsDouble on 0.25, and getResult
     * returns null when the key is absent.
     */
    private JsonElement result;
    @SerializedName("detail_url")
    private String detailUrl;
    private String color;


    private boolean isSelect;


    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getPrefix() {
        return prefix == null ? "" : prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDetailUrl() {
        return detailUrl == null ? "" : detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public JsonElement getResult() {
        return result;
    }

    public void setResult(JsonElement result) {
        this.result = result;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    public String getTopicId() {
        return topicId == null ? "" : topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
