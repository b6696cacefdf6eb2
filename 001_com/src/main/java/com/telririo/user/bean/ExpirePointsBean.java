/*
 * Extends BaseBean with a nested Rsm whose single int Gson maps from the JSON key
 * expire_integral_30day.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ExpirePointsBean extends BaseBean {
    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public void setRsm(Rsm rsm) {
        this.rsm = rsm;
    }

    public static class Rsm {

        /**
         * Primitive int, so a missing key leaves the count at 0 rather than null.
         */
        @SerializedName("expire_integral_30day")
        private int expirePointIn30day;

        public int getExpirePointIn30day() {
            return expirePointIn30day;
        }

        public void setExpirePointIn30day(int expirePointIn30day) {
            this.expirePointIn30day = expirePointIn30day;
        }
    }
}
