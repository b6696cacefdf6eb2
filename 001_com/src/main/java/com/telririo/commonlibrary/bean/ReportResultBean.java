/*
 * Response whose rsm payload is read as a GeneDataBean; getRsm returns null when no payload was
 * set.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class ReportResultBean extends BaseBean {

    private GeneDataBean rsm;

    public GeneDataBean getRsm() {
        return rsm;
    }

    public void setRsm(GeneDataBean rsm) {
        this.rsm = rsm;
    }
}
