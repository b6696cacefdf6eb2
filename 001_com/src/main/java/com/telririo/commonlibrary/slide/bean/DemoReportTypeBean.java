package com.telririo.commonlibrary.slide.bean;

/**
 * Option entry flagged at construction to show the right-hand marker and matched by reportType.
 */
public class DemoReportTypeBean extends BaseReportBean {

    public DemoReportTypeBean() {
        setShowDrawableRight(true);
    }

    public int reportType;
}
