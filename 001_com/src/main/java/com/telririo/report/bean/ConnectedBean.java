/*
 * Response of adding a report to favourites; the outcome is the integer rsm.result.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 收藏报告的结果，rsm.result为1表示成功
 */
public class ConnectedBean extends BaseBean {

    private ResultBean rsm;

    public ResultBean getRsm() {
        return rsm;
    }

    public void setRsm(ResultBean rsm) {
        this.rsm = rsm;
    }

    public static class ResultBean {
        /**
         * Holds 0 when the key is missing, which is not the success value 1.
         */
        private int result;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
