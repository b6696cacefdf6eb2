/*
 * Holds one user's genetic profile as parsed by Gson: haplogroups, identifiers, display and
 * anonymity settings, surname, native region, a display name, an avatar and a dialog id. Every
 * field is a String and every getter returns the stored value unchanged, so absent keys read back
 * as null, with no defaults applied.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class UserGeneInfoBean {

    /**
     * When reading, Gson accepts either user_name or userName and writes user_name on output; if
     * both keys appear in one object, the later one wins.
     */
    @SerializedName(value = "user_name", alternate = "userName")
    private String userName;
    private String uid;
    @SerializedName("haplogroup_y")
    private String haplogroupY;
    @SerializedName("haplogroup_mt")
    private String haplogroupMt;
    @SerializedName("unique_id")
    private String uniqueId;
    /**
     * isShow and isAnonymous keep the raw text from the JSON rather than booleans, so callers must
     * compare the string content themselves.
     */
    @SerializedName("is_show")
    private String isShow;
    @SerializedName("is_anonymous")
    private String isAnonymous;
    private String surname;
    @SerializedName("native_province")
    private String nativeProvince;
    @SerializedName("native_city")
    private String nativeCity;
    @SerializedName("genomes_user_name")
    private String genomesUserName;
    @SerializedName("genomes_avatar_file")
    private String genomesAvatarFile;
    @SerializedName("dialog_id")
    private String dialogId;
    /**
     * A String here, while UserInfoBean stores sex as an int, so a value cannot move between the
     * two without conversion.
     */
    private String sex;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHaplogroupY() {
        return haplogroupY;
    }

    public void setHaplogroupY(String haplogroupY) {
        this.haplogroupY = haplogroupY;
    }

    public String getHaplogroupMt() {
        return haplogroupMt;
    }

    public void setHaplogroupMt(String haplogroupMt) {
        this.haplogroupMt = haplogroupMt;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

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

    public String getGenomesUserName() {
        return genomesUserName;
    }

    public void setGenomesUserName(String genomesUserName) {
        this.genomesUserName = genomesUserName;
    }

    public String getGenomesAvatarFile() {
        return genomesAvatarFile;
    }

    public void setGenomesAvatarFile(String genomesAvatarFile) {
        this.genomesAvatarFile = genomesAvatarFile;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
