/*
 * Wraps a like-status reply whose rsm holds one int status. A missing status reads as 0, which is
 * not the liked value.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class LikeStatusBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * 1：已点赞
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
