/*
 * Gson-mapped response whose rsm object carries an int result and a list of NotifyMessageBean
 * entries, each a message string with a point string. Setters return this so values can be
 * chained, and getters turn null into an empty string or a new empty list.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UpdateStepLogsBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private int result;
        /**
         * The key notify_message names the array here and the string inside each element, so both
         * levels map from the same key.
         */
        @SerializedName(value = "notify_message")
        private List<NotifyMessageBean> notifyMessage;

        /**
         * Primitive, so a missing result reads as 0.
         */
        public int getResult() {
            return result;
        }

        public RsmBean setResult(int result) {
            this.result = result;
            return this;
        }

        public List<NotifyMessageBean> getNotifyMessage() {
            // The empty list is new on each call and not stored back, so adding to it changes
            // nothing.
            return notifyMessage == null ? new ArrayList<>() : notifyMessage;
        }

        public RsmBean setNotifyMessage(List<NotifyMessageBean> notifyMessage) {
            this.notifyMessage = notifyMessage;
            return this;
        }


    }

    public static class NotifyMessageBean {

        @SerializedName(value = "notify_message")
        private String notifyMessage;
        private String point;

        public String getNotifyMessage() {
            return notifyMessage == null ? "" : notifyMessage;
        }

        public NotifyMessageBean setNotifyMessage(String notifyMessage) {
            this.notifyMessage = notifyMessage;
            return this;
        }

        public String getPoint() {
            return point == null ? "" : point;
        }

        public NotifyMessageBean setPoint(String point) {
            this.point = point;
            return this;
        }
    }
}
