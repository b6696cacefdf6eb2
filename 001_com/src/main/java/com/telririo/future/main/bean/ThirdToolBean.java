/*
 * Gson model for a response whose rsm is a list of third-party tool entries, each with an image
 * URL, name, description, link and developer. getRsm returns the list as parsed, so it can be
 * null; each entry's getters return "" instead of null.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ThirdToolBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("img_url")
        private String imgUrl;
        private String name;
        private String desc;
        private String url;
        private String developer;

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDeveloper() {
            return developer == null ? "" : developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }
    }
}
