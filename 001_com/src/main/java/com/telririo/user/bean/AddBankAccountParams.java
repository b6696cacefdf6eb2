/*
 * Holds five text values for adding a bank account. Each value is reachable both as a public
 * snake_case field and through a getter/setter pair that reads and writes that same field, so
 * either path sees the same value.
 */
package com.telririo.user.bean;

public class AddBankAccountParams {
    public String accept_agreement;

    public String full_name;

    public String phone_number;

    public String sms_verify_code;

    public String country_code;

    public String getAcceptAgreement() {
        return accept_agreement;
    }

    public void setAcceptAgreement(String acceptAgreement) {
        this.accept_agreement = acceptAgreement;
    }

    /**
     * Reads and writes full_name, the same field that code using the public field directly sees.
     */
    public String getFullNamee() {
        return full_name;
    }

    public void setFullNamee(String fullName) {
        this.full_name = fullName;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phone_number = phoneNumber;
    }

    public String getSmsVerifyCode() {
        return sms_verify_code;
    }

    public void setSmsVerifyCode(String smsVerifyCode) {
        this.sms_verify_code = smsVerifyCode;
    }


    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String countryCode) {
        this.country_code = countryCode;
    }
}
