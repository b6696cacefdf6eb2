/*
 * Models a response whose rsm block holds four topic references, named y, mt, ancestry and
 * neandertal, each made of a topic id and a title. Gson fills them from their snake_case keys. A
 * topic missing from the JSON stays null, and no getter here swaps null for a default, so callers
 * must check each level, from rsm down to the id and title.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class AncestryTopicInfoBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * The field name yTopicInfo starts with a single lowercase letter, which is why its
         * accessors below are spelled getyTopicInfo and setyTopicInfo.
         */
        @SerializedName("y_topic_info")
        private TopicInfoBean yTopicInfo;
        @SerializedName("mt_topic_info")
        private TopicInfoBean mtTopicInfo;
        @SerializedName("ancestry_topic_info")
        private TopicInfoBean ancestryTopicInfo;
        @SerializedName("neandertal_topic_info")
        private TopicInfoBean neandertalTopicInfo;

        /**
         * Any code that calls this accessor by name must use this exact spelling with a lowercase
         * y after get.
         */
        public TopicInfoBean getyTopicInfo() {
            return yTopicInfo;
        }

        public void setyTopicInfo(TopicInfoBean yTopicInfo) {
            this.yTopicInfo = yTopicInfo;
        }

        public TopicInfoBean getMtTopicInfo() {
            return mtTopicInfo;
        }

        public void setMtTopicInfo(TopicInfoBean mtTopicInfo) {
            this.mtTopicInfo = mtTopicInfo;
        }

        public TopicInfoBean getAncestryTopicInfo() {
            return ancestryTopicInfo;
        }

        public void setAncestryTopicInfo(TopicInfoBean ancestryTopicInfo) {
            this.ancestryTopicInfo = ancestryTopicInfo;
        }

        public TopicInfoBean getNeandertalTopicInfo() {
            return neandertalTopicInfo;
        }

        public void setNeandertalTopicInfo(TopicInfoBean neandertalTopicInfo) {
            this.neandertalTopicInfo = neandertalTopicInfo;
        }
    }

    /**
     * Shared by all four topic slots. Both fields are Strings, so the topic id arrives as text
     * rather than a number. Each can be null if its key is absent.
     */
    public static class TopicInfoBean {

        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_title")
        private String topicTitle;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }
}
