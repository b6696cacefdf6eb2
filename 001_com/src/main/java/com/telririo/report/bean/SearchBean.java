/*
 * Models a search reply that Gson fills from JSON. SearchBean wraps an RsmBean, which holds status
 * strings, a raw errors array and a ResultBean. The ResultBean carries counts, timing, a raw facet
 * array, per-index ComputeCostBean entries and the ItemsBean hits. Data is parsed top down, and
 * each nested class is a static holder of plain fields and accessors. Only ItemsBean shields
 * callers from absent keys by turning null strings into "". Every other object or string getter
 * here can return null.
 */
package com.telririo.report.bean;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean{

    /**
     * Null when the reply has no rsm key, so callers must check getRsm() before reading through
     * it.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Status envelope of the reply, with the result body nested inside it.
     */
    public static class RsmBean {

        private String status;
        private String request_id;
        private ResultBean result;
        private String tracer;
        @SerializedName("ops_request_misc")
        private String opsRequestMisc;

        /**
         * Kept as an untyped Gson JsonArray, so any shape of error entry parses without a model
         * class. It is null when the key is absent.
         */
        private JsonArray errors;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRequestId() {
            return request_id;
        }

        public void setRequestId(String requestId) {
            this.request_id = requestId;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getTracer() {
            return tracer;
        }

        public void setTracer(String tracer) {
            this.tracer = tracer;
        }

        public String getOpsRequestMisc() {
            return opsRequestMisc;
        }

        public void setOpsRequestMisc(String opsRequestMisc) {
            this.opsRequestMisc = opsRequestMisc;
        }

        public JsonArray getErrors() {
            return errors;
        }

        public void setErrors(JsonArray errors) {
            this.errors = errors;
        }
    }

    /**
     * The primitive fields here stay 0 or 0.0 when their key is missing, so a zero total cannot be
     * told apart from an absent one.
     */
    public static class ResultBean {

        private double searchtime;
        private int total;
        private int num;
        private int viewtotal;
        /**
         * Raw JsonArray that callers must walk by hand. It is null when absent.
         */
        private JsonArray facet;
        /**
         * The JSON key is the field name compute_cost, while the accessors use camel case.
         */
        private List<ComputeCostBean> compute_cost;
        /**
         * Null, not an empty list, when the reply has no items key.
         */
        private List<ItemsBean> items;

        public double getSearchtime() {
            return searchtime;
        }

        public void setSearchtime(double searchtime) {
            this.searchtime = searchtime;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getViewtotal() {
            return viewtotal;
        }

        public void setViewtotal(int viewtotal) {
            this.viewtotal = viewtotal;
        }

        public List<ComputeCostBean> getComputeCost() {
            return compute_cost;
        }

        public void setComputeCost(List<ComputeCostBean> computeCost) {
            this.compute_cost = computeCost;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public JsonArray getFacet() {
            return facet;
        }

        public void setFacet(JsonArray facet) {
            this.facet = facet;
        }
    }

    /**
     * One entry per index name, with its value read as a double that stays 0.0 when absent.
     */
    public static class ComputeCostBean {

        @SerializedName("index_name")
        private String indexName;
        private double value;

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * One search hit. Fields from several record kinds share this class, so a given hit fills only
     * some of them and leaves the rest null or at their defaults.
     */
    public static class ItemsBean {

        @SerializedName("index_name")
        private String indexName;
        private String caseid;
        @SerializedName("config_data")
        private String configData;
        @SerializedName("topic_description")
        private String topicDescription;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("question_content")
        private String questionContent;
        @SerializedName("question_id")
        private int questionId;
        @SerializedName("question_detail")
        private String questionDetail;
        /**
         * Gson fills this field from either "id" or "survey_id" when reading and writes it back as
         * "id". Both record kinds therefore surface through getId().
         */
        @SerializedName(value = "id", alternate = "survey_id")
        private String id;
        @SerializedName("answer_content")
        private String answerContent;
        private String description;
        private String title;
        private String image;
        @SerializedName("is_authorization")
        private boolean isAuthorization;
        @SerializedName("bg_color")
        private String bgColor;
        @SerializedName("wgs_topic_title")
        private String wgsTopicTitle;
        @SerializedName("wgs_topic_description")
        private String wgsTopicDescription;

        /**
         * Every String getter in this class returns "" for null, so a missing key or a null passed
         * to a setter reads back as "". For example, a hit with no title key gives getTitle()
         * equal to "", which can be shown or compared without a null check.
         */
        public String getIndexName() {
            return indexName == null ? "" : indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getCaseid() {
            return caseid == null ? "" : caseid;
        }

        public void setCaseid(String caseid) {
            this.caseid = caseid;
        }

        public String getConfigData() {
            return configData == null ? "" : configData;
        }

        public void setConfigData(String configData) {
            this.configData = configData;
        }

        public String getTopicDescription() {
            return topicDescription == null ? "" : topicDescription;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public String getTopicTitle() {
            return topicTitle == null ? "" : topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public String getWgsTopicDescription() {
            return wgsTopicDescription == null ? "" : wgsTopicDescription;
        }

        public void setWgsTopicDescription(String wgsTopicDescription) {
            this.wgsTopicDescription = wgsTopicDescription;
        }

        public String getWgsTopicTitle() {
            return wgsTopicTitle == null ? "" : wgsTopicTitle;
        }

        public void setWgsTopicTitle(String wgsTopicTitle) {
            this.wgsTopicTitle = wgsTopicTitle;
        }

        public String getAnswerContent() {
            return answerContent == null ? "" : answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public String getQuestionContent() {
            return questionContent == null ? "" : questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getQuestionDetail() {
            return questionDetail == null ? "" : questionDetail;
        }

        public void setQuestionDetail(String questionDetail) {
            this.questionDetail = questionDetail;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Unlike the String getters, this has no fallback; an absent key simply leaves the
         * primitive at false.
         */
        public boolean getIsAuthorization() {
            return isAuthorization;
        }

        public void setIsAuthorization(boolean isAuthorization) {
            this.isAuthorization = isAuthorization;
        }

        public String getBgColor() {
            return bgColor == null ? "" : bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
