/*
 * Holds a rebate response that Gson builds from JSON: the outer object carries one DetailBean
 * under rsm, and DetailBean carries account-wide totals, four per-product maps and a list of
 * ProductInfoBean rows. The per-product maps stay as raw JsonObject values, so readers look
 * entries up by key when they use them rather than through typed fields. Getters hand back the
 * stored references; only getRebateAmount replaces a missing value.
 */
package com.telririo.user.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * @Description: 返利Bean
 */

public class RebateBean extends BaseBean {

    /**
     * Stays null when the JSON has no rsm key, so callers check it before reading any detail
     * field.
     */
    private DetailBean rsm;

    public DetailBean getRsm() {
        return rsm;
    }

    public void setRsm(DetailBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Summary section; the four JsonObject fields share one shape, a JSON object from string keys
     * to values, while totalRebateAmount and productInfo are typed.
     */
    public static class DetailBean {
        /**
         * product_info : [{"product_id":240,"amount":"169.00","title":"衰老基因检测(男)","rebate_amount":"1777.77","rebate_discount":"20.0"}]
         * total_rebate_amount : 5333.33
         */

        /**
         * total_rebate_amount_product : {"240":1}
         * received_count_product : {"240":2}
         * finished_count_product : {"240":2}
         * sequencing_count_product : {"240":3}
         */

        @SerializedName("total_rebate_amount_product")
        private JsonObject totalRebateAmountProduct;
        @SerializedName("received_count_product")
        private JsonObject receivedCountProduct;
        @SerializedName("finished_count_product")
        private JsonObject finishedCountProduct;
        @SerializedName("sequencing_count_product")
        private JsonObject sequencingCountProduct;
        /**
         * A primitive, so it reads as 0.0 when the key is absent rather than null, unlike the
         * String amounts in ProductInfoBean.
         */
        @SerializedName("total_rebate_amount")
        private double totalRebateAmount;
        @SerializedName("product_info")
        private List<ProductInfoBean> productInfo;

        /**
         * Returns the stored JsonObject or null; its keys are strings, so a lookup for a
         * ProductInfoBean needs String.valueOf(getProductId()), e.g. product 240 is read with key
         * "240", and JsonObject.get returns null when that key is not present. The same key form
         * applies to the other three maps.
         */
        public JsonObject getTotalRebateAmountProduct() {
            return totalRebateAmountProduct;
        }

        public void setTotalRebateAmountProduct(JsonObject totalRebateAmountProduct) {
            this.totalRebateAmountProduct = totalRebateAmountProduct;
        }

        public JsonObject getReceivedCountProduct() {
            return receivedCountProduct;
        }

        public void setReceivedCountProduct(JsonObject receivedCountProduct) {
            this.receivedCountProduct = receivedCountProduct;
        }

        public JsonObject getFinishedCountProduct() {
            return finishedCountProduct;
        }

        public void setFinishedCountProduct(JsonObject finishedCountProduct) {
            this.finishedCountProduct = finishedCountProduct;
        }

        public JsonObject getSequencingCountProduct() {
            return sequencingCountProduct;
        }

        public void setSequencingCountProduct(JsonObject sequencingCountProduct) {
            this.sequencingCountProduct = sequencingCountProduct;
        }

        public double getTotalRebateAmount() {
            return totalRebateAmount;
        }

        public void setTotalRebateAmount(double totalRebateAmount) {
            this.totalRebateAmount = totalRebateAmount;
        }

        public List<ProductInfoBean> getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(List<ProductInfoBean> productInfo) {
            this.productInfo = productInfo;
        }

    }

    /**
     * One product row; amount, rebateAmount and rebateDiscount stay as the server's text, so
     * arithmetic on them needs parsing first, e.g. new BigDecimal(getRebateAmount()).
     */
    public static class ProductInfoBean {
        /**
         * product_id : 240
         * amount : 169.00
         * title : 衰老基因检测(男)
         * rebate_amount : 1777.77
         * rebate_discount : 20.0
         */

        @SerializedName("product_id")
        private int productId;
        private String amount;
        private String title;
        @SerializedName("rebate_amount")
        private String rebateAmount;
        @SerializedName("rebate_discount")
        private String rebateDiscount;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Substitutes "0" for a missing value so callers can display or parse it without a null
         * check; the other String getters in this class return null as is.
         */
        public String getRebateAmount() {
            return rebateAmount == null ? "0" : rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public String getRebateDiscount() {
            return rebateDiscount;
        }

        public void setRebateDiscount(String rebateDiscount) {
            this.rebateDiscount = rebateDiscount;
        }

    }

}
