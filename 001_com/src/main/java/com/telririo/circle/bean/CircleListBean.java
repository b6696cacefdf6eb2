/*
 * Wraps a list of circles, each a CircleInfoBean, in rsm; getRsm returns null when the response
 * carries no rsm.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class CircleListBean extends BaseBean {

    private List<CircleInfoBean> rsm;


    public List<CircleInfoBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<CircleInfoBean> rsm) {
        this.rsm = rsm;
    }


}
