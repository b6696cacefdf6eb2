/*
 * A response whose rsm is a list of schedule entries; each entry has no getters and can be read
 * only through toString.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ExpressScheduleBean extends BaseBean {
    private List<ExpressScheduleInfo> rsm;

    public List<ExpressScheduleInfo> getRsm() {
        return rsm;
    }

    public void setRsm(List<ExpressScheduleInfo> rsm) {
        this.rsm = rsm;
    }

    public static class ExpressScheduleInfo {
        private String accept_time;
        private String remark;

        @Override
        public String toString() {
            // Joins the two fields with two spaces, so "A" and "B" give "A  B"; a null field
            // appears as "null".
            return accept_time + "  " + remark;
        }
    }
}
