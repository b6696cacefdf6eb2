/*
 * Gson-mapped list response: rsm carries a total_count and a list of ListBean items, each with an
 * optional user and BuildBean. Getters default null strings to an empty string and a null list to
 * a new empty list, so callers rarely need null checks, but getId, getUser and getBuild still pass
 * null through. String constants at the end name status, build-status, sort and other values;
 * getStatus and getBuildStatus return an empty string for null, so equals checks against these
 * constants never meet null.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UnscrambleListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName(value = "total_count")
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            // A null list gives a fresh ArrayList on each call, so items added to the returned
            // list are not stored and a second call returns another empty list.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean {
        @SerializedName(value = "authorization_sum")
        private int authorizationSum;
        /**
         * The is_authorization key fills isAuthorization; the accessor pair is isAuthorization and
         * setAuthorization.
         */
        @SerializedName(value = "is_authorization")
        private boolean isAuthorization;
        private String cost;
        private String title;
        private String category;
        @SerializedName(value = "category_name")
        private String categoryName;
        private UserInfoBean user;
        @SerializedName(value = "upvote_sum")
        private int upvoteSum;
        @SerializedName(value = "image_url")
        private String imageUrl;
        private String id;
        /**
         * Nested build state with its own status and build_status strings; getBuild can return
         * null.
         */
        private BuildBean build;
        private String status;
        private boolean isRelease;
        @SerializedName(value = "is_limit_free")
        private boolean isLimitFree;
        private String star;
        private String source;
        /**
         * Held as an int, not a boolean; getIsPro returns the raw number, 0 when absent.
         */
        @SerializedName(value = "is_pro")
        private int isPro;

        public int getIsPro() {
            return isPro;
        }

        public void setIsPro(int isPro) {
            this.isPro = isPro;
        }

        public int getAuthorizationSum() {
            return authorizationSum;
        }

        public void setAuthorizationSum(int authorizationSum) {
            this.authorizationSum = authorizationSum;
        }

        public boolean isAuthorization() {
            return isAuthorization;
        }

        public void setAuthorization(boolean authorization) {
            isAuthorization = authorization;
        }

        public String getCost() {
            // Null maps to an empty string; the value is returned as text without parsing.
            return cost == null ? "" : cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategory() {
            return category == null ? "" : category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategoryName() {
            return categoryName == null ? "" : categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }

        public int getUpvoteSum() {
            return upvoteSum;
        }

        public void setUpvoteSum(int upvoteSum) {
            this.upvoteSum = upvoteSum;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getId() {
            // Unlike the other string getters, this returns null when no id was set.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public BuildBean getBuild() {
            return build;
        }

        public void setBuild(BuildBean build) {
            this.build = build;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isRelease() {
            return isRelease;
        }

        public void setRelease(boolean release) {
            isRelease = release;
        }

        public boolean isLimitFree() {
            return isLimitFree;
        }

        public void setLimitFree(boolean limitFree) {
            isLimitFree = limitFree;
        }

        public String getStar() {
            return star == null ? "" : star;
        }

        /**
         * Returns this for chaining, unlike the other setters in ListBean, which return void.
         */
        public ListBean setStar(String star) {
            this.star = star;
            return this;
        }

        public String getSource() {
            return source == null ? "" : source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Both getters here return an empty string for null, so comparisons need no null check.
     */
    public static class BuildBean {

        private String status;
        @SerializedName(value = "build_status")
        private String buildStatus;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBuildStatus() {
            return buildStatus == null ? "" : buildStatus;
        }

        public void setBuildStatus(String buildStatus) {
            this.buildStatus = buildStatus;
        }
    }

    /**
     * STATUS_AUDITING and BUILD_STATUS_AUDITING below hold the same string, so a bare auditing
     * value does not by itself show which set it belongs to.
     */
    public static final String STATUS_BETA = "beta";
    public static final String STATUS_BUILDING = "building";
    public static final String STATUS_AUDITING = "auditing";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_RELEASE = "release";
    public static final String STATUS_OFFLINE = "offline";

    /**
     * Lowercase with underscores, so matching a build_status value with equals is case-sensitive.
     */
    public static final String BUILD_STATUS_READY = "ready";
    public static final String BUILD_STATUS_BUILD_SUCCESS = "build_success";
    public static final String BUILD_STATUS_AUDITING = "auditing";
    public static final String BUILD_STATUS_AUDIT_FAIL = "audit_fail";
    public static final String BUILD_STATUS_BUILD_FAIL = "build_fail";
    public static final String BUILD_STATUS_RELEASE_SUCCESS = "release_success";

    /**
     * Uppercase, unlike the lowercase constants around them; String equals is case-sensitive, so
     * HOT does not match hot.
     */
    public static final String SORT_HOT = "HOT";
    public static final String SORT_NEW = "NEW";

    public static final String ALL = "all";
    public static final String RANDOM = "random";

    public static final String TYPE_USER = "user";
}
