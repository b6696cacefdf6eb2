/*
 * Holds a person's profile fields (name, sex, birthday, places of origin, residence and birth,
 * population, income, marriage, education, weight and height), with Gson key names in snake_case.
 * The copy constructor fills these fields from a GenomesBean.RsmBean and passes its birthday
 * through setDate to get separate year, month and day ints. The string getters return an empty
 * string instead of null. From getBirthProvince onward they test with TextUtils.isEmpty, which
 * returns an empty string for null and for empty input alike. Sex and the birthday parts are ints
 * and read 0 when unset.
 */
package com.telririo.user.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.GenomesBean;

import java.util.Calendar;
import java.util.Date;

public class GenomesParams {
    @SerializedName("unique_id")
    private String uniqueId;
    private String name;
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
    @SerializedName("year_income")
    private String yearIncome;
    private String marriage;
    private String education;
    @SerializedName("weight_kg")
    private String weightKg;
    @SerializedName("height_cm")
    private String heightCm;

    public GenomesParams() {
    }

    /**
     * A null genome returns early, leaving the strings null and the ints 0; the getters still
     * return empty strings in that case.
     */
    public GenomesParams(GenomesBean.RsmBean genome) {
        if (genome == null){
            return;
        }
        this.uniqueId = genome.getUniqueId();
        this.name = genome.getName();
        this.sex = genome.getSex();
        // The birthday value is multiplied by the long literal 1000L, treating it as seconds and
        // producing milliseconds for Date; for example, 86400 becomes 86400000, and the
        // multiplication stays in long arithmetic.
        this.setDate(new Date(genome.getBirthday() * 1000L));
        this.surname = genome.getSurname();
        this.nativeProvince = genome.getNativeProvince();
        this.nativeCity = genome.getNativeCity();
        this.liveProvince = genome.getLiveProvince();
        this.liveCity = genome.getLiveCity();
        this.population = genome.getPopulation();
        this.birthProvince = genome.getBirthProvince();
        this.birthCity = genome.getBirthCity();
        // Weight and height are copied as strings, not parsed into numbers.
        this.weightKg = genome.getWeightKg();
        this.heightCm = genome.getHeightCm();
        this.marriage = genome.getMarriage();
        this.education = genome.getEducation();
        this.yearIncome = genome.getYearIncome();
    }

    /**
     * Splits a Date into year, month and day using Calendar.getInstance(), so the parts follow the
     * device's default time zone; the same instant can land on a different day in another zone.
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        this.birthdayY = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so a March birthday stores 2 here, not 3.
        this.birthdayM = calendar.get(Calendar.MONTH);
        this.birthdayD = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public String getUniqueId() {
        // Null becomes an empty string; this getter and the string getters that follow, up to
        // getPopulation, test only for null.
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        // Stored as passed with no range check; it is 0 when never set.
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Setting a birthday part directly bypasses setDate, so nothing keeps the year, month and day
     * a valid date.
     */
    public int getBirthdayY() {
        return birthdayY;
    }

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

    public String getBirthProvince() {
        // TextUtils.isEmpty is true for null or zero length, so this returns an empty string in
        // both cases and the stored value otherwise.
        return TextUtils.isEmpty(birthProvince) ? "" : birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getBirthCity() {
        return TextUtils.isEmpty(birthCity) ? "" : birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getYearIncome() {
        return TextUtils.isEmpty(yearIncome) ? "" : yearIncome;
    }

    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }

    public String getMarriage() {
        return TextUtils.isEmpty(marriage) ? "" : marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getEducation() {
        return TextUtils.isEmpty(education) ? "" : education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWeightKg() {
        return TextUtils.isEmpty(weightKg) ? "" : weightKg;
    }

    public void setWeightKg(String weightKg) {
        this.weightKg = weightKg;
    }

    public String getHeightCm() {
        return TextUtils.isEmpty(heightCm) ? "" : heightCm;
    }

    public void setHeightCm(String heightCm) {
        this.heightCm = heightCm;
    }
}
