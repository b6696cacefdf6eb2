/*
 * Reads the verify-code reply, whose rsm carries one valid_token string.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class VerifyCodeBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }


    public static class RsmBean {
        @SerializedName("valid_token")
        private String validToken;

        /**
         * Returns an empty string instead of null, so a missing token shows up as isEmpty() rather
         * than as a null reference.
         */
        public String getValidToken() {
            return validToken == null ? "" : validToken;
        }

        public void setValidToken(String validToken) {
            this.validToken = validToken;
        }
    }
}
