/*
 * Wraps the send-letter reply that Gson parses: rsm holds an int result and the inbox message read
 * as LetterDetailBean.ListBean.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class SendLetterBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("inbox_message_data")
        private LetterDetailBean.ListBean inboxMessageData;
        /**
         * A primitive, so a missing result key reads as 0, while inboxMessageData stays null when
         * its key is absent.
         */
        private int result;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public LetterDetailBean.ListBean getInboxMessageData() {
            return inboxMessageData;
        }

        public void setInboxMessageData(LetterDetailBean.ListBean inboxMessageData) {
            this.inboxMessageData = inboxMessageData;
        }
    }

}
