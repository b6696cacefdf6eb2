/*
 * Request body for an upgrade order: promo code, data id, payment method, phone and email, invoice
 * choices and the upgrade package list. Each camelCase field is written under the snake_case key
 * named by @SerializedName, except email and invoice, which keep their field names. Every value is
 * a String or a list of strings, so callers must format numbers and flags before setting them.
 */
package com.telririo.future.shop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpgradeOrderParams {

    @SerializedName("promo_code")
    private String promoCode;
    @SerializedName("data_id")
    private String dataId;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("mobile_number")
    private String mobileNumber;
    private String email;
    /**
     * The three invoice fields are set separately, and this class does not check that they agree
     * with one another.
     */
    @SerializedName("invoice_radio")
    private String invoiceRadio;
    @SerializedName("invoice_tax_number")
    private String invoiceTaxNumber;
    private String invoice;
    /**
     * Written as a JSON array of strings; with Gson's default settings a null list is left out of
     * the body.
     */
    @SerializedName("upgrade_package")
    private List<String> upgradePackage;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoiceRadio() {
        return invoiceRadio;
    }

    public void setInvoiceRadio(String invoiceRadio) {
        this.invoiceRadio = invoiceRadio;
    }

    public String getInvoiceTaxNumber() {
        return invoiceTaxNumber;
    }

    public void setInvoiceTaxNumber(String invoiceTaxNumber) {
        this.invoiceTaxNumber = invoiceTaxNumber;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getUpgradePackage() {
        return upgradePackage;
    }

    public void setUpgradePackage(List<String> upgradePackage) {
        this.upgradePackage = upgradePackage;
    }
}
