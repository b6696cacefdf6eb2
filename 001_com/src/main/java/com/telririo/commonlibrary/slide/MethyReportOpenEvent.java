/*
 * Immutable carrier of a sample barcode and product name, set once in the constructor; neither
 * value is checked for null.
 */
package com.telririo.commonlibrary.slide;

/**
 * 打开某个甲基化样本的报告：样本条码与产品名
 */
public class MethyReportOpenEvent {
    private final String barcode;
    private final String name;

    public MethyReportOpenEvent(String barcode, String name) {
        this.barcode = barcode;
        this.name = name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }
}
