/*
 * Wraps a validation reply whose rsm holds one int result. The class has setters as well as
 * getters, so a reply can also be built in code.
 */
package com.telririo.login.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class ValidateBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private int result;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
