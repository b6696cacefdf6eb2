/*
 * Holds recipient, address, delivery-window and courier details for editing an express order, with
 * a barcode list so one edit can cover several barcodes. It implements Serializable, but List
 * itself is not serializable, so Java serialization works only if the list passed to setBarcode
 * is. Gson annotations rename expressName and isChangeRecipientTime to snake_case keys, and the
 * other fields already use their key names. Setters store values as given and getters return them
 * unchanged, except getExpressName.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpressEditParams implements Serializable {
    private String deliver_name;            //收件人姓名
    private String deliver_mobile;          //手机号码
    private String deliver_province;        //省
    private String deliver_city;            //市
    private String deliver_county;          //区县
    private String deliver_address;         //收件人地址
    /**
     * Start and end times are plain strings; nothing here checks their format or that the start
     * comes before the end.
     */
    private String deliver_send_start_time;//送件起始时间
    private String deliver_send_end_time;   //送件结束时间
    private String deliver_tel;             //收件人电话
    @SerializedName("express_name")
    private String expressName;             // 快递公司
    @SerializedName("is_change_recipient_time")
    private int isChangeRecipientTime; // 修改收件时间传1，否则0
    private String original_order_id; // 原订单ID
    /**
     * setBarcode stores the caller's list reference without copying it, so later changes the
     * caller makes to that list show up here.
     */
    private List<String> barcode; // 多条码订单

    public String getDeliver_name() {
        return deliver_name;
    }

    public void setDeliver_name(String deliverName) {
        this.deliver_name = deliverName;
    }

    public String getDeliver_mobile() {
        return deliver_mobile;
    }

    public void setDeliver_mobile(String deliverMobile) {
        this.deliver_mobile = deliverMobile;
    }

    public String getDeliver_province() {
        return deliver_province;
    }

    public void setDeliver_province(String deliverProvince) {
        this.deliver_province = deliverProvince;
    }

    public String getDeliver_city() {
        return deliver_city;
    }

    public void setDeliver_city(String deliverCity) {
        this.deliver_city = deliverCity;
    }

    public String getDeliver_county() {
        return deliver_county;
    }

    public void setDeliver_county(String deliverCounty) {
        this.deliver_county = deliverCounty;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public void setDeliver_address(String deliverAddress) {
        this.deliver_address = deliverAddress;
    }

    public String getDeliver_send_start_time() {
        return deliver_send_start_time;
    }

    public void setDeliver_send_start_time(String deliverSendStartTime) {
        this.deliver_send_start_time = deliverSendStartTime;
    }

    public String getDeliver_send_end_time() {
        return deliver_send_end_time;
    }

    public void setDeliver_send_end_time(String deliverSendEndTime) {
        this.deliver_send_end_time = deliverSendEndTime;
    }

    public String getDeliver_tel() {
        return deliver_tel;
    }

    public void setDeliver_tel(String deliverTel) {
        this.deliver_tel = deliverTel;
    }

    public String getExpressName() {
        // Returns an empty string in place of null so callers need no null check, though the
        // stored field and what gets serialized may still be null.
        return expressName == null ? "" : expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getIsChangeRecipientTime() {
        return isChangeRecipientTime;
    }

    public void setIsChangeRecipientTime(int isChangeRecipientTime) {
        this.isChangeRecipientTime = isChangeRecipientTime;
    }

    public String getOriginal_order_id() {
        return original_order_id;
    }

    public void setOriginal_order_id(String originalOrderId) {
        this.original_order_id = originalOrderId;
    }

    public List<String> getBarcode() {
        return barcode;
    }

    public void setBarcode(List<String> barcodes) {
        this.barcode = barcodes;
    }
}
