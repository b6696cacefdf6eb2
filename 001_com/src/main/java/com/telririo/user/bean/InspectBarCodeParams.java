package com.telririo.user.bean;

/**
 * Barcode-check body, also the methylation report body; a field never set goes out as null.
 */
public class InspectBarCodeParams {
    public String barcode; // 条码
    public String sex; // 示例报告的性别
    public String category_id; // 报告分类
}
