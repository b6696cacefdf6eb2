/*
 * Wraps a list of GeneDataBean entries in rsm.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.GeneDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子基因数据测试题BEAN
 */
public class CircleGeneDataBean extends BaseBean {

    private List<GeneDataBean> rsm;

    /**
     * A null list yields a fresh empty ArrayList on each call, and items added to it are not kept.
     * Use setRsm to store a list.
     */
    public List<GeneDataBean> getRsm() {
        return rsm == null ? new ArrayList<>() : rsm;
    }

    public void setRsm(List<GeneDataBean> rsm) {
        this.rsm = rsm;
    }


}
