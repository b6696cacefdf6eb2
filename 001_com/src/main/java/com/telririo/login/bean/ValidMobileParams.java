/*
 * Request body for the mobile check, holding the number and its country code as separate String
 * fields with getters and setters.
 */
package com.telririo.login.bean;

public class ValidMobileParams {
    private String mobile_number;
    private String country_code;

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
}
