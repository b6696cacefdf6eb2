/*
 * Models a response whose rsm is a list of status entries, each with a status code, a toast
 * message, a unique id, a name and two URLs. The list getter and the two URL getters return stored
 * values, which can be null. The toast, uniqueId and name getters read as empty strings when their
 * value is missing.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public  class SurveyStatusBean extends BaseBean {
    /**
     * Unlike in the sibling beans, rsm here is a JSON array, and getRsm returns null rather than
     * an empty list when it is absent.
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
         * Gson leaves status at 0 when its key is missing, so a 0 cannot be told apart from an
         * absent value.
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
