/*
 * Holds the result of a barcode check: a result code, a product id read from product_id, and a
 * message text.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;

import com.telririo.commonlibrary.basebean.BaseBean;

public class InspectBarCodeBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * An int, so a missing key reads as 0; the data decides what each code means.
         */
        private int result;
        @SerializedName("product_id")
        private int productId;
        private String msg;

        public int getResult() {
            return result;
        }

        public int getProductId() {
            return productId;
        }

        public String getMsg() {
            return msg;
        }
    }
}
