/*
 * Describes one entry of the home feed as parsed from JSON, with nested beans for extra details, a
 * follow block and video playback data. Its getItemViewType picks which HomeInfoItemUtil layout
 * the entry uses: a non-null follow block has priority, and otherwise the itemType string decides.
 * Several getters turn a null string into an empty string, and getBgColor and getVideoTags supply
 * defaults. Some setters return the instance so calls can be chained.
 */
package com.telririo.future.main.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.future.main.util.HomeInfoItemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultipleItem, so a multi-type adapter can ask each entry for its view type through
 * getItemViewType.
 */
public class HomeInfoItemBean implements MultipleItem {

    @SerializedName("item_id")
    private String itemId;
    public String description;
    @SerializedName("feature_image")
    private String featureImage;
    private long timestamp;
    private String tag;
    @SerializedName("extra_info")
    private ExtraInfoBean extraInfo;
    @SerializedName("item_type")
    public String itemType;
    private FollowBean follow;
    private String title;
    @SerializedName("type_description")
    private String typeDescription;
    private String source;
    @SerializedName("item_sub_type")
    private int itemSubTYpe;
    /**
     * No annotation, so Gson reads this from a key spelled recommend_source.
     */
    public String recommend_source;
    @SerializedName("tag_text_color")
    public String tagColor;
    @SerializedName("tag_bg_color")
    public String tagBgColor;

    public int getItemSubTYpe() {
        return itemSubTYpe;
    }

