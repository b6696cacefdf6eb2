/*
 * Wraps a single circle's details in rsm; with no setter, only reflective deserialization such as
 * Gson's fills it.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * @describe 圈子详情
 */
public class CircleDetailBean extends BaseBean {

    private CircleInfoBean rsm;

    public CircleInfoBean getRsm() {
        return rsm;
    }
}
