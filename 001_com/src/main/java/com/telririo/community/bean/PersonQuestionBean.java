/*
 * Models the reply of PersonApible.getPersonQuestions: a list of QuestionBean entries, each
 * holding a question with its counts, flags and topic group. Gson fills the fields from the
 * snake_case keys. Times and stick_on are kept as strings, exactly as the server sends them. The
 * question text is stored as received and turned into plain text only in its getter, on each read.
 */
package com.telririo.community.bean;

import android.text.Html;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class PersonQuestionBean extends BaseBean {


    /**
     * Null when the reply has no rsm field; the getter does not replace it with an empty list.
     */
    private List<QuestionBean> rsm;

    public List<QuestionBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<QuestionBean> rsm) {
        this.rsm = rsm;
    }

    public static class QuestionBean {

        @SerializedName("question_id")
        private int questionId;
        @SerializedName("question_content")
        private String questionContent;
        /**
         * update_time and add_time stay as strings, so no date parsing or time zone handling
         * happens in this class.
         */
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("answer_count")
        private int answerCount;
        @SerializedName("is_hot")
        private int isHot;
        @SerializedName("is_recommend")
        private int isRecommend;
        /**
         * stick_on is a string, unlike the int flags is_hot and is_recommend around it, so callers
         * compare it as text.
         */
        @SerializedName("stick_on")
        private String stickOn;
        @SerializedName("thanks_count")
        private int thanksCount;
        @SerializedName("view_count")
        private int viewCount;
        @SerializedName("topic_group_title")
        private String topicGroupTitle;
        /**
         * Read from the topic_group_id key although the field is named topicId, so getTopicId
         * returns the group id sent by the server.
         */
        @SerializedName("topic_group_id")
        private int topicId;
        /**
         * Parsed as a JSON boolean, unlike is_hot and is_recommend, which are int flags that read
         * as zero when missing.
         */
        @SerializedName("include_gene_data")
        private boolean includeGeneData;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getQuestionContent() {
            // Html.fromHtml parses the stored markup, and toString keeps only its text, so tags
            // are dropped and entities become characters. For example, <b>Hi</b> &amp; more gives
            // Hi & more. The parse repeats on every call, because the plain text is never stored
            // back.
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

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }


        public String getTopicGroupTitle() {
            return topicGroupTitle;
        }

        public void setTopicGroupTitle(String topicGroupTitle) {
            this.topicGroupTitle = topicGroupTitle;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public boolean isIncludeGeneData() {
            return includeGeneData;
        }

        public void setIncludeGeneData(boolean includeGeneData) {
            this.includeGeneData = includeGeneData;
        }

        public int getThanksCount() {
            return thanksCount;
        }

        public void setThanksCount(int thanksCount) {
            this.thanksCount = thanksCount;
        }
    }
}
