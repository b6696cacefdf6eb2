/*
 * Request parameters for a profile change, with setters only. The Integer sex stays null until
 * setSex is called. Gson with its default settings leaves null fields out of the JSON it writes.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;

public class ProfileSettingParams {
    @SerializedName("user_name")
    private String userName;
    private String email;
    private Integer sex;
    private String signature;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
