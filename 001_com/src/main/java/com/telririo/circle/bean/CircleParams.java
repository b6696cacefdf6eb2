/*
 * Holds the values for a circle post request, keyed for Gson by @SerializedName: target circle and
 * category, text, anonymity flag, appended gene-data topic ids, crowdsourcing and article ids, a
 * link card, a location, and the attachment access key and order. Unlike the response beans it
 * extends no base class. Most getters replace null with "" or an empty list, while
 * getLocatingData, getAppendLinkData and getIsAnonymous return stored values.
 */
package com.telririo.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CircleParams {

    /**
     * circle_id
     */
    @SerializedName("circle_id")
    private String circleId;
    /**
     * category_id
     */
    @SerializedName("category_id")
    private String categoryId;
    private String categoryName;
    /**
     * message
     */
    private String message;
    /**
     * append_gene_data_topic_ids
     */
    @SerializedName("append_gene_data_topic_ids")
    private List<String> appendGeneDataTopicIds;
    /**
     * append_crowdsourcing_id
     */
    @SerializedName("append_crowdsourcing_id")
    private String appendCrowdsourcingId;
    /**
     * is_anonymous
     */
    @SerializedName("is_anonymous")
    private int isAnonymous;
    /**
     * append_article_id
     */
    @SerializedName("append_article_id")
    private String appendArticleId;
    /**
     * append_link_data
     */
    @SerializedName("append_link_data")
    private CircleShareBean.RsmBean appendLinkData;
    /**
     * locating_data
     */
    @SerializedName("locating_data")
    private AddressBean locatingData;
    /**
     * attach_access_key
     */
    @SerializedName("attach_access_key")
    private String attachAccessKey;
    /**
     * attach_sort_sequence
     */
    @SerializedName("attach_sort_sequence")
    private String attachSortSequence;


    /**
     * Each String getter maps null to "", but the field itself stays null. Gson reads fields
     * reflectively rather than through getters, so it sees the null.
     */
    public String getCircleId() {
        return circleId == null ? "" : circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * When unset, returns a new empty ArrayList on each call, and ids added to that list are not
     * stored. Build the list and pass it to setAppendGeneDataTopicIds.
     */
    public List<String> getAppendGeneDataTopicIds() {
        return appendGeneDataTopicIds == null ? new ArrayList<>() : appendGeneDataTopicIds;
    }

    public void setAppendGeneDataTopicIds(List<String> appendGeneDataTopicIds) {
        this.appendGeneDataTopicIds = appendGeneDataTopicIds;
    }

    public String getAppendCrowdsourcingId() {
        return appendCrowdsourcingId == null ? "" : appendCrowdsourcingId;
    }

    public void setAppendCrowdsourcingId(String appendCrowdsourcingId) {
        this.appendCrowdsourcingId = appendCrowdsourcingId;
    }

    public String getAppendArticleId() {
        return appendArticleId == null ? "" : appendArticleId;
    }

    public void setAppendArticleId(String appendArticleId) {
        this.appendArticleId = appendArticleId;
    }

    public String getAttachAccessKey() {
        return attachAccessKey == null ? "" : attachAccessKey;
    }

    public void setAttachAccessKey(String attachAccessKey) {
        this.attachAccessKey = attachAccessKey;
    }


    /**
     * is_anonymous is an int flag, 0 by default.
     */
    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    /**
     * attach_sort_sequence is kept as a single String rather than a list; this class doesn't
     * define its format.
     */
    public String getAttachSortSequence() {
        return attachSortSequence == null ? "" : attachSortSequence;
    }

    public void setAttachSortSequence(String attachSortSequence) {
        this.attachSortSequence = attachSortSequence;
    }

    /**
     * Returns null until a location is set; unlike the String getters, it has no empty fallback.
     */
    public AddressBean getLocatingData() {
        return locatingData;
    }

    public void setLocatingData(AddressBean locatingData) {
        this.locatingData = locatingData;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The link card reuses CircleShareBean.RsmBean as append_link_data; it is null when no link is
     * attached.
     */
    public CircleShareBean.RsmBean getAppendLinkData() {
        return appendLinkData;
    }

    public void setAppendLinkData(CircleShareBean.RsmBean appendLinkData) {
        this.appendLinkData = appendLinkData;
    }



    /**
     * Location sent as locating_data. It uses the same keys as CircleDiscussBean.LocateDataBean
     * (title, latitude, longitude, city_code, city_name) but has null-safe String getters.
     */
    public static class AddressBean {

        /**
         * Leaves every field at its default: null Strings and 0.0 coordinates.
         */
        public AddressBean() {
        }

        /**
         * Stores all five arguments as given, including nulls, which the String getters then
         * report as "".
         */
        public AddressBean(String title, double latitude, double longitude, String cityCode, String cityName) {
            this.title = title;
            this.latitude = latitude;
            this.longitude = longitude;
            this.cityCode = cityCode;
            this.cityName = cityName;
        }

        /**
         * title
         */
        private String title;
        /**
         * latitude
         */
        private double latitude;
        /**
         * longitude
         */
        private double longitude;
        /**
         * city_code
         */
        @SerializedName("city_code")
        private String cityCode;
        /**
         * city_name
         */
        @SerializedName("city_name")
        private String cityName;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Coordinates are primitive doubles, so an unset latitude or longitude reads 0.0.
         */
        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
