/*
 * Describes one circle as Gson maps it from JSON: identity, survey link, images, member and thread
 * counts, membership, gene-data requirement, type and topics. It extends no base class;
 * CircleListBean lists it, CircleDetailBean wraps it and CircleDiscussBean embeds it as
 * circle_info. The circle's own String getters substitute "" for null, while numbers, booleans and
 * topics come back as stored.
 */
package com.telririo.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @describe 圈子BEAN
 */
public class CircleInfoBean {

    /**
     * These are known circle_type values. A missing circle_type reads as "" through getCircleType
     * and so equals neither of them.
     */
    public static final String TYPE_DEFAULT = "DEFAULT";
    public static final String TYPE_INTESTINE = "INTESTINE";

    /**
     * id
     */
    private String id;
    /**
     * name
     */
    private String name;
    /**
     * survey_id
     */
    @SerializedName("survey_id")
    private int surveyId;
    /**
     * survey_url
     */
    @SerializedName("survey_url")
    private String surveyUrl;
    /**
     * cover_image_url
     */
    @SerializedName("cover_image_url")
    private String coverImageUrl;
    /**
     * head_image_url
     */
    @SerializedName("head_image_url")
    private String headImageUrl;
    /**
     * member_count
     */
    @SerializedName("member_count")
    private int memberCount;

    /**
     * thread_count
     */
    @SerializedName("thread_count")
    private int threadCount;
    /**
     * add_time
     */
    @SerializedName("add_time")
    private long addTime;
    /**
     * is_member
     */
    @SerializedName("is_member")
    private boolean isMember;
    /**
     * require_genedata
     */
    @SerializedName("require_genedata")
    private boolean requireGenedata;

    /**
     * circle_type
     */
    @SerializedName("circle_type")
    private String circleType;
    /**
     * topics
     */
    private List<TopicsBean> topics;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * survey_id is a primitive int, so an absent value reads as 0.
     */
    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyUrl() {
        return surveyUrl == null ? "" : surveyUrl;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl == null ? "" : coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getHeadImageUrl() {
        return headImageUrl == null ? "" : headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * member_count and thread_count are ints that default to 0 when absent.
     */
    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Gson fills isMember from is_member through the annotation; setMember writes the same field
     * under a name without the is prefix.
     */
    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    /**
     * Defaults to false when require_genedata is absent.
     */
    public boolean isRequireGenedata() {
        return requireGenedata;
    }

    public void setRequireGenedata(boolean requireGenedata) {
        this.requireGenedata = requireGenedata;
    }

    /**
     * Never returns null, so equals can be called on the result directly; an absent type matches
     * neither constant.
     */
    public String getCircleType() {
        return circleType == null ? "" : circleType;
    }

    public void setCircleType(String circleType) {
        this.circleType = circleType;
    }

    /**
     * Returns topics as stored; it is null when the response has no topics, so check before
     * iterating.
     */
    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    /**
     * One topic attached to the circle, with topic_id, caseid, topic_title and topic_pic mapped to
     * camel-case fields. Its getters return values as stored, so absent keys read as null.
     */
    public static class TopicsBean {
        /**
         * topic_id
         */
        @SerializedName("topic_id")
        private String topicId;
        /**
         * caseid
         */
        @SerializedName("caseid")
        private String caseId;
        /**
         * topic_title
         */
        @SerializedName("topic_title")
        private String topicTitle;
        /**
         * topic_pic
         */
        @SerializedName("topic_pic")
        private String topicPic;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }
    }
}
