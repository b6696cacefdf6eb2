/*
 * Models a Gson-parsed order list response: rsm holds one RsmBean per order, and each entry maps
 * the payload's snake_case keys onto camelCase fields through @SerializedName. Every String getter
 * returns a non-null value, so callers can bind results to views without null checks.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * One order in the list. Gson fills the fields directly, so the setters play no part in
     * parsing.
     */
    public static class RsmBean {

        @SerializedName("order_id")
        private String orderId;
        @SerializedName("product_id")
        private int productId;
        private String title;
        /**
         * Kept as a long number, unlike the String time in PrizeListBean; a missing key leaves 0.
         */
        @SerializedName("payment_time")
        private long paymentTime;
        @SerializedName("img_url")
        private String imgUrl;
        private String status;
        private String amount;
        private String quantity;


        /**
         * Null maps to an empty string, and the same pattern holds for title, imgUrl, status and
         * amount.
         */
        public String getOrderId() {
            return orderId == null ?"":orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTitle() {
            return title== null ?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(long paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getImgUrl() {
            return imgUrl== null ?"":imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getStatus() {
            return status== null ?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAmount() {
            return amount== null ?"":amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getQuantity() {
            // Falls back to "1" when quantity is null or empty, so an order without a quantity
            // reads as a single item. For example, quantity "" returns "1" and "3" returns "3".
            return (quantity != null) && !quantity.isEmpty()?quantity:"1";
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
