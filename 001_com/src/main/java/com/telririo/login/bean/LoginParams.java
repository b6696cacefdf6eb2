/*
 * Gathers the fields a login request can carry for Gson. These are the login type, mobile number
 * and code, password, user name, validation ticket data, a code, uuid, country and calling codes,
 * device token, valid token, partner id and token. It also implements Parcelable, so the same
 * object can be passed between Android components. Fields without SerializedName keep their Java
 * name as the JSON key. Parceling writes and reads all fifteen strings in one fixed order.
 */
package com.telririo.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginParams implements Parcelable {

    private String login_type;
    private String mobile_number;
    private String password;
    private String mobile_code;
    private String user_name;
    @SerializedName(value = "validate_ticket")
    private String validateTicket;
    @SerializedName(value = "validate_randstr")
    private String validateRandStr;
    private String code;
    private String uuid;
    private String country_code;
    @SerializedName(value = "device_token")
    private String blackBox;
    /**
     * Without this annotation Gson would send the key validToken. The annotation makes it
     * valid_token, matching the field in CompleteMobileParams.
     */
    @SerializedName(value = "valid_token")
    private String validToken;
    //区号
    private String callingCode;
    @SerializedName(value = "partner_id")
    private String partnerId;
    private String token;

    /**
     * Gson can build an instance through this no-argument constructor. Other callers fill the
     * fields through the setters.
     */
    public LoginParams() {
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public String getValidToken() {
        return validToken;
    }

    public void setValidToken(String validToken) {
        this.validToken = validToken;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    /**
     * Only this getter and getToken turn null into an empty string, and the field itself stays
     * null. So writeToParcel writes null, and Gson, which reads fields rather than getters, also
     * sees null.
     */
    public String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    /**
     * The order of writes must match the reads in LoginParams(Parcel) exactly. A new field has to
     * go in at the same position in both, or every later field is read into the wrong member.
     * writeString accepts null, and readString gives it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.login_type);
        dest.writeString(this.mobile_number);
        dest.writeString(this.password);
        dest.writeString(this.mobile_code);
        dest.writeString(this.user_name);
        dest.writeString(this.validateTicket);
        dest.writeString(this.validateRandStr);
        dest.writeString(this.code);
        dest.writeString(this.uuid);
        dest.writeString(this.country_code);
        dest.writeString(this.blackBox);
        dest.writeString(this.validToken);
        dest.writeString(this.callingCode);
        dest.writeString(this.partnerId);
        dest.writeString(this.token);
    }

    /**
     * Reads strings in the same order writeToParcel writes them. For example, the eleventh string
     * is blackBox on both sides and the fifteenth is token.
     */
    protected LoginParams(Parcel in) {
        this.login_type = in.readString();
        this.mobile_number = in.readString();
        this.password = in.readString();
        this.mobile_code = in.readString();
        this.user_name = in.readString();
        this.validateTicket = in.readString();
        this.validateRandStr = in.readString();
        this.code = in.readString();
        this.uuid = in.readString();
        this.country_code = in.readString();
        this.blackBox = in.readString();
        this.validToken = in.readString();
        this.callingCode = in.readString();
        this.partnerId = in.readString();
        this.token = in.readString();
    }

    /**
     * Android uses this to rebuild instances. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<LoginParams> CREATOR = new Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
