/*
 * Response holding the comment count of a report, nested under rsm.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 报告评论的数量
 */
public class CaseCommentBean extends BaseBean {

    private CountBean rsm;

    public CountBean getRsm() {
        return rsm;
    }

    public void setRsm(CountBean rsm) {
        this.rsm = rsm;
    }

    public static class CountBean {
        /**
         * Stays 0 when the key is missing from the reply.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
