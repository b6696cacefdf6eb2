/*
 * Holds details for a failed sample: barcode, order ID, handling mode, reason, and the shipping
 * contact and address. The copy constructor pre-fills the order, message, contact and address
 * fields from an order-info object. It leaves barcode and process_mode for the caller to set
 * afterwards through their setters.
 */
package com.telririo.user.bean;

public class FailSampleParams {

    /**
     * Not filled by the copy constructor; set it with setBarcode before use.
     */
    private String barcode;// 订单条形码

    private String order_id;// 订单id
    /**
     * Free-form string; it is set only through setProcess_mode, never from the order info.
     */
    private String process_mode; // 处理方式
    private String message; // 原因
    // 收货人信息
    private String shipping_mobile; // 收货人手机号码
    private String shipping_email; // 收货人email
    // 省，市，区，街道地址
    private String province; // 省
    /**
     * Province, city, district and street address are copied separately from the order info and
     * kept as separate fields.
     */
    private String city; // 市
    private String dist; // 区
    private String shipping_address; // 地址

    public FailSampleParams() {
    }

    /**
     * A null order info returns early, leaving every field null, just as the empty constructor
     * does.
     */
    public FailSampleParams(SampleProgressBean.OrderInfoBean orderInfo) {
        if (orderInfo == null) {
            return;
        }
        order_id = orderInfo.getOrder_id();
        message = orderInfo.getMessage();
        // The mobile is copied only when non-null; email and the address fields are copied as
        // given, nulls included.
        if (orderInfo.getShipping_mobile() != null)
            shipping_mobile = orderInfo.getShipping_mobile();
        shipping_email = orderInfo.getShipping_email();

        province = orderInfo.getProvince();
        city = orderInfo.getCity();
        dist = orderInfo.getDist();
        shipping_address = orderInfo.getShipping_address();
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProcess_mode() {
        return process_mode;
    }

    public void setProcess_mode(String process_mode) {
        this.process_mode = process_mode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShipping_mobile() {
        return shipping_mobile;
    }

    public void setShipping_mobile(String shipping_mobile) {
        this.shipping_mobile = shipping_mobile;
    }

    public String getShipping_email() {
        return shipping_email;
    }

    public void setShipping_email(String shipping_email) {
        this.shipping_email = shipping_email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

}
