/*
 * Holds Gson request fields: a mobile number and code, uid, uuid, country code, a device token, a
 * valid token and validation ticket data. Getters and setters only store and return values, with
 * no defaults and no checks.
 */
package com.telririo.login.bean;

import com.google.gson.annotations.SerializedName;

public class CompleteMobileParams {
    private String mobile_number;
    private String mobile_code;
    private String uid;
    private String country_code;
    private String uuid;
    /**
     * This field is serialized under the key device_token, so the JSON never contains black_box.
     * Its accessors still use the black_box name.
     */
    @SerializedName("device_token")
    private String black_box;
    /**
     * It has no SerializedName, so Gson uses valid_token as the key. LoginParams reaches the same
     * key only through an annotation on validToken.
     */
    private String valid_token;
    /**
     * Sent as validate_ticket. The field below is sent as validate_randstr, so renaming either
     * Java field leaves its JSON key unchanged.
     */
    @SerializedName("validate_ticket")
    private String validateTicket;
    @SerializedName("validate_randstr")
    private String validateRandStr;

    public String getBlack_box() {
        return black_box;
    }

    public void setBlack_box(String black_box) {
        this.black_box = black_box;
    }

    public String getValid_token() {
        return valid_token;
    }

    public void setValid_token(String valid_token) {
        this.valid_token = valid_token;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }

    public String getValidateTicket() {
        return validateTicket;
    }

    public void setValidateTicket(String validateTicket) {
        this.validateTicket = validateTicket;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getValidateRandStr() {
        return validateRandStr;
    }

    public void setValidateRandStr(String validateRandStr) {
        this.validateRandStr = validateRandStr;
    }
}
