/*
 * Wraps a reply whose rsm is a list of AncestryBean; getRsm returns the list as Gson set it, or
 * null when it is absent.
 */
package com.telririo.ancestry.bean;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AncestryBean;

import java.util.List;

public class SimilarMapAncestryBean extends BaseBean {

    private List<AncestryBean> rsm;

    public List<AncestryBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<AncestryBean> rsm) {
        this.rsm = rsm;
    }

}
