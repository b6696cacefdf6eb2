/*
 * Describes a Gson-parsed response in which rsm wraps one user_tag_result. That result carries a
 * score, an update time, string lists of lifestyles and cases, a list of result tags and a list of
 * extra cases, and each result tag may point to one product tag. Null handling differs by type:
 * ProductTagBean and ResultExtraCasesBean turn every absent string into an empty string, and
 * ResultTagBean does so only for tag name and rank. UserTagResultBean passes null through from
 * every getter except getResultExtraCases.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取保险用户报告标签
 */

public class InsuranceUserTagBean extends BaseBean {
    /**
     * Null when the response had no rsm object, and getRsm does not guard against that, so check
     * it before reading userTagResult.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("user_tag_result")
        private UserTagResultBean userTagResult;

        /**
         * Returns null when user_tag_result was absent, so chained reads need a null check here.
         */
        public UserTagResultBean getUserTagResult() {
            return userTagResult;
        }

        public void setUserTagResult(UserTagResultBean userTagResult) {
            this.userTagResult = userTagResult;
        }
    }


    /**
     * Holds one tag result. The score and time stay strings and are not parsed here. Absent
     * strings and lists come back as null from every getter but getResultExtraCases.
     */
    public static class UserTagResultBean {
        private String id;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("result_score")
        private String resultScore;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("result_life_styles")
        private List<String> resultLifeStyles;
        @SerializedName("result_tag")
        private List<ResultTagBean> resultTag;
        @SerializedName("result_cases")
        private List<String> resultCases;
        @SerializedName("result_extra_cases")
        private List<ResultExtraCasesBean> resultExtraCases;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Filled from unique_id and returned as parsed, so it may be null.
         */
        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        /**
         * The score arrives as a string and is returned unparsed, or null when the key was absent.
         */
        public String getResultScore() {
            return resultScore;
        }

        public void setResultScore(String resultScore) {
            this.resultScore = resultScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<String> getResultLifeStyles() {
            return resultLifeStyles;
        }

        public void setResultLifeStyles(List<String> resultLifeStyles) {
            this.resultLifeStyles = resultLifeStyles;
        }

        public List<ResultTagBean> getResultTag() {
            return resultTag;
        }

        public void setResultTag(List<ResultTagBean> resultTag) {
            this.resultTag = resultTag;
        }

        public List<String> getResultCases() {
            return resultCases;
        }

        public void setResultCases(List<String> resultCases) {
            this.resultCases = resultCases;
        }

        /**
         * When none was parsed, each call returns a new empty list that is not stored, so adding
         * to it changes nothing in the bean; attach lists through setResultExtraCases.
         */
        public List<ResultExtraCasesBean> getResultExtraCases() {
            return resultExtraCases != null ? resultExtraCases : new ArrayList<>();
        }

        /**
         * Unlike the other setters in this class, it returns this so calls can be chained.
         */
        public UserTagResultBean setResultExtraCases(List<ResultExtraCasesBean> resultExtraCases) {
            this.resultExtraCases = resultExtraCases;
            return this;
        }
    }

    /**
     * One entry of the result tag list. Its linked product tag, if any, is in productTag, which
     * stays null when product_tag was absent.
     */
    public static class ResultTagBean {
        private String result;
        /**
         * Gson leaves this at 0 when is_selected is missing, so an absent flag reads the same as
         * 0.
         */
        @SerializedName("is_selected")
        private int isSelected;
        private String description;
        /**
         * Also 0 when tag_id is missing, so a 0 here cannot tell an absent id from a real one.
         */
        @SerializedName("tag_id")
        private int tagId;
        @SerializedName("tag_name")
        private String tagName;
        private String rank;
        @SerializedName("product_tag")
        private ProductTagBean productTag;

        /**
         * Returns null when result was absent; only getTagName and getRank replace null with an
         * empty string.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName != null ? tagName : "";
        }

        /**
         * Returns this for chaining; a null stored here reads back as an empty string through
         * getTagName.
         */
        public ResultTagBean setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public String getRank() {
            return rank != null ? rank : "";
        }

        public ResultTagBean setRank(String rank) {
            this.rank = rank;
            return this;
        }

        /**
         * May return null, so check it before reading any product tag field.
         */
        public ProductTagBean getProductTag() {
            return productTag;
        }

        public ResultTagBean setProductTag(ProductTagBean productTag) {
            this.productTag = productTag;
            return this;
        }
    }

    /**
     * A product-side tag attached to a result tag. Every field is kept as a string, including
     * weight and the flag-like fields, so callers that need numbers or flags must parse them and
     * handle the empty case.
     */
    public static class ProductTagBean {
        private String id;
        @SerializedName("tag_name")
        private String tagName;
        private String status;
        private String weight;
        @SerializedName("default_selection")
        private String defaultSelection;
        @SerializedName("default_display")
        private String defaultDisplay;
        private String readonly;
        @SerializedName("related_user_tag_id")
        private String relatedUserTagId;
        @SerializedName("update_time")
        private String updateTime;
        private String classify;

        /**
         * This getter and every one below it return the stored value, or an empty string when it
         * is null, so a cleared field and an absent key look the same.
         */
        public String getId() {
            return id != null ? id : "";
        }

        public ProductTagBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getTagName() {
            return tagName != null ? tagName : "";
        }

        public ProductTagBean setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public String getStatus() {
            return status != null ? status : "";
        }

        public ProductTagBean setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * An absent weight reads as an empty string, which a numeric parse would reject, so check
         * for it first.
         */
        public String getWeight() {
            return weight != null ? weight : "";
        }

        public ProductTagBean setWeight(String weight) {
            this.weight = weight;
            return this;
        }

        public String getDefaultSelection() {
            return defaultSelection != null ? defaultSelection : "";
        }

        public ProductTagBean setDefaultSelection(String defaultSelection) {
            this.defaultSelection = defaultSelection;
            return this;
        }

        public String getDefaultDisplay() {
            return defaultDisplay != null ? defaultDisplay : "";
        }

        public ProductTagBean setDefaultDisplay(String defaultDisplay) {
            this.defaultDisplay = defaultDisplay;
            return this;
        }

        public String getReadonly() {
            return readonly != null ? readonly : "";
        }

        public ProductTagBean setReadonly(String readonly) {
            this.readonly = readonly;
            return this;
        }

        public String getRelatedUserTagId() {
            return relatedUserTagId != null ? relatedUserTagId : "";
        }

        public ProductTagBean setRelatedUserTagId(String relatedUserTagId) {
            this.relatedUserTagId = relatedUserTagId;
            return this;
        }

        public String getUpdateTime() {
            return updateTime != null ? updateTime : "";
        }

        public ProductTagBean setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public String getClassify() {
            return classify != null ? classify : "";
        }

        public ProductTagBean setClassify(String classify) {
            this.classify = classify;
            return this;
        }
    }

    /**
     * One extra case entry. Counts, scores and percentages arrive as strings, and every getter
     * maps null to an empty string.
     */
    public static class ResultExtraCasesBean {
        private String category;
        @SerializedName("carrier_count")
        private String carrierCount;
        @SerializedName("gene_result")
        private String geneResult;
        @SerializedName("result_case_name")
        private String resultCaseName;
        private String score;
        @SerializedName("disease_percent")
        private String diseasePercent;

        /**
         * Returned as stored, with no percent parsing or formatting; an empty string means no
         * value was parsed or set.
         */
        public String getDiseasePercent() {
            return diseasePercent != null ? diseasePercent : "";
        }

        public ResultExtraCasesBean setDiseasePercent(String diseasePercent) {
            this.diseasePercent = diseasePercent;
            return this;
        }

        /**
         * The score is returned as text and never converted, so the caller parses it.
         */
        public String getScore() {
            return score != null ? score : "";
        }

        public ResultExtraCasesBean setScore(String score) {
            this.score = score;
            return this;
        }

        public String getGeneResult() {
            return geneResult != null ? geneResult : "";
        }

        public ResultExtraCasesBean setGeneResult(String geneResult) {
            this.geneResult = geneResult;
            return this;
        }

        public String getCategory() {
            return category != null ? category : "";
        }

        public ResultExtraCasesBean setCategory(String category) {
            this.category = category;
            return this;
        }

        public String getCarrierCount() {
            return carrierCount != null ? carrierCount : "";
        }

        public ResultExtraCasesBean setCarrierCount(String carrierCount) {
            this.carrierCount = carrierCount;
            return this;
        }

        public String getResultCaseName() {
            return resultCaseName != null ? resultCaseName : "";
        }

        public ResultExtraCasesBean setResultCaseName(String resultCaseName) {
            this.resultCaseName = resultCaseName;
            return this;
        }
    }
}
