/*
 * Maps a community question-list response from JSON keys through Gson's @SerializedName: rsm wraps
 * a list of PostBean entries and one TopicInfoBean, and each PostBean nests a UserInfoBean and an
 * AnswerInfoBean. Values reach callers through getters, many of which turn a null String into ""
 * while others pass null on. The only derived state is PostBean's plain-text copy of the question
 * content, built on first request from questionContent and then reused. Setters let code build or
 * adjust these objects directly, and no set order of calls is needed apart from that cached text.
 */
package com.telririo.commonlibrary.bean;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class CommunityDataBean extends BaseBean {

    /**
     * Null when the response has no rsm object, so callers should check it before reaching
     * questionList or topicInfo.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * The JSON key is matched exactly as written here; changing its spelling without the
         * server's key changing too leaves questionList null.
         */
        @SerializedName("qustion_list")
        private List<PostBean> questionList;
        @SerializedName("topic_info")
        private TopicInfoBean topicInfo;

        /**
         * Returns the list as parsed, which is null when the key is absent and may be empty; it is
         * not copied, so changes made through it change this bean.
         */
        public List<PostBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<PostBean> questionList) {
            this.questionList = questionList;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public void setTopicInfo(TopicInfoBean topicInfo) {
            this.topicInfo = topicInfo;
        }
    }

    /**
     * String getters for content, content part, detail, update time, stick_on and topic group
     * title return "" for null, while getQuestionId, getFeatureImage and getQuestionHtml can
     * return null, so callers must treat the two groups differently.
     */
    public static class PostBean {
        @SerializedName("question_id")
        private String questionId;
        @SerializedName("question_content")
        private String questionContent;
        /**
         * Not annotated with a JSON key; it holds the plain text that getQuestionContentHtml
         * derives from questionContent, and a value preset through setQuestionHtml is returned in
         * place of converting questionContent.
         */
        private String questionHtml;
        @SerializedName("question_content_part")
        private String questionContentPart;
        @SerializedName("question_detail")
        private String questionDetail;
        @SerializedName("user_info")
        private UserInfoBean userInfo;
        @SerializedName("answer_info")
        private AnswerInfoBean answerInfo;
        /**
         * Stored as an int flag rather than a boolean, so Gson expects a number here; a key
         * missing from the JSON leaves 0.
         */
        @SerializedName("is_recommend")
        private int isRecommend;//是否置顶
        @SerializedName("is_hot")
        private int isHot;//是为热点
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("answer_count")
        private int answerCount;
        /**
         * Filled from the thanks_count key, so getThumbsCount and setThumbsCount read and write
         * that count under a different name.
         */
        @SerializedName("thanks_count")
        private int thumbsCount;
        @SerializedName("view_count")
        private int viewCount;
        private int anonymous;//是否匿名
        /**
         * The only boolean in PostBean; a missing include_gene_data key leaves it false.
         */
        @SerializedName("include_gene_data")
        private boolean includeGeneData;
        @SerializedName("feature_image")
        private String featureImage;

        /**
         * Kept as text, so getStickOn gives "" rather than null when the key is absent.
         */
        @SerializedName("stick_on")
        private String stickOn;

        @SerializedName("topic_group_title")
        private String topicGroupTitle;

        /**
         * Filled from topic_group_id as an int, while TopicInfoBean keeps its topic_id as a
         * String, so comparing the two needs a conversion, e.g. 514 against "514".
         */
        @SerializedName("topic_group_id")
        private int topicId;

        public String getFeatureImage() {
            return featureImage;
        }

        public void setFeatureImage(String featureImage) {
            this.featureImage = featureImage;
        }

        public boolean isIncludeGeneData() {
            return includeGeneData;
        }

        public void setIncludeGeneData(boolean includeGeneData) {
            this.includeGeneData = includeGeneData;
        }

        public String getQuestionHtml() {
            return questionHtml;
        }

        public void setQuestionHtml(String questionHtml) {
            this.questionHtml = questionHtml;
        }


        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getQuestionContent() {
            // Never returns null, which lets getQuestionContentHtml pass the value straight to
            // Html.fromHtml.
            return questionContent == null ? "" : questionContent;
        }
        /**
         * Returns the question content with HTML tags removed and entities decoded, e.g. "<b>a</b>
         * &amp; b" gives "a & b". The result is cached in questionHtml and reused.
         * setQuestionContent does not clear it, so content set after the cache is filled is not
         * reflected. An empty result is not cached and is recomputed on each call.
         */
        public String getQuestionContentHtml() {
            // TextUtils.isEmpty treats both null and "" as empty, so a cache reset with
            // setQuestionHtml(null) or setQuestionHtml("") is rebuilt here on the next call.
            if (TextUtils.isEmpty(questionHtml)) {
                // Html.fromHtml returns a Spanned; toString keeps only its characters and drops
                // the styling spans, so the cached value is plain text.
                questionHtml = Html.fromHtml(getQuestionContent()).toString();
            }
            return questionHtml;
        }
        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getQuestionContentPart() {
            return questionContentPart == null ? "" : questionContentPart;
        }

        public void setQuestionContentPart(String questionContentPart) {
            this.questionContentPart = questionContentPart;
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
            return stickOn == null ? "" : stickOn;
        }

        public void setStickOn(String stickOn) {
            this.stickOn = stickOn;
        }

        public String getQuestionDetail() {
            return questionDetail == null ? "" : questionDetail;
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

        public String getTopicGroupTitle() {
            return topicGroupTitle == null ? "" : topicGroupTitle;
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

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public AnswerInfoBean getAnswerInfo() {
            return answerInfo;
        }

        public void setAnswerInfo(AnswerInfoBean answerInfo) {
            this.answerInfo = answerInfo;
        }

        public int getThumbsCount() {
            return thumbsCount;
        }

        public void setThumbsCount(int thumbsCount) {
            this.thumbsCount = thumbsCount;
        }
    }

    /**
     * Filled from user_info. getUserName returns "" for null, while avatarUrl, verified and
     * urlToken are returned as parsed and may be null; uid is 0 when its key is absent.
     */
    public static class UserInfoBean {
        private int uid;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("avatar_url")
        private String avatarUrl;
        private String verified;
        @SerializedName("url_token")
        private String urlToken;

        public String getUrlToken() {
            return urlToken;
        }

        public void setUrlToken(String urlToken) {
            this.urlToken = urlToken;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVerified() {
            return verified;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * Same keys as UserInfoBean except that there is no avatar_url, and getUserName here returns
     * the field as is, so it can be null where UserInfoBean's never is.
     */
    public static class AnswerInfoBean {
        private int uid;
        @SerializedName("user_name")
        private String userName;
        private String verified;
        @SerializedName("url_token")
        private String urlToken;

        public String getUrlToken() {
            return urlToken;
        }

        public void setUrlToken(String urlToken) {
            this.urlToken = urlToken;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVerified() {
            return verified;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }
    }

    /**
     * Details of the topic the list belongs to. topicId is a String here, while PostBean maps its
     * topic group id to an int. hasFocus and isParent are int flags and topicLock a boolean, and
     * Gson leaves any primitive missing from the JSON at 0 or false.
     */
    public static class TopicInfoBean {
        /**
         * topic_id : 514
         * topic_title : 心脑血管疾病
         * discuss_count : 613
         * topic_lock : false
         * focus_count : 65
         * is_parent : null
         * hidden : null
         * add_time : 1483507200
         * has_focus : 1
         * description :
         */

        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("topic_pic")
        private String topicPic;
        @SerializedName("discuss_count")
        private int discussCount;
        @SerializedName("is_parent")
        private int isParent;
        private int hidden;
        @SerializedName("add_time")
        private int addTime;
        @SerializedName("has_focus")
        private int hasFocus;
        @SerializedName("topic_lock")
        private boolean topicLock;
        @SerializedName("focus_count")
        private int focusCount;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        /**
         * getTopicTitle and getTopicPic return "" for null, but getTopicId returns the field as
         * parsed and may be null.
         */
        public String getTopicTitle() {
            return topicTitle == null ? "" : topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public int getDiscussCount() {
            return discussCount;
        }

        public void setDiscussCount(int discussCount) {
            this.discussCount = discussCount;
        }

        public String getTopicPic() {
            return topicPic == null ? "" : topicPic;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public boolean getTopicLock() {
            return topicLock;
        }

        public void setTopicLock(boolean topicLock) {
            this.topicLock = topicLock;
        }

        public int getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }

        public int getIsParent() {
            return isParent;
        }

        public void setIsParent(int isParent) {
            this.isParent = isParent;
        }

        public int getHidden() {
            return hidden;
        }

        public void setHidden(int hidden) {
            this.hidden = hidden;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public int getHasFocus() {
            return hasFocus;
        }

        public void setHasFocus(int hasFocus) {
            this.hasFocus = hasFocus;
        }
    }
}
