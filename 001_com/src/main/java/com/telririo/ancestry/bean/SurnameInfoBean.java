/*
 * Models a surname-information reply whose rsm holds a surname, its rank, a province, a Y
 * haplogroup, two haplogroup-related numbers, and the most similar province and cities. Gson fills
 * it from the snake_case keys. Every String and list getter in RsmBean swaps null for an empty
 * value, while the numeric getters return whatever primitive was parsed.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SurnameInfoBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * surnameRank is an int, so a missing rank reads as 0, and callers cannot tell that apart
         * from a real rank of 0.
         */
        @SerializedName("surname_rank")
        private int surnameRank;
        /**
         * Both haplogroup figures are doubles taken as sent. The code puts no range or unit on
         * them, and a missing key gives 0.0.
         */
        @SerializedName("surname_by_haplogroup_y")
        private double surnameByHaplogroupY;
        @SerializedName("province_by_haplogroup_y")
        private double provinceByHaplogroupY;
        @SerializedName("similar_province")
        private String similarProvince;
        @SerializedName("similar_city_list")
        private List<String> similarCityList;
        @SerializedName("haplogroup_y")
        private String haplogroupY;
        private String surname;
        private String province;

        public String getSurname() {
            return surname == null ? "" : surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public int getSurnameRank() {
            return surnameRank;
        }

        public void setSurnameRank(int surnameRank) {
            this.surnameRank = surnameRank;
        }

        public double getSurnameByHaplogroupY() {
            return surnameByHaplogroupY;
        }

        public void setSurnameByHaplogroupY(double surnameByHaplogroupY) {
            this.surnameByHaplogroupY = surnameByHaplogroupY;
        }

        public double getProvinceByHaplogroupY() {
            return provinceByHaplogroupY;
        }

        public void setProvinceByHaplogroupY(double provinceByHaplogroupY) {
            this.provinceByHaplogroupY = provinceByHaplogroupY;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSimilarProvince() {
            return similarProvince == null ? "" : similarProvince;
        }

        public void setSimilarProvince(String similarProvince) {
            this.similarProvince = similarProvince;
        }

        public String getHaplogroupY() {
            return haplogroupY == null ? "" : haplogroupY;
        }

        public void setHaplogroupY(String haplogroupY) {
            this.haplogroupY = haplogroupY;
        }

        /**
         * A null city list yields a new empty ArrayList on each call that is not stored back, so
         * edits to it never reach the bean.
         */
        public List<String> getSimilarCityList() {
            return similarCityList == null ? new ArrayList<>() : similarCityList;
        }

        public void setSimilarCityList(List<String> similarCityList) {
            this.similarCityList = similarCityList;
        }
    }
}
