/*
 * Holds the parsed share card under rsm: an image URL, a title and a link. The public constructor
 * also lets code build a card directly, and setImageUrl lets the image be replaced after parsing
 * or building.
 */
package com.telririo.circle.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * The card of the content shared into a circle (article, interpretation or web page).
 */
public class CircleShareBean extends BaseBean {
    /**
     * Only Gson fills rsm; with no setter, a missing key leaves getRsm returning null.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * image_url
         */
        @SerializedName("image_url")
        private String imageUrl;
        private String title;
        private String link;

        public RsmBean(String imageUrl, String title, String link) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.link = link;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
