/*
 * Builds the JSON request body of the ancestry form. Callers fill the fields through setters, and
 * Gson writes the native, live and birth places under snake_case keys. The birth place can only be
 * written from Java, since it has setters but no getters.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of saveUserFillInfo: what the user filled in on the ancestry form.
 */
public class UserFillInfoParams {

    private String surname;
    /**
     * Each place is a province and city pair, sent as two separate keys such as native_province
     * and native_city.
     */
    @SerializedName("native_province")
    private String nativeProvince;
    @SerializedName("native_city")
    private String nativeCity;
    @SerializedName("live_province")
    private String liveProvince;
    @SerializedName("live_city")
    private String liveCity;
    @SerializedName("birth_province")
    private String birthProvince;
    @SerializedName("birth_city")
    private String birthCity;
    /**
     * Kept as a string, so the value goes into the body exactly as the caller set it.
     */
    private String population;
    /**
     * As a primitive, Gson always writes it, as 0 unless setAgreement was called.
     */
    private int agreement;

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getNativeProvince() {
        return nativeProvince;
    }

    public void setNativeProvince(String nativeProvince) {
        this.nativeProvince = nativeProvince;
    }

    public String getNativeCity() {
        return nativeCity;
    }

    public void setNativeCity(String nativeCity) {
        this.nativeCity = nativeCity;
    }

    public String getLiveProvince() {
        return liveProvince;
    }

    public void setLiveProvince(String liveProvince) {
        this.liveProvince = liveProvince;
    }

    public String getLiveCity() {
        return liveCity;
    }

    public void setLiveCity(String liveCity) {
        this.liveCity = liveCity;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public int getAgreement() {
        return agreement;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
    }
}
