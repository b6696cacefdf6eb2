package com.telririo.commonlibrary.slide.bean;

/**
 * Option entry flagged at construction to show the right-hand marker and matched by sexType.
 */
public class DemoSexTypeBean extends BaseReportBean{

    public DemoSexTypeBean() {
        setShowDrawableRight(true);
    }

    public int sexType;
}
