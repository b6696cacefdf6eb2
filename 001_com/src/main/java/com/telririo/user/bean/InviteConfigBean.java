/*
 * Gson model whose payload sits in the nested RsmBean: three rebate amount and discount pairs
 * stored as doubles, a topBg string, and two integer withdrawal settings. Each JSON key maps to a
 * camel-case field through @SerializedName, so renaming a Java field is harmless but changing an
 * annotation string breaks the mapping. The outer class only holds and exposes the rsm object, and
 * callers read values through its getters. Numeric fields stay at zero when their key is missing.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class InviteConfigBean extends BaseBean {

    /**
     * Null until filled from the JSON key rsm or through setRsm, so callers must check it before
     * reading the nested values.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Static nested, so Gson can build it without an enclosing InviteConfigBean instance.
     */
    public static class RsmBean {

        /**
         * Each amount key shares its numeric suffix (3, 13 or 76) with one discount key. All six
         * are doubles and read 0.0 when their key is absent.
         */
        @SerializedName("rebate_amount_3")
        private double rebateAmount3;
        @SerializedName("rebate_discount_3")
        private double rebateDiscount3;
        @SerializedName("rebate_amount_13")
        private double rebateAmount13;
        @SerializedName("rebate_discount_13")
        private double rebateDiscount13;
        @SerializedName("rebate_amount_76")
        private double rebateAmount76;
        @SerializedName("rebate_discount_76")
        private double rebateDiscount76;
        @SerializedName("top_bg")
        private String topBg;

        /**
         * Unlike the rebate doubles, these two are whole numbers, and both read 0 when their key
         * is absent.
         */
        @SerializedName("withdrawal_amount_minimum")
        private int withdrawalAmountMinimum;
        @SerializedName("withdrawal_fee")
        private int withdrawalFee;

        public double getRebateAmount3() {
            return rebateAmount3;
        }

        public void setRebateAmount3(double rebateAmount3) {
            this.rebateAmount3 = rebateAmount3;
        }

        public double getRebateDiscount3() {
            return rebateDiscount3;
        }

        public void setRebateDiscount3(double rebateDiscount3) {
            this.rebateDiscount3 = rebateDiscount3;
        }

        public double getRebateAmount13() {
            return rebateAmount13;
        }

        public void setRebateAmount13(double rebateAmount13) {
            this.rebateAmount13 = rebateAmount13;
        }

        public double getRebateDiscount13() {
            return rebateDiscount13;
        }

        public void setRebateDiscount13(double rebateDiscount13) {
            this.rebateDiscount13 = rebateDiscount13;
        }

        public double getRebateAmount76() {
            return rebateAmount76;
        }

        public void setRebateAmount76(double rebateAmount76) {
            this.rebateAmount76 = rebateAmount76;
        }

        public double getRebateDiscount76() {
            return rebateDiscount76;
        }

        public void setRebateDiscount76(double rebateDiscount76) {
            this.rebateDiscount76 = rebateDiscount76;
        }

        /**
         * Returns an empty string in place of null, so callers can use the result in string
         * operations without a null check. The stored field itself may still be null.
         */
        public String getTopBg() {
            return topBg == null ? "" : topBg;
        }

        public void setTopBg(String topBg) {
            this.topBg = topBg;
        }

        public int getWithdrawalAmountMinimum() {
            return withdrawalAmountMinimum;
        }

        public void setWithdrawalAmountMinimum(int withdrawalAmountMinimum) {
            this.withdrawalAmountMinimum = withdrawalAmountMinimum;
        }

        public int getWithdrawalFee() {
            return withdrawalFee;
        }

        public void setWithdrawalFee(int withdrawalFee) {
            this.withdrawalFee = withdrawalFee;
        }
    }
}
