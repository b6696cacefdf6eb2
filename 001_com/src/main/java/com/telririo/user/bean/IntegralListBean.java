/*
 * Holds a list of log entries, each with a note, a time, an integral amount and a point value.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class IntegralListBean extends BaseBean {
    private List<IntegralLogBean> rsm;

    public List<IntegralLogBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<IntegralLogBean> rsm) {
        this.rsm = rsm;
    }

    public static class IntegralLogBean {
        private String note;
        private long time;
        private int integral;
        /**
         * A String, unlike integral beside it, so it keeps the value exactly as given and must be
         * parsed before any arithmetic.
         */
        private String point;

        public String getNote() {
            return note;
        }

        public long getTime() {
            return time;
        }

        public int getIntegral() {
            return integral;
        }

        public String getPoint() {
            return point;
        }
    }
}
