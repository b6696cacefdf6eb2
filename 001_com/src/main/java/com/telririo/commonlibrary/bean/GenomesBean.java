/*
 * Holds a genome profile response: GenomesBean extends BaseBean and carries one RsmBean under rsm,
 * which Gson fills from JSON keys given by @SerializedName or, where there is none, by the field
 * name itself. RsmBean is also Parcelable, so the same object can be written to a Parcel and
 * rebuilt through CREATOR, and writeToParcel and the Parcel constructor must move fields in the
 * same order. Most String getters turn a missing value into "" so views can show it without null
 * checks.
 */
package com.telririo.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GenomesBean extends BaseBean {

    /**
     * Null until Gson finds an "rsm" key in the response or setRsm is called, so callers must
     * check it before reading profile fields.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Profile record that can travel inside an Intent or Bundle because it implements Parcelable;
     * the framework rebuilds it through CREATOR.
     */
    public static class RsmBean implements Parcelable {

        private String name;
        private int sex;
        /**
         * Kept apart from sex because the JSON has a separate genomes_sex key; both stay 0 when
         * their key is absent.
         */
        @SerializedName("genomes_sex")
        private int genomesSex;
        /**
         * Stays 0 when the JSON has no birthday key, which looks the same to callers as an
         * explicit 0.
         */
        private long birthday;
        private String surname;

        /**
         * Six location strings in province and city pairs for native, live and birth place, each
         * bound to its own snake_case key.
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
        private String population;
        @SerializedName("sample_barcode")
        private String sampleBarcode;
        @SerializedName("dna_relatives_privacy")
        private List<String> dnaRelativesPrivacy;

        /**
         * These int flags stay 0 when the JSON omits them, so a missing key and an explicit 0
         * cannot be told apart.
         */
        @SerializedName("core_data_show")
        private int coreDataShow;
        @SerializedName("extend_data_show")
        private int extendDataShow;
        @SerializedName("pdf_data_show")
        private int pdfDataShow;
        @SerializedName("seq_data_show")
        private int seqDataShow;
        private int agreement;
        @SerializedName("haplogroup_switch_is_show")
        private int haplogroupSwitchIsShow;

        /**
         * Declared late but written first in writeToParcel; Parcel order follows writeToParcel,
         * not the order of declaration.
         */
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("haplogroup_is_anonymous")
        private int haplogroupIsAnonymous;

        /**
         * The underscore lets Gson match the genomes_avatar key without an annotation; two getter
         * and setter pairs below read and write this one field.
         */
        private String genomes_avatar;
        @SerializedName("data_download_locked")
        private int dataDownloadLocked;

        /**
         * Income, marriage, education, weight and height are all strings, so a value such as 65
         * for weight is kept as the text "65" rather than a number.
         */
        @SerializedName("year_income")
        private String yearIncome;
        private String marriage;
        private String education;
        @SerializedName("weight_kg")
        private String weightKg;
        @SerializedName("height_cm")
        private String heightCm;


        /**
         * Returns "" for null so callers can compare or display without a null check; most String
         * getters in this class follow the same rule.
         */
        public String getUniqueId() {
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
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getGenomesSex() {
            return genomesSex;
        }

        public void setGenomesSex(int genomesSex) {
            this.genomesSex = genomesSex;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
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

        public String getBirthProvince() {
            return birthProvince == null ? "" : birthProvince;
        }

        public void setBirthProvince(String birthProvince) {
            this.birthProvince = birthProvince;
        }

        public String getBirthCity() {
            return birthCity == null ? "" : birthCity;
        }

        public void setBirthCity(String birthCity) {
            this.birthCity = birthCity;
        }

        public String getPopulation() {
            return population == null ? "" : population;
        }

        public void setPopulation(String population) {
            this.population = population;
        }

        public String getSampleBarcode() {
            return sampleBarcode == null ? "" : sampleBarcode;
        }

        public void setSampleBarcode(String sampleBarcode) {
            this.sampleBarcode = sampleBarcode;
        }

        /**
         * Returns a new empty ArrayList when the field is null, so items added to that list are
         * not stored in the bean; use setDnaRelativesPrivacy to keep a list.
         */
        public List<String> getDnaRelativesPrivacy() {
            return dnaRelativesPrivacy == null ? new ArrayList<>() : dnaRelativesPrivacy;
        }

        public void setDnaRelativesPrivacy(List<String> dnaRelativesPrivacy) {
            this.dnaRelativesPrivacy = dnaRelativesPrivacy;
        }


        public int getCoreDataShow() {
            return coreDataShow;
        }

        public void setCoreDataShow(int coreDataShow) {
            this.coreDataShow = coreDataShow;
        }

        public int getExtendDataShow() {
            return extendDataShow;
        }

        public void setExtendDataShow(int extendDataShow) {
            this.extendDataShow = extendDataShow;
        }

        public int getPdfDataShow() {
            return pdfDataShow;
        }

        public void setPdfDataShow(int pdfDataShow) {
            this.pdfDataShow = pdfDataShow;
        }

        public int getSeqDataShow() {
            return seqDataShow;
        }

        public void setSeqDataShow(int seqDataShow) {
            this.seqDataShow = seqDataShow;
        }

        public int getAgreement() {
            return agreement;
        }

        public void setAgreement(int agreement) {
            this.agreement = agreement;
        }

        public int getHaplogroupSwitchIsShow() {
            return haplogroupSwitchIsShow;
        }

        public void setHaplogroupSwitchIsShow(int haplogroupSwitchIsShow) {
            this.haplogroupSwitchIsShow = haplogroupSwitchIsShow;
        }

        public int getHaplogroupIsAnonymous() {
            return haplogroupIsAnonymous;
        }

        public void setHaplogroupIsAnonymous(int haplogroupIsAnonymous) {
            this.haplogroupIsAnonymous = haplogroupIsAnonymous;
        }


        /**
         * Unlike getGenomes_avatar, returns the field as is, so the result can be null.
         */
        public String getGenomesAvatar() {
            return genomes_avatar;
        }

        public void setGenomesAvatar(String genomes_avatar) {
            this.genomes_avatar = genomes_avatar;
        }

        public int getDataDownloadLocked() {
            return dataDownloadLocked;
        }

        /**
         * Returns this so calls can be chained, e.g.
         * bean.setDataDownloadLocked(1).getDataDownloadLocked() gives 1.
         */
        public RsmBean setDataDownloadLocked(int dataDownloadLocked) {
            this.dataDownloadLocked = dataDownloadLocked;
            return this;
        }

        public String getGenomes_avatar() {
            // TextUtils.isEmpty treats null and "" alike, so both give "" and any other text is
            // returned unchanged.
            if (TextUtils.isEmpty(genomes_avatar)) return "";
            return genomes_avatar;
        }

        public void setGenomes_avatar(String genomes_avatar) {
            this.genomes_avatar = genomes_avatar;
        }

        public String getYearIncome() {
            // Same empty-to-"" rule as getGenomes_avatar, which the getters down to getHeightCm
            // also use.
            if (TextUtils.isEmpty(yearIncome)) return "";
            return yearIncome;
        }

        public void setYearIncome(String yearIncome) {
            this.yearIncome = yearIncome;
        }

        public String getMarriage() {
            if (TextUtils.isEmpty(marriage)) return "";
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public String getEducation() {
            if (TextUtils.isEmpty(education)) return "";
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getWeightKg() {
            if (TextUtils.isEmpty(weightKg)) return "";
            return weightKg;
        }

        public void setWeightKg(String weightKg) {
            this.weightKg = weightKg;
        }

        public String getHeightCm() {
            if (TextUtils.isEmpty(heightCm)) return "";
            return heightCm;
        }

        public void setHeightCm(String heightCm) {
            this.heightCm = heightCm;
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A Parcel carries no field names, so each value is read back purely by position; the
            // Parcel constructor must read the same types in this exact order, and a new field has
            // to go into the same slot in both methods.
            dest.writeString(this.uniqueId);
            dest.writeString(this.name);
            dest.writeInt(this.sex);
            dest.writeInt(this.genomesSex);
            dest.writeLong(this.birthday);
            dest.writeString(this.surname);
            dest.writeString(this.nativeProvince);
            dest.writeString(this.nativeCity);
            dest.writeString(this.liveProvince);
            dest.writeString(this.liveCity);
            dest.writeString(this.birthProvince);
            dest.writeString(this.birthCity);
            dest.writeString(this.population);
            dest.writeString(this.sampleBarcode);
            // writeStringList accepts a null list, and createStringArrayList gives null back for
            // it, so a missing list survives the round trip as null.
            dest.writeStringList(this.dnaRelativesPrivacy);
            dest.writeInt(this.coreDataShow);
            dest.writeInt(this.extendDataShow);
            dest.writeInt(this.pdfDataShow);
            dest.writeInt(this.seqDataShow);
            dest.writeInt(this.agreement);
            dest.writeInt(this.haplogroupSwitchIsShow);
            dest.writeInt(this.haplogroupIsAnonymous);
            dest.writeString(this.genomes_avatar);
            // Written right after genomes_avatar as an int; the constructor reads it at the same
            // step with readInt.
            dest.writeInt(this.dataDownloadLocked);
            dest.writeString(this.yearIncome);
            dest.writeString(this.marriage);
            dest.writeString(this.birthCity);
            dest.writeString(this.birthProvince);
            dest.writeString(this.education);
            dest.writeString(this.weightKg);
            dest.writeString(this.heightCm);
        }

        /**
         * Used by Gson and by code that builds a bean by hand; the Parcel constructor below is a
         * separate path.
         */
        public RsmBean() {
        }

        /**
         * Mirrors writeToParcel slot for slot; if one read is out of order or of the wrong type,
         * every later field shifts, e.g. readInt would consume what was written as a String.
         */
        protected RsmBean(Parcel in) {
            this.uniqueId = in.readString();
            this.name = in.readString();
            this.sex = in.readInt();
            this.genomesSex = in.readInt();
            this.birthday = in.readLong();
            this.surname = in.readString();
            this.nativeProvince = in.readString();
            this.nativeCity = in.readString();
            this.liveProvince = in.readString();
            this.liveCity = in.readString();
            this.birthProvince = in.readString();
            this.birthCity = in.readString();
            this.population = in.readString();
            this.sampleBarcode = in.readString();
            // createStringArrayList builds a new list from the Parcel, or returns null if a null
            // list was written.
            this.dnaRelativesPrivacy = in.createStringArrayList();
            this.coreDataShow = in.readInt();
            this.extendDataShow = in.readInt();
            this.pdfDataShow = in.readInt();
            this.seqDataShow = in.readInt();
            this.agreement = in.readInt();
            this.haplogroupSwitchIsShow = in.readInt();
            this.haplogroupIsAnonymous = in.readInt();
            this.genomes_avatar = in.readString();
            this.dataDownloadLocked = in.readInt();
            this.yearIncome = in.readString();
            this.marriage = in.readString();
            this.birthCity = in.readString();
            this.birthProvince = in.readString();
            this.education = in.readString();
            this.weightKg = in.readString();
            this.heightCm = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild RsmBean objects and arrays from a
         * Parcel.
         */
        public static final Creator<RsmBean> CREATOR = new Creator<RsmBean>() {
            @Override
            public RsmBean createFromParcel(Parcel source) {
                return new RsmBean(source);
            }

            @Override
            public RsmBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new RsmBean[size];
            }
        };


    }
}
