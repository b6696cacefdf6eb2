/*
 * Collects the profile fields sent with a check-in task: an id, sex, birthday split into year,
 * month and day, surname, and native, living and birth locations. The constructor copies them from
 * a GenomesBean.RsmBean, converting the birthday from a seconds timestamp into calendar fields
 * through setDate. SerializedName annotations give the snake_case keys used when Gson serializes
 * it. Most string getters return an empty string for null.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.GenomesBean;

import java.util.Calendar;
import java.util.Date;

/**
 * The fields can also be filled one by one through the no-argument constructor and setters; the
 * birthday parts then stay 0 until set.
 */
public class TaskCheckinParams {


    @SerializedName("unique_id")
    private String uniqueId;
    private int sex;
    @SerializedName("birthday_y")
    private int birthdayY;
    @SerializedName("birthday_m")
    private int birthdayM;
    @SerializedName("birthday_d")
    private int birthdayD;
    private String surname;
    @SerializedName("native_province")
    private String nativeProvince;
    @SerializedName("native_city")
    private String nativeCity;
    @SerializedName("live_province")
    private String liveProvince;
    @SerializedName("live_city")
    private String liveCity;
    private String population;
    @SerializedName("birth_province")
    private String birthProvince;
    @SerializedName("birth_city")
    private String birthCity;

    public TaskCheckinParams() {
    }

    /**
     * Dereferences rsm at once, so a null argument throws a NullPointerException.
     */
    public TaskCheckinParams(GenomesBean.RsmBean rsm) {
        this.uniqueId = rsm.getUniqueId();
        this.sex = rsm.getSex();
        // The birthday is multiplied by 1000L into milliseconds, and the L makes the product a
        // long so it cannot overflow int range; for example 946684800 seconds becomes 946684800000
        // ms.
        setDate(new Date(rsm.getBirthday() * 1000L));
        this.surname = rsm.getSurname();
        this.nativeProvince = rsm.getNativeProvince();
        this.nativeCity = rsm.getNativeCity();
        this.liveProvince = rsm.getLiveProvince();
        this.liveCity = rsm.getLiveCity();
        this.population = rsm.getPopulation();
        this.birthProvince = rsm.getBirthProvince();
        this.birthCity = rsm.getBirthCity();
    }

    /**
     * Uses the device's default time zone, so the same instant can give different days on
     * different devices. Calendar.MONTH counts from 0, so the +1 turns March from 2 into 3, and
     * DAY_OF_MONTH is already 1-based.
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        birthdayY = calendar.get(Calendar.YEAR);
        birthdayM = calendar.get(Calendar.MONTH) + 1;
        birthdayD = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Like most string getters here, turns null into an empty string; getBirthProvince and
     * getBirthCity instead return the field as stored, possibly null.
     */
    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBirthdayY() {
        return birthdayY;
    }

    /**
     * These setters bypass setDate and store any int as given, so a month of 13 or 0 is kept
     * without check.
     */
    public void setBirthdayY(int birthdayY) {
        this.birthdayY = birthdayY;
    }

    public int getBirthdayM() {
        return birthdayM;
    }

    public void setBirthdayM(int birthdayM) {
        this.birthdayM = birthdayM;
    }

    public int getBirthdayD() {
        return birthdayD;
    }

    public void setBirthdayD(int birthdayD) {
        this.birthdayD = birthdayD;
    }

    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getNativeProvince() {
        return nativeProvince == null ? "" : nativeProvince;
    }

    public void setNativeProvince(String nativeProvince) {
        this.nativeProvince = nativeProvince;
    }

    public String getNativeCity() {
        return nativeCity == null ? "" : nativeCity;
    }

    public void setNativeCity(String nativeCity) {
        this.nativeCity = nativeCity;
    }

    public String getLiveProvince() {
        return liveProvince == null ? "" : liveProvince;
    }

    public void setLiveProvince(String liveProvince) {
        this.liveProvince = liveProvince;
    }

    public String getLiveCity() {
        return liveCity == null ? "" : liveCity;
    }

    public void setLiveCity(String liveCity) {
        this.liveCity = liveCity;
    }

    public String getPopulation() {
        return population == null ? "" : population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    /**
     * Returns the stored value without a null fallback, unlike the other location getters.
     */
    public String getBirthProvince() {
        return birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }
}
