/*
 * Wraps a list of replies, each a PostBean, in rsm; getRsm returns null when rsm is absent.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class CircleReplysBean extends BaseBean {


    private List<PostBean> rsm;

    public List<PostBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<PostBean> rsm) {
        this.rsm = rsm;
    }
}
