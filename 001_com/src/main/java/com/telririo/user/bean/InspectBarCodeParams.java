package com.telririo.user.bean;

/**
 * Single-field request; barcode is null when never set.
 */
public class InspectBarCodeParams {
    public String barcode; // 条码
}
