/*
 * Response wrapper whose rsm gives a payment type, order id, payment id and a nested Charge
 * holding one data string, all read through plain getters.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class OrderPaymentBean extends BaseBean {
    OrderPayment rsm;

    public OrderPayment getRsm() {
        return rsm;
    }

    public void setRsm(OrderPayment rsm) {
        this.rsm = rsm;
    }

    public static class OrderPayment {
        /**
         * Starts at 2; Gson builds OrderPayment through its no-argument constructor, so 2 stays
         * when the JSON has no type key.
         */
        int type = 2;
        @SerializedName("order_id")
        String orderId;
        /**
         * No annotation, so Gson matches the payment_id key by this field name.
         */
        String payment_id;
        Charge charge;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Charge getCharge() {
            return charge;
        }

        public void setCharge(Charge charge) {
            this.charge = charge;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }
    }

    /**
     * Gson fills data straight from a data key; in code only setDataJson writes it and getData
     * reads it.
     */
    public static class Charge {
        String data;

        public String getData() {
            return data;
        }

        public void setDataJson(String data) {
            this.data = data;
        }
    }
}
