/*
 * Plain holder with public fields and no behaviour; callers set and read them directly. productId
 * is a boxed Integer, so unlike the int fields it starts as null rather than 0.
 */
package com.telririo.commonlibrary.slide.bean;

public class DataLinkBean extends BaseReportBean {
    public String timeText;
    public int iconRes;

    public int processStatus;
    public String processText;
    public String processColor;

    public String uniqueId;
    public String barcode;
    public String geneFormat;

    public Integer productId;

    public boolean isPersonHeader;
    public boolean isSectionHeader;

    public boolean isSectionFirst;
    public boolean isSectionLast;

    public boolean isActionItem;
    public boolean isActionFirst;
    public boolean isActionLast;
    public boolean isFocus;
    public boolean isMethy;

    public boolean showDivider;

    public String version;
    public String productName;
}
