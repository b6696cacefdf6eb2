/*
 * Maps a response whose rsm payload holds four int counters: inbox messages, notifications, a
 * bubble rebate flag and unclaimed medals. Each count is read and written through plain accessors.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class NotificationsBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Each int counter here defaults to 0 when its key is absent, so a missing count is
         * indistinguishable from a real zero.
         */
        @SerializedName("inbox_num")
        private int inboxNum;
        @SerializedName("notifications_num")
        private int notificationsNum;
        /**
         * Stored as an int like the counts, although the key name does not say whether it holds a
         * count or a flag.
         */
        @SerializedName("bubble_rebate_func")
        private int bubbleRebateFunc;
        /**
         * Filled from user_medals_unget_count; the getter returns the raw number.
         */
        @SerializedName("user_medals_unget_count")
        private int userMedalsUngetCount;

        public int getInboxNum() {
            return inboxNum;
        }

        public void setInboxNum(int inboxNum) {
            this.inboxNum = inboxNum;
        }

        public int getNotificationsNum() {
            return notificationsNum;
        }

        public void setNotificationsNum(int notificationsNum) {
            this.notificationsNum = notificationsNum;
        }

        public int getBubbleRebateFunc() {
            return bubbleRebateFunc;
        }

        public void setBubbleRebateFunc(int bubbleRebateFunc) {
            this.bubbleRebateFunc = bubbleRebateFunc;
        }

        public int getUserMedalsUngetCount() {
            return userMedalsUngetCount;
        }

        public void setUserMedalsUngetCount(int userMedalsUngetCount) {
            this.userMedalsUngetCount = userMedalsUngetCount;
        }
    }
}
