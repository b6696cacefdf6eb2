/*
 * Carries a mobile number, a country code, a device token and a validation ticket with its random
 * string as one Gson-mapped object with plain getters and setters.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class GetCodeParams {

    /**
     * Stored as blackBox but written and read under the JSON key device_token.
     */
    @SerializedName("device_token")
    private String blackBox;
    /**
     * These underscore names are the JSON keys themselves, so renaming a field changes the JSON.
     */
    private String mobile_number;
    private String country_code;
    @SerializedName("validate_ticket")
    private String validateTicket;
    @SerializedName("validate_randstr")
    private String validateRandStr;

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getValidateTicket() {
        return validateTicket;
    }

    public void setValidateTicket(String validateTicket) {
        this.validateTicket = validateTicket;
    }


    public String getValidateRandStr() {
        return validateRandStr;
    }

    public void setValidateRandStr(String validateRandStr) {
        this.validateRandStr = validateRandStr;
    }

}
