/*
 * Wraps a reply whose rsm payload reuses ReportGeneralBean.ReportBean instead of a class of its
 * own. rsm is null if the key is absent.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class WgsConfigBean extends BaseBean {

    private ReportGeneralBean.ReportBean rsm;

    public ReportGeneralBean.ReportBean getRsm() {
        return rsm;
    }

    public void setRsm(ReportGeneralBean.ReportBean rsm) {
        this.rsm = rsm;
    }

}
