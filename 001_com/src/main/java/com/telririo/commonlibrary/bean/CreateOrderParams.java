/*
 * Collects the fields of an order-creation request, set one by one through the setters. Most field
 * names already are the snake_case keys, so when Gson serializes the object they appear as they
 * stand, and only uniqueId and oldBarcodeList use @SerializedName to become unique_id and
 * old_barcode_list. No method checks or combines values; each getter returns its field, apart from
 * getUniqueId.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderParams {
    /**
     * Fields are package-private, so other classes in this package can set them without the
     * setters. Gson always writes primitive fields, so an item_id, plus_buy_id, quantity,
     * balance_config_id, user_balance or discount_type never set goes out as 0, while a String
     * left null is omitted under Gson's default settings.
     */
    long item_id;
    String payment_method;
    String shipping_name;
    String shipping_address;
    String shipping_mobile;
    String province;
    String city;
    String dist;
    String note;
    String promo_code;
    String invoice_radio;
    String invoice;
    String invoice_tax_number;
    long plus_buy_id;
    /**
     * Gson reads the field, not getUniqueId, so the "" fallback in that getter affects only
     * callers; a null uniqueId is left out of the JSON under Gson's default settings.
     */
    @SerializedName("unique_id")
    String uniqueId;
    /**
     * The list is stored and returned as given, not copied, so later changes to the caller's list
     * show up here.
     */
    @SerializedName("old_barcode_list")
    List<String> oldBarcodeList;
    int quantity;
    String swabs_radio;
    int balance_config_id;
    /**
     * A double, unlike the int and long ids around it, so a fractional amount such as 12.5 is
     * written with its decimals.
     */
    double user_balance;
    int discount_type;

    public List<String> getOldBarcodeList() {
        return oldBarcodeList;
    }

    public void setOldBarcodeList(List<String> oldBarcodeList) {
        this.oldBarcodeList = oldBarcodeList;
    }

    /**
     * Declared after the barcode accessors, but field position does not change which keys are
     * produced.
     */
    String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getShipping_mobile() {
        return shipping_mobile;
    }

    public void setShipping_mobile(String shipping_mobile) {
        this.shipping_mobile = shipping_mobile;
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

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getInvoice_radio() {
        return invoice_radio;
    }

    public void setInvoice_radio(String invoice_radio) {
        this.invoice_radio = invoice_radio;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInvoice_tax_number() {
        return invoice_tax_number;
    }

    public void setInvoice_tax_number(String invoice_tax_number) {
        this.invoice_tax_number = invoice_tax_number;
    }

    public String getSwabs_radio() {
        return swabs_radio;
    }

    public void setSwabs_radio(String swabs_radio) {
        this.swabs_radio = swabs_radio;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getPlus_buy_id() {
        return plus_buy_id;
    }

    public void setPlus_buy_id(long plus_buy_id) {
        this.plus_buy_id = plus_buy_id;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getBalance_config_id() {
        return balance_config_id;
    }

    public void setBalance_config_id(int balance_config_id) {
        this.balance_config_id = balance_config_id;
    }

    public double getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(double user_balance) {
        this.user_balance = user_balance;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }
}
