/*
 * Holds the parameters for a PDF download request, which Gson serialises under the snake_case keys
 * in the annotations.
 */
package com.telririo.commonlibrary.download.bean;

import com.google.gson.annotations.SerializedName;

/**
 * PDF下载所需参数
 */

public class DownloadPdfParams {

    @SerializedName("unique_id")
    private String uniqueId;

    @SerializedName("generate_type")
    private String generateType;

    //案例ID
    @SerializedName("case_id")
    private String caseId;

    /**
     * Each getter returns an empty string instead of null, so callers need no null checks. Setters
     * store whatever is passed, including null.
     */
    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getGenerateType() {
        return generateType == null ? "" : generateType;
    }

    public void setGenerateType(String generateType) {
        this.generateType = generateType;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
