/*
 * Gson-mapped list of phone country or region codes held in rsm; the snake_case keys country_code
 * and calling_code bind to camelCase fields through SerializedName.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 支持的手机号国家/地区码
 */
public class CodeListBean extends BaseBean {
    /**
     * Null when the response has no rsm key, because Gson leaves absent fields unset, so check
     * before iterating.
     */
    private List<AreaBean> rsm;

    public List<AreaBean> getRsm() {
        return rsm;
    }

    public static class AreaBean {
        /** 国家/地区名 */
        private String area;
        /** 国家/地区代码，如 CN */
        @SerializedName("country_code")
        private String countryCode;
        /** 电话区号，如 +86 */
        @SerializedName("calling_code")
        private String callingCode;

        public String getArea() {
            return area;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCallingCode() {
            return callingCode;
        }
    }
}
