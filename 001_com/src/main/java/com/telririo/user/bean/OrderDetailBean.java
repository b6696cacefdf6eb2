/*
 * Gson model whose RsmBean holds one order's values: ids, money strings, shipping fields, tracking
 * fields, invoice fields, status, quanlity, product name and a reject message. Every String getter
 * returns an empty string in place of null, while the int and long fields fall back to 0 when
 * their keys are missing. Keys map to camel-case fields through @SerializedName. amount, email,
 * invoice, status and quanlity need no annotation because the field name already matches the key.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class OrderDetailBean extends BaseBean {

    /**
     * Null when the response lacks rsm, so check it before reading the order values.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("order_id")
        private String orderId;
        /**
         * amount, discountAmount and unitPrice are Strings, so any arithmetic must parse them
         * first. A missing value comes back as an empty string, so check for that before parsing.
         */
        private String amount;
        @SerializedName("track_branch")
        private String trackBranch;
        @SerializedName("track_no")
        private String trackNo;
        @SerializedName("track_url")
        private String trackUrl;
        @SerializedName("discount_amount")
        private String discountAmount;
        @SerializedName("shipping_address")
        private String shippingAddress;
        @SerializedName("shipping_name")
        private String shippingName;
        @SerializedName("shipping_city")
        private String shippingCity;
        @SerializedName("shipping_dist")
        private String shippingDist;
        @SerializedName("shipping_mobile")
        private String shippingMobile;
        /**
         * A long whose unit is not fixed here; 0 means the key was absent or carried zero.
         */
        @SerializedName("payment_time")
        private long paymentTime;
        private String email;
        @SerializedName("shipping_province")
        private String shippingProvince;
        private String invoice;
        @SerializedName("invoice_tax_number")
        private String invoiceTaxNumber;
        /**
         * invoiceStatus is an int while status is a String, so the two must be compared in
         * different ways.
         */
        @SerializedName("invoice_status")
        private int invoiceStatus;
        private String status;
        private int quanlity;
        @SerializedName("unit_price")
        private String unitPrice;
        @SerializedName("product_name")
        private String productName;
        @SerializedName("reject_message")
        private String rejectMessage;

        /**
         * Substitutes an empty string for null on each call without storing it, so the field stays
         * null until setOrderId or JSON parsing fills it.
         */
        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscountAmount() {
            return discountAmount == null ? "" : discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getShippingAddress() {
            return shippingAddress == null ? "" : shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getShippingName() {
            return shippingName == null ? "" : shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public String getShippingProvince() {
            return shippingProvince == null ? "" : shippingProvince;
        }

        public void setShippingProvince(String shippingProvince) {
            this.shippingProvince = shippingProvince;
        }

        public String getShippingCity() {
            return shippingCity == null ? "" : shippingCity;
        }

        public void setShippingCity(String shippingCity) {
            this.shippingCity = shippingCity;
        }

        public String getShippingDist() {
            return shippingDist == null ? "" : shippingDist;
        }

        public void setShippingDist(String shippingDist) {
            this.shippingDist = shippingDist;
        }

        public String getShippingMobile() {
            return shippingMobile == null ? "" : shippingMobile;
        }

        public void setShippingMobile(String shippingMobile) {
            this.shippingMobile = shippingMobile;
        }

        public long getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(long paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getInvoice() {
            return invoice == null ? "" : invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public String getInvoiceTaxNumber() {
            return invoiceTaxNumber == null ? "" : invoiceTaxNumber;
        }

        public void setInvoiceTaxNumber(String invoiceTaxNumber) {
            this.invoiceTaxNumber = invoiceTaxNumber;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getQuanlity() {
            return quanlity;
        }

        public void setQuanlity(int quanlity) {
            this.quanlity = quanlity;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        /**
         * Each of the three tracking getters returns an empty string when tracking data is
         * missing, so use an emptiness check, not a null check, to detect it.
         */
        public String getTrackUrl() {
            return trackUrl == null ? "" : trackUrl;
        }

        public void setTrackUrl(String trackUrl) {
            this.trackUrl = trackUrl;
        }

        public String getTrackNo() {
            return trackNo == null ? "" : trackNo;
        }

        public void setTrackNo(String trackNo) {
            this.trackNo = trackNo;
        }

        public String getTrackBranch() {
            return trackBranch == null ? "" : trackBranch;
        }

        public void setTrackBranch(String trackBranch) {
            this.trackBranch = trackBranch;
        }

        public String getUnitPrice() {
            return unitPrice == null ? "" : unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Like the other string getters, this never returns null, so an empty result means no
         * reject message was set.
         */
        public String getRejectMessage() {
            return rejectMessage == null ? "" : rejectMessage;
        }

        public void setRejectMessage(String rejectMessage) {
            this.rejectMessage = rejectMessage;
        }
    }
}
