/*
 * Holds a list of prize settings, each with a sort value, a short name and an image address, read
 * from short_name and img_url.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class PrizeConfBean extends BaseBean {
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * A String, so if it is compared as text, "10" sorts before "9".
         */
        private String sort;
        @SerializedName("short_name")
        private String shortName;
        @SerializedName("img_url")
        private String imgUrl;

        public String getSort() {
            return sort;
        }

        public String getShortName() {
            return shortName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
