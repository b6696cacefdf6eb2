/*
 * Write-only request body for placing a product order: the caller fills it through setters, and
 * Gson turns the fields into JSON. Fields without SerializedName are sent under their Java names,
 * so renaming one of them changes its JSON key.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;

public class AddOrderParams {
    @SerializedName("product_id")
    private String productId;
    /**
     * Held as a String, so the caller formats the number itself.
     */
    private String quantity;
    @SerializedName("shipping_name")
    private String shippingName;
    @SerializedName("shipping_mobile")
    private String shippingMobile;
    @SerializedName("shipping_address")
    private String shippingAddress;
    private String province;
    private String city;
    private String dist;
    private String note;
    private String email;
    private String invoice_radio;
    private String invoice;
    private String invoice_tax_number;
    /**
     * Primitive fields are always sent. An unset balance_config_id or discount_type goes out as 0
     * and user_balance as 0.0, while an unset String is left out, since Gson skips nulls by
     * default.
     */
    private int balance_config_id;
    private double user_balance;
    private int discount_type;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setShippingMobile(String shippingMobile) {
        this.shippingMobile = shippingMobile;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoice_radio(String invoice_radio) {
        this.invoice_radio = invoice_radio;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoice_tax_number(String invoice_tax_number) {
        this.invoice_tax_number = invoice_tax_number;
    }

    public void setBalance_config_id(int balance_config_id) {
        this.balance_config_id = balance_config_id;
    }

    public void setUser_balance(double user_balance) {
        this.user_balance = user_balance;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }
}
