/*
 * Gson model carrying four unread counters in RsmBean, each mapped from an
 * unread_notification_count_ key by @SerializedName. The outer rsm is null until filled, while the
 * int counters read 0 when their keys are absent.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class NoticeTabCounterBean extends BaseBean {

    /**
     * Null when the response lacks an rsm object, so check it before calling the counter getters.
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
         * The counters are separate ints, and nothing here totals them. A caller wanting a sum
         * adds them, for example 2 + 0 + 5 + 1 gives 8.
         */
        @SerializedName("unread_notification_count_answer")
        private int unreadNotificationCountAnswer;
        @SerializedName("unread_notification_count_agree")
        private int unreadNotificationCountAgree;
        @SerializedName("unread_notification_count_follow")
        private int unreadNotificationCountFollow;
        @SerializedName("unread_notification_count_at")
        private int unreadNotificationCountAt;

        public int getUnreadNotificationCountAnswer() {
            return unreadNotificationCountAnswer;
        }

        public void setUnreadNotificationCountAnswer(int unreadNotificationCountAnswer) {
            this.unreadNotificationCountAnswer = unreadNotificationCountAnswer;
        }

        public int getUnreadNotificationCountAt() {
            return unreadNotificationCountAt;
        }

        public void setUnreadNotificationCountAt(int unreadNotificationCountAt) {
            this.unreadNotificationCountAt = unreadNotificationCountAt;
        }

        public int getUnreadNotificationCountAgree() {
            return unreadNotificationCountAgree;
        }

        public void setUnreadNotificationCountAgree(int unreadNotificationCountAgree) {
            this.unreadNotificationCountAgree = unreadNotificationCountAgree;
        }

        public int getUnreadNotificationCountFollow() {
            return unreadNotificationCountFollow;
        }

        public void setUnreadNotificationCountFollow(int unreadNotificationCountFollow) {
            this.unreadNotificationCountFollow = unreadNotificationCountFollow;
        }
    }
}
