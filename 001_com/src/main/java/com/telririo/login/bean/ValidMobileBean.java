/*
 * A BaseBean response holding an authorization flag and an rsm object whose is_bind value starts
 * at -1.
 */
package com.telririo.login.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class ValidMobileBean extends BaseBean {
    private Boolean authrized;
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public Boolean getAuthrized() {
        // A missing flag reads as false rather than null.
        return authrized==null?false:authrized;
    }

    public void setAuthrized(Boolean authrized) {
        this.authrized = authrized;
    }

    public static class RsmBean {
        /**
         * Stays at -1 unless a value is set.
         */
        private int is_bind=-1;

        public int getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(int is_bind) {
            this.is_bind = is_bind;
        }
    }
}
