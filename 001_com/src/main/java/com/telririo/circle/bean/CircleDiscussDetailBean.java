/*
 * Wraps one discussion post, a CircleDiscussBean, in rsm; getRsm returns null until rsm is set or
 * deserialized.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class CircleDiscussDetailBean extends BaseBean {

    private CircleDiscussBean rsm;

    public CircleDiscussBean getRsm() {
        return rsm;
    }

    public void setRsm(CircleDiscussBean rsm) {
        this.rsm = rsm;
    }
}
