/*
 * Wraps a page of discussion posts as a list in rsm; getRsm returns null when the response carries
 * no rsm.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * @describe 圈子帖子列表
 */
public class CircleDiscussListBean extends BaseBean {

    private List<CircleDiscussBean> rsm;


    public List<CircleDiscussBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<CircleDiscussBean> rsm) {
        this.rsm = rsm;
    }

}
