/*
 * Gson model of a paged answer listing third-party tools: rsm holds a total count and a list of
 * entries, each with an image URL, name, description, link and developer.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 全部第三方工具（分页）
 */
public class AllThirdToolBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private int total;
        /**
         * Stays null when the JSON lacks the key, because Gson leaves missing fields unset.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        /**
         * The JSON key is img_url; the other fields map by their own names.
         */
        @SerializedName("img_url")
        private String imgUrl;
        private String name;
        private String desc;
        private String url;
        private String developer;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getDeveloper() {
            return developer;
        }
    }
}
