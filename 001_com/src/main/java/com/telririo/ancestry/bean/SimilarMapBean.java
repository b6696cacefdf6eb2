/*
 * Models a similar-map reply in which rsm names a live and a native province and city. It gives
 * the province and city similarity data twice, once as raw JSON trees and once as string lists. No
 * getter here defaults a null, so a key missing from the reply reaches callers as null, and each
 * value must be checked before use.
 */
package com.telririo.ancestry.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 相似地图
 */
public class SimilarMapBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private String live_province;
        private String native_province;
        private String live_city;
        private String native_city;

        /**
         * The two detail fields stay untyped JsonObject trees, so whatever shape the server sends
         * is kept. Readers must pull members out themselves and handle members that are missing or
         * of the wrong type.
         */
        @SerializedName("native_province_similar_detail")
        private JsonObject provinceDetail;
        @SerializedName("native_city_similar_detail")
        private JsonObject cityDetail;
        /**
         * The result lists hold plain strings in the order of the JSON array. A JSON null or a
         * missing key leaves the list null, not empty.
         */
        @SerializedName("native_province_similar_result")
        private List<String> provinceResultList;
        @SerializedName("native_city_similar_result")
        private List<String> cityResultList;

        public String getNative_province() {
            return native_province;
        }

        public void setNative_province(String native_province) {
            this.native_province = native_province;
        }

        public String getLive_province() {
            return live_province;
        }

        public void setLive_province(String live_province) {
            this.live_province = live_province;
        }

        public String getNative_city() {
            return native_city;
        }

        public void setNative_city(String native_city) {
            this.native_city = native_city;
        }

        public String getLive_city() {
            return live_city;
        }

        public void setLive_city(String live_city) {
            this.live_city = live_city;
        }

        public JsonObject getProvinceDetail() {
            return provinceDetail;
        }

        public void setProvinceDetail(JsonObject provinceDetail) {
            this.provinceDetail = provinceDetail;
        }

        public JsonObject getCityDetail() {
            return cityDetail;
        }

        public void setCityDetail(JsonObject cityDetail) {
            this.cityDetail = cityDetail;
        }

        public List<String> getProvinceResultList() {
            return provinceResultList;
        }

        public void setProvinceResultList(List<String> provinceResultList) {
            this.provinceResultList = provinceResultList;
        }

        public List<String> getCityResultList() {
            return cityResultList;
        }

        public void setCityResultList(List<String> cityResultList) {
            this.cityResultList = cityResultList;
        }
    }
}
