/*
 * Extends BaseBean with one boxed Boolean rsm, so an unset result reads as null rather than false.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class BoolResultBean extends BaseBean {
    private Boolean rsm;

    public Boolean getRsm() {
        return rsm;
    }

    public void setRsm(Boolean rsm) {
        this.rsm = rsm;
    }
}
