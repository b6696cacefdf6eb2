/*
 * Gson fills an upgrade-info reply. The outer bean wraps an RsmBean holding a report count, an
 * error message and a ProductInfoBean. The ProductInfoBean holds an upgrade amount plus two amount
 * and product-id pairs, young and advance. Strings fall back to "" on null, while numbers stay at
 * 0.0 or 0 when absent.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class WgsUpgradeInfoBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("wgs_report_count")
        private int wgsReportCount;
        @SerializedName("product_info")
        private ProductInfoBean productInfo;
        @SerializedName("error_message")
        private String errorMessage;


        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        /**
         * Returns "" for null, so a missing message and an empty one read the same.
         */
        public String getErrorMessage() {
            return errorMessage == null ? "" : errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public int getWgsReportCount() {
            return wgsReportCount;
        }

        public void setWgsReportCount(int wgsReportCount) {
            this.wgsReportCount = wgsReportCount;
        }
    }

    /**
     * The amounts are doubles that stay 0.0 when absent, and the product ids fall back to "".
     */
    public static class ProductInfoBean {

        @SerializedName("upgrade_amount")
        private double upgradeAmount;
        @SerializedName("wgs_young_amount")
        private double wgsYoungAmount;
        @SerializedName("wgs_young_product_id")
        private String wgsYoungProductId;
        @SerializedName("wgs_advance_amount")
        private double wgsAdvanceAmount;
        @SerializedName("wgs_advance_product_id")
        private String wgsAdvanceProductId;

        public double getUpgradeAmount() {
            return upgradeAmount;
        }

        /**
         * Takes a float, which Java widens to the double field, so an amount set here carries
         * float precision. For example, 0.1f is stored as 0.10000000149011612. Values parsed by
         * Gson go straight into the double.
         */
        public void setUpgradeAmount(float upgradeAmount) {
            this.upgradeAmount = upgradeAmount;
        }

        public double getWgsYoungAmount() {
            return wgsYoungAmount;
        }

        /**
         * Same float-to-double widening as setUpgradeAmount.
         */
        public void setWgsYoungAmount(float wgsYoungAmount) {
            this.wgsYoungAmount = wgsYoungAmount;
        }

        /**
         * Returns "" when wgs_young_product_id is missing, so callers test isEmpty() rather than
         * null.
         */
        public String getWgsYoungProductId() {
            return wgsYoungProductId == null ? "" : wgsYoungProductId;
        }

        public void setWgsYoungProductId(String wgsYoungProductId) {
            this.wgsYoungProductId = wgsYoungProductId;
        }

        public double getWgsAdvanceAmount() {
            return wgsAdvanceAmount;
        }

        /**
         * Same float-to-double widening as setUpgradeAmount.
         */
        public void setWgsAdvanceAmount(float wgsAdvanceAmount) {
            this.wgsAdvanceAmount = wgsAdvanceAmount;
        }

        public String getWgsAdvanceProductId() {
            return wgsAdvanceProductId == null ? "" : wgsAdvanceProductId;
        }

        public void setWgsAdvanceProductId(String wgsAdvanceProductId) {
            this.wgsAdvanceProductId = wgsAdvanceProductId;
        }
    }
}
