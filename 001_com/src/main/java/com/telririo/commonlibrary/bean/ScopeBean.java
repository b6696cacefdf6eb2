/*
 * Response whose rsm object carries a single scope_result flag.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ScopeBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Primitive boolean, so a missing or null scope_result reads as false, the same as an
         * explicit false.
         */
        @SerializedName("scope_result")
        private boolean scopeResult;

        public boolean isScopeResult() {
            return scopeResult;
        }

        public void setScopeResult(boolean scopeResult) {
            this.scopeResult = scopeResult;
        }
    }
}