    public void setItemSubTYpe(int itemSubTYpe) {
        this.itemSubTYpe = itemSubTYpe;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public void setFeatureImage(String featureImage) {
        this.featureImage = featureImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns an empty string instead of null, so callers can pass the result straight to text
     * setters; getSource does the same.
     */
    public String getTypeDescription() {
        return typeDescription == null ? "" : typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ExtraInfoBean getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfoBean extraInfo) {
        this.extraInfo = extraInfo;
    }

    public FollowBean getFollow() {
        return follow;
    }

    /**
     * Returns this so a follow block can be set while building the item in one expression.
     */
    public HomeInfoItemBean setFollow(FollowBean follow) {
        this.follow = follow;
        return this;
    }

    // Maps the item to a view type of the home feed adapter
    @Override
    public int getItemViewType() {
        // A follow block overrides itemType: with follow set, itemType vod gives TYPE_FOLLOW
        // rather than TYPE_VIDEO. Only vod_vote and vod_answer still get their own type,
        // TYPE_VOD_VOTE.
        if (follow != null) {
            // TextUtils.equals accepts a null itemType and then returns false, so this check needs
            // no null guard.
            if (TextUtils.equals("vod_vote", itemType) || TextUtils.equals("vod_answer", itemType)) {
                return HomeInfoItemUtil.TYPE_VOD_VOTE;
            }
            return HomeInfoItemUtil.TYPE_FOLLOW;
        }
        // Must come before the switch, because switching on a null String throws a
        // NullPointerException; a null or empty type falls back to the article layout.
        if (TextUtils.isEmpty(itemType))
            return HomeInfoItemUtil.TYPE_ARTICLE;
        switch (itemType) {
            case "lab":
                return HomeInfoItemUtil.TYPE_LAB;
            // surname and dna_relationship share one layout through fall-through.
            case "surname":
            case "dna_relationship":
                return HomeInfoItemUtil.TYPE_SURNAME_RELATIONSHIP;
            case "third_service":
                return HomeInfoItemUtil.TYPE_SERVICE;
            case "vod":
                return HomeInfoItemUtil.TYPE_VIDEO;
            // Any unrecognised type string, such as a newly added one, is shown with the article
            // layout.
            default:
                return HomeInfoItemUtil.TYPE_ARTICLE;
        }
    }

    /**
     * Holds type-specific details; which fields are present varies from item to item, and missing
     * ints read as 0 and missing references as null.
     */
    public static class ExtraInfoBean {

        private int uid;
        private String sex;
        /**
         * Kept as a String, unlike answerCount, which is an int, so the two counts are parsed
         * differently.
         */
        @SerializedName("answer_comment_count")
        public String answerCommentCount;
        @SerializedName("answer_count")
        private int answerCount;
        @SerializedName("thanks_count")
        private int thanksCount;
        private String city;
        @SerializedName("join_total")
        private int joinTotal;
        @SerializedName("upvote_sum")
        private String upvoteSum;
        @SerializedName("survey_id")
        public String surveyId;
        @SerializedName("case_id")
        private String caseId;
        @SerializedName("like_count")
        private String likeCount;
        /**
         * The Java name differs from its JSON key genomes_user_name; search by the key when
         * tracing this value.
         */
        @SerializedName("genomes_user_name")
        public String name;
        @SerializedName("video_tags")
        private List<String> videoTags;
        @SerializedName("play_auth")
        private PlayAuthBean playAuth;
        @SerializedName("video_id")
        private String videoId;
        @SerializedName("bg_color")
        private String bgColor;
        @SerializedName("bbs_type")
        private String bbsType;
        /**
         * Filled from the widget_title key despite the Java name.
         */
        @SerializedName("widget_title")
        public String weightTitle;
        public void setWpArticleId(String wpArticleId) {
            this.wpArticleId = wpArticleId;
        }

        public String getWpArticleId() {
            return wpArticleId;
        }

        /**
         * Declared after its own accessors; field order has no effect on Gson binding.
         */
        @SerializedName("wp_article_id")
        public String wpArticleId;
        @SerializedName("unique_id")
        public String uniqueId;
        @SerializedName("link_app")
        public String linkApp;

        public String getWeightTitle() {
            return weightTitle;
        }

        public void setWeightTitle(String weightTitle) {
            this.weightTitle = weightTitle;
        }

        public String getBgColor() {
            // Falls back to a fixed colour only for null; an empty string from the server is
            // returned as it is.
            return bgColor == null ? "#4FB1F7" : bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBbsType() {
            return bbsType;
        }

        public void setBbsType(String bbsType) {
            this.bbsType = bbsType;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public int getThanksCount() {
            return thanksCount;
        }

        public void setThanksCount(int thanksCount) {
            this.thanksCount = thanksCount;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getJoinTotal() {
            return joinTotal;
        }

        public void setJoinTotal(int joinTotal) {
            this.joinTotal = joinTotal;
        }

        public String getUpvoteSum() {
            return upvoteSum;
        }

        public void setUpvoteSum(String upvoteSum) {
            this.upvoteSum = upvoteSum;
        }

        public String getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(String surveyId) {
            this.surveyId = surveyId;
        }

        public String getAnswerCommentCount() {
            return answerCommentCount == null ? "" : answerCommentCount;
        }

        /**
         * These setters return this for chaining, unlike the void setters around them.
         */
        public ExtraInfoBean setAnswerCommentCount(String answerCommentCount) {
            this.answerCommentCount = answerCommentCount;
            return this;
        }

        public String getCaseId() {
            return caseId == null ? "" : caseId;
        }

        public ExtraInfoBean setCaseId(String caseId) {
            this.caseId = caseId;
            return this;
        }

        public String getLikeCount() {
            return likeCount == null ? "" : likeCount;
        }

        public ExtraInfoBean setLikeCount(String likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public List<String> getVideoTags() {
            // A null list yields a fresh empty ArrayList each call, so adding to the returned list
            // does not store anything in the bean.
            return videoTags == null ? new ArrayList<>() : videoTags;
        }

        public void setVideoTags(List<String> videoTags) {
            this.videoTags = videoTags;
        }

        public PlayAuthBean getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(PlayAuthBean playAuth) {
            this.playAuth = playAuth;
        }

        public String getVideoId() {
            return videoId == null ? "" : videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }

    /**
     * Holds the extra text and image shown for a followed entry; every getter returns an empty
     * string instead of null.
     */
    public static class FollowBean {

        private String description;
        @SerializedName("feature_image")
        private String featureImage;
        @SerializedName("follow_description")
        private String followDescription;

        public String getDescription() {
            return description == null ? "" : description;
        }

        public FollowBean setDescription(String description) {
            this.description = description;
            return this;
        }

        public String getFeatureImage() {
            return featureImage == null ? "" : featureImage;
        }

        public FollowBean setFeatureImage(String featureImage) {
            this.featureImage = featureImage;
            return this;
        }

        public String getFollowDescription() {
            return followDescription == null ? "" : followDescription;
        }

        public FollowBean setFollowDescription(String followDescription) {
            this.followDescription = followDescription;
            return this;
        }
    }

    /**
     * Its JSON keys are capitalised, PlayAuth and VideoMeta, unlike the snake_case keys elsewhere
     * in this file.
     */
    public static class PlayAuthBean {

        @SerializedName("PlayAuth")
        private String playAuth;
        @SerializedName("VideoMeta")
        private VideoMetaBean videoMeta;

        public String getPlayAuth() {
            return playAuth == null ? "" : playAuth;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public VideoMetaBean getVideoMeta() {
            return videoMeta;
        }

        public void setVideoMeta(VideoMetaBean videoMeta) {
            this.videoMeta = videoMeta;
        }


    }


    /**
     * Duration is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    public static class VideoMetaBean {

        @SerializedName("VideoId")
        private String videoId;
        @SerializedName("Duration")
        private String duration;

        public String getVideoId() {
            return videoId == null ? "" : videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
