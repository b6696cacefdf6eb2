/*
 * Gson-mapped response of the claim-family-book POST, wrapping an rsm object that holds a message
 * and an is_claim flag.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ClaimFamilyBean extends BaseBean {
    /**
     * rsm : {}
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
         * is_claim : 1
         */

        private String message;
        @SerializedName("is_claim")
        private int isClaim;

        /**
         * Returns an empty string instead of null when the response has no message, so callers can
         * display it directly.
         */
        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * 0 when is_claim is absent, because Gson leaves the int default in place.
         */
        public int getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(int isClaim) {
            this.isClaim = isClaim;
        }
    }
}
