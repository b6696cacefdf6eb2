/*
 * Response wrapper for distribution-channel switches. rsm holds two int flags for two app stores,
 * mapped from underscore JSON keys.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 *
 * desc   :分发渠道控制
 */
public class AppReviewBean extends BaseBean {

    /**
     * rsm : {"huawei_on":1,"xiaomi_on":1}
     */

    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public void setRsm(Rsm rsm) {
        this.rsm = rsm;
    }

    public static class Rsm {
        /**
         * huawei_on : 1
         * xiaomi_on : 1
         */

        /**
         * 0：审核期间；1：审核结束
         */
        @SerializedName("huawei_on")
        private int huaweiOn;


        /**
         * 0：审核期间；1：审核结束
         */
        @SerializedName("xiaomi_on")
        private int xiaomiOn;


        public int getXiaomiOn() {
            return xiaomiOn;
        }

        public void setXiaomiOn(int xiaomiOn) {
            this.xiaomiOn = xiaomiOn;
        }

        public int getHuaweiOn() {
            return huaweiOn;
        }

        public void setHuaweiOn(int huaweiOn) {
            this.huaweiOn = huaweiOn;
        }
    }
}
