/*
 * Holds survey status entries that Gson reads from a JSON array under rsm, each RsmBean carrying a
 * status code, toast text, an id, a name and two links.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * @Description: survey status bean
 */

public class SurveyStatusBean extends BaseBean {
    /**
     * Null when rsm is absent and empty for an empty array, so callers check both before indexing.
     */
    private List<RsmBean> rsm;


    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * An int, so a missing status reads as 0.
         */
        private int status;
        private String toast;
        @SerializedName("unique_id")
        private String uniqueId;
        private String name;
        @SerializedName("join_url")
        private String joinUrl;
        @SerializedName("view_result_url")
        private String viewResultUrl;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Toast, unique id and name fall back to an empty string for null; the two URL getters
         * below do not.
         */
        public String getToast() {
            return toast == null ? "" : toast;
        }

        public void setToast(String toast) {
            this.toast = toast;
        }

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

        /**
         * Returns null when join_url is absent, and getViewResultUrl behaves the same way, so
         * check before use.
         */
        public String getJoinUrl() {
            return joinUrl;
        }

        public void setJoinUrl(String joinUrl) {
            this.joinUrl = joinUrl;
        }

        public String getViewResultUrl() {
            return viewResultUrl;
        }

        public void setViewResultUrl(String viewResultUrl) {
            this.viewResultUrl = viewResultUrl;
        }
    }


}
