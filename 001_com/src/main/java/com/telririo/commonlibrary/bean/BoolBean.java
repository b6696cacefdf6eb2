/*
 * Response wrapper whose rsm type declares no fields, so only errno, err and whether rsm was
 * present can be read.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 判断是否推送, 判断是否有填写问卷
 *
 */

public class BoolBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        //根据后台的字段映射
    }
}
