/*
 * Models the personal center response, whose rsm object holds one user's info plus counters for
 * questions, answers, friends, fans, thanks, agreements, followed topics and crowdsourcing, along
 * with the follow state and a dialog id. Gson fills each field from its snake_case key.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;

public class PersonCenterBean extends BaseBean {

    /**
     * Stays null when the response has no rsm object.
     */
    private PersonBean rsm;

    public PersonBean getRsm() {
        return rsm;
    }

    public void setRsm(PersonBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Every counter is a plain int read as sent; nothing here derives one count from another.
     */
    public static class PersonBean{

        /**
         * Its getter returns null when user_info is missing.
         */
        @SerializedName("user_info")
        private UserInfoBean userInfo;

        //提问数目
        @SerializedName("question_count")
        private int questionCount;

        //好友数目
        @SerializedName("friend_count")
        private int friendCount;

        //回答数目
        @SerializedName("answer_count")
        private int answerCount;

        //关注话题数目
        @SerializedName("topic_focus_count")
        private int topicFocusCount;

        //感谢数
        @SerializedName("thanks_count")
        private int thanksCount;

        //粉丝数
        @SerializedName("fans_count")
        private int fansCount;

        //赞同数
        @SerializedName("agree_count")
        private int agreeCount;

        //当前登录者是否关注
        @SerializedName("is_follow")
        private int isFollow;

        //众包数目
        @SerializedName("crowdsourcing_count")
        private int crowdsourcingCount;

        /**
         * Read from dialog_id as an int; like every count field here, it stays 0 when its key is
         * absent, because Gson leaves missing fields at their defaults.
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

        /**
         * Stored as the int the server sends; nothing here maps it to a boolean, so callers
         * compare the number themselves.
         */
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
    }

}
