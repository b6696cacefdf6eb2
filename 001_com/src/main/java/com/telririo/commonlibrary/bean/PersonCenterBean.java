/*
 * Parses a user's profile page response: rsm holds a PersonBean with a nested user info object and
 * a set of counters and flags, each bound to a snake_case JSON key through @SerializedName.
 * Getters and setters read and store the raw values with no checks or conversions.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class PersonCenterBean extends BaseBean {

    /**
     * Null when the response has no rsm key; callers must check it before reading any counter.
     */
    private PersonBean rsm;

    public PersonBean getRsm() {
        return rsm;
    }

    public void setRsm(PersonBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Counters are primitive ints, so a key missing from the JSON leaves 0 rather than null, and a
     * number beyond int range makes Gson fail to parse the response.
     */
    public static class PersonBean {

        @SerializedName("user_info")
        private UserInfoBean userInfo;
        @SerializedName("question_count")
        private int questionCount;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("answer_count")
        private int answerCount;
        @SerializedName("topic_focus_count")
        private int topicFocusCount;
        @SerializedName("ancestry_story_count")
        private int ancestryStoryCount;
        @SerializedName("thanks_count")
        private int thanksCount;
        @SerializedName("fans_count")
        private int fansCount;
        @SerializedName("agree_count")
        private int agreeCount;
        /**
         * Kept as an int rather than a boolean, so the raw number from the JSON is returned
         * unchanged by getIsFollow.
         */
        @SerializedName("is_follow")
        private int isFollow;
        @SerializedName("crowdsourcing_count")
        private int crowdsourcingCount;
        /**
         * Defaults to 0 when dialog_id is missing, the same as an explicit 0 in the JSON.
         */
        @SerializedName("dialog_id")
        private int dialogId;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public int getTopicFocusCount() {
            return topicFocusCount;
        }

        public void setTopicFocusCount(int topicFocusCount) {
            this.topicFocusCount = topicFocusCount;
        }

        public int getThanksCount() {
            return thanksCount;
        }

        public void setThanksCount(int thanksCount) {
            this.thanksCount = thanksCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public void setAgreeCount(int agreeCount) {
            this.agreeCount = agreeCount;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getCrowdsourcingCount() {
            return crowdsourcingCount;
        }

        public void setCrowdsourcingCount(int crowdsourcingCount) {
            this.crowdsourcingCount = crowdsourcingCount;
        }

        public int getDialogId() {
            return dialogId;
        }

        public void setDialogId(int dialogId) {
            this.dialogId = dialogId;
        }

        /**
         * Bound to ancestry_story_count through the annotation above, like the other counters.
         */
        public int getAncestryStoryCount() {
            return ancestryStoryCount;
        }

        public void setAncestryStoryCount(int ancestryStoryCount) {
            this.ancestryStoryCount = ancestryStoryCount;
        }

    }
}
