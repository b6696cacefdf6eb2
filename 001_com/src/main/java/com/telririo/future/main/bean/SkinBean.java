/*
 * Holds the current skin: its id, name and download location inside rsm. The JSON key android_url
 * fills androidUrl. A missing id reads as 0, which is the same value as the default skin.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 当前皮肤
 */
public class SkinBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * 0：默认皮肤
         */
        private int id;
        private String name;
        @SerializedName("android_url")
        private String androidUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }
    }
}
