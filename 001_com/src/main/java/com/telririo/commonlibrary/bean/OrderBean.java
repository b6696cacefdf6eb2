/*
 * Response wrapper whose rsm holds an order id and a payment method, which Gson fills from keys
 * matching the field names.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class OrderBean extends BaseBean {
    OrderInfo rsm;

    public OrderInfo getRsm() {
        return rsm;
    }

    public void setRsm(OrderInfo rsm) {
        this.rsm = rsm;
    }

    public static class OrderInfo {
        public String order_id;
        public String payment_method;
    }
}
