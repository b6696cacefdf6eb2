/*
 * Carries one gene report as a mutable payload that can be read or replaced through its accessors;
 * the reference is stored without any null check.
 */
package com.telririo.commonlibrary.slide;

import com.telririo.commonlibrary.slide.bean.GeneReportBean;

public class SwitchReportEvent {

    private GeneReportBean mReportBean;

    public SwitchReportEvent(GeneReportBean reportBean) {
        mReportBean = reportBean;
    }

    public GeneReportBean getReportBean() {
        return mReportBean;
    }

    public void setReportBean(GeneReportBean reportBean) {
        mReportBean = reportBean;
    }
}
