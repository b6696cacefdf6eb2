/*
 * Models a Gson-parsed prize list response in which rsm holds one RsmBean per prize, with win_time
 * and img_url mapped to camelCase fields.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class PrizeListBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * Getters here return fields unchanged, so each may return null when its key is absent from
     * the payload.
     */
    public static class RsmBean {

        private String name;
        private String message;
        /**
         * Stored as the raw string from the payload; nothing here parses it into a number or a
         * date.
         */
        @SerializedName("win_time")
        private String winTime;
        @SerializedName("img_url")
        private String imgUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String  message) {
            this.message = message;
        }

        public String getWinTime() {
            return winTime;
        }

        public void setWinTime(String  winTime) {
            this.winTime = winTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
