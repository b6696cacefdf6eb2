/*
 * Carries a response whose rsm value is a plain string, next to a requestCode int read from the
 * key of the same name.
 */
package com.telririo.explore.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public  class RsmStringBean extends BaseBean {

    private String rsm;
    private int requestCode;

    public String getRsm() {
        return rsm;
    }

    public void setRsm(String rsm) {
        this.rsm = rsm;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
