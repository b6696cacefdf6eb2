/*
 * Gson model for an imported person's profile under rsm. @SerializedName maps snake_case JSON keys
 * to camelCase fields. String getters turn null into "", so a missing value and an empty one look
 * the same. Height and weight are boxed Doubles that may be null, while birthday and sex are
 * primitives that read 0 when absent.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ImportDataProfileBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }


    /**
     * The profile fields sit directly on rsm rather than in a nested list.
     */
    public static class RsmBean {
        private String avatar;
        @SerializedName("birth_city")
        private String birthCity;
        @SerializedName("birth_province")
        private String birthProvince;
        /**
         * A primitive long: a missing birthday reads 0 and cannot be told apart from a real zero.
         */
        private long birthday;
        private String education;
        /**
         * Boxed Double stays null when height_cm is absent or null in JSON.
         */
        @SerializedName("height_cm")
        private Double heightCm;
        @SerializedName("live_city")
        private String liveCity;
        @SerializedName("live_province")
        private String liveProvince;
        private String marriage;
        private String name;
        @SerializedName("native_city")
        private String nativeCity;
        @SerializedName("native_province")
        private String nativeProvince;
        private String population;
        /**
         * A primitive int: an absent sex reads 0.
         */
        private int sex;
        private String surname;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("weight_kg")
        private Double weightKg;
        @SerializedName("year_income")
        private String yearIncome;

        /**
         * Each String getter maps null to "" the same way.
         */
        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getBirthCity() {
            return birthCity == null ? "" : birthCity;
        }

        public String getBirthProvince() {
            return birthProvince == null ? "" : birthProvince;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        /**
         * May return null; unboxing it straight to double throws NullPointerException.
         */
        public Double getHeightCm() {
            return heightCm;
        }

        public String getLiveCity() {
            return liveCity == null ? "" : liveCity;
        }

        public String getLiveProvince() {
            return liveProvince == null ? "" : liveProvince;
        }

        public String getMarriage() {
            return marriage == null ? "" : marriage;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNativeCity() {
            return nativeCity == null ? "" : nativeCity;
        }

        public String getNativeProvince() {
            return nativeProvince == null ? "" : nativeProvince;
        }

        public String getPopulation() {
            return population == null ? "" : population;
        }

        public int getSex() {
            return sex;
        }

        public String getSurname() {
            return surname == null ? "" : surname;
        }

        public String getUniqueId() {
            return uniqueId == null ? "" : uniqueId;
        }

        /**
         * Same as getHeightCm: null when weight_kg is missing, so check before unboxing.
         */
        public Double getWeightKg() {
            return weightKg;
        }

        public String getYearIncome() {
            return yearIncome == null ? "" : yearIncome;
        }
    }
}
