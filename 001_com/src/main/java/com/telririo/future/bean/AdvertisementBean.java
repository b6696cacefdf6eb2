/*
 * Holds the launch-ad response. rsm carries one RBean with the isShow flag, image and url. Callers
 * read them through getters, and the class has no setters.
 */
package com.telririo.future.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 启动广告
 */
public class AdvertisementBean extends BaseBean {

    private RBean rsm;

    public RBean getRsm() {
        return rsm;
    }

    /**
     * A missing isShow key reads as 0, which is not the value that shows the ad.
     */
    public static class RBean {
        /**
         * 1：展示广告
         */
        private int isShow;
        private String image;
        private String url;

        public int getIsShow() {
            return isShow;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
