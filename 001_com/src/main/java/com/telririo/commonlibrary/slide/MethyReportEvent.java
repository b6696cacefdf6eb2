/*
 * Event carrying a barcode; the slide menu posts it when the user taps a report that has no format
 * and has process status 6.
 */
package com.telririo.commonlibrary.slide;

public class MethyReportEvent {
    String mBarcode;

    public MethyReportEvent(String barcode) {
        mBarcode = barcode;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        mBarcode = barcode;
    }
}
