/*
 * Pairs an order-check response, whose rsm carries an order_id, with CheckOrderParams, the request
 * body carrying a payment_id. Fields are named in snake case, so Gson maps them to keys without
 * annotations.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class CheckOrderBean extends BaseBean{

    /**
     * rsm is package-private and stays null when the response omits it.
     */
    ResponseData rsm;

    public ResponseData getRsm() {
        return rsm;
    }

    public void setRsm(ResponseData rsm) {
        this.rsm = rsm;
    }

    //响应结构
    public static class ResponseData {
        String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    //请求参数
    public static class CheckOrderParams {
        String payment_id;

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }
    }
}
