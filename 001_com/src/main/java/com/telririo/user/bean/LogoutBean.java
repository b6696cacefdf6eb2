/*
 * A response wrapper whose rsm type declares no fields, so an instance carries nothing beyond its
 * superclass.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class LogoutBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
    }
}
