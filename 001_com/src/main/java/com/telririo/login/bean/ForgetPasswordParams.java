/*
 * Holds the Gson fields of a request keyed on an email address, plus a device token and validation
 * ticket data. Getters return stored values unchanged, including null.
 */
package com.telririo.login.bean;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordParams {
    private String email;
    @SerializedName("validate_ticket")
    private String validateTicket;
    /**
     * The JSON key is device_token, the same one CompleteMobileParams and LoginParams use for
     * their device token fields.
     */
    @SerializedName("device_token")
    private String blackBox;
    @SerializedName("validate_randstr")
    private String validateRandStr;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getValidateTicket() {
        return validateTicket;
    }

    public void setValidateTicket(String validateTicket) {
        this.validateTicket = validateTicket;
    }

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public String getValidateRandStr() {
        return validateRandStr;
    }

    public void setValidateRandStr(String validateRandStr) {
        this.validateRandStr = validateRandStr;
    }
}
