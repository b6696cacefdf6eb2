/*
 * Extends BaseBean with rsm, a list of SampleInfoBean items that stays null until set.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ExpressSampleBean extends BaseBean {
    private List<SampleInfoBean> rsm;

    public List<SampleInfoBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<SampleInfoBean> rsm) {
        this.rsm = rsm;
    }
}
