/*
 * Models a Gson-parsed product list response in which rsm holds one ProductBean per product.
 * ProductBean maps snake_case keys to camelCase fields, returns empty strings instead of null from
 * several String getters, and takes its displayed cover from cover_image, with list_feature_img as
 * a fallback.
 */
package com.telririo.user.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ProductListBean extends BaseBean {


    /**
     * Null when the payload has no rsm key; the getter does not replace it with an empty list.
     */
    private List<ProductBean> rsm;

    public List<ProductBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<ProductBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * One product in a list. Here add_time, integral, stock and telririo_user_only are ints, while
     * ProductInfoBean keeps the matching fields as strings. A payload value Gson cannot read as an
     * int makes parsing fail.
     */
    public static class ProductBean  {

        @SerializedName("add_time")
        private int addTime;
        /**
         * The key here is cover_image, while ProductInfoBean reads an unannotated coverImg field,
         * so the two beans read their cover from different payload keys.
         */
        @SerializedName("cover_image")
        private String coverImage;
        /**
         * order_sort is an int here but a String in ProductInfoBean.
         */
        @SerializedName("order_sort")
        private int orderSort;
        @SerializedName("note_required")
        private int noteRequired;
        @SerializedName("note_placeholder")
        private String notePlaceholder;
        @SerializedName("restriction_count")
        private int restrictionCount;
        @SerializedName("telririo_user_only")
        private int telririoUserOnly;
        @SerializedName("product_type")
        private String productType;
        private String id;
        private String title;
        private String description;
        /**
         * A missing integral or stock leaves 0, which cannot be told apart from a real zero.
         */
        private int integral;
        private int stock;
        private String status;
        @SerializedName("market_price")
        private String marketPrice;
        @SerializedName("pay_option")
        private String payOption;
        @SerializedName("points_option")
        private String pointsOption;
        @SerializedName("list_feature_img")
        private String listFeatureImg;

        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * title, description, notePlaceholder, productType and status fall back to an empty string
         * when null; id, pointsOption, marketPrice, payOption, amount and listFeatureImg do not.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getNoteRequired() {
            return noteRequired;
        }

        public void setNoteRequired(int noteRequired) {
            this.noteRequired = noteRequired;
        }

        public String getNotePlaceholder() {
            return notePlaceholder == null ? "" : notePlaceholder;
        }

        public void setNotePlaceholder(String notePlaceholder) {
            this.notePlaceholder = notePlaceholder;
        }

        public int getRestrictionCount() {
            return restrictionCount;
        }

        public void setRestrictionCount(int restrictionCount) {
            this.restrictionCount = restrictionCount;
        }

        public int getTelririoUserOnly() {
            return telririoUserOnly;
        }

        public void setTelririoUserOnly(int telririoUserOnly) {
            this.telririoUserOnly = telririoUserOnly;
        }

        public String getProductType() {
            return productType == null ? "" : productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public int getOrderSort() {
            return orderSort;
        }

        public void setOrderSort(int orderSort) {
            this.orderSort = orderSort;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        /**
         * Uses listFeatureImg only when coverImage is null or empty and listFeatureImg is
         * non-null, even if listFeatureImg is itself empty; otherwise it returns coverImage, or ""
         * for null. This is the reverse priority of ProductInfoBean.getCoverImg. For example,
         * ("a.png", "b.png") gives "a.png", ("", "b.png") gives "b.png", and (null, null) gives
         * "".
         */
        public String getCoverImage() {
            if (TextUtils.isEmpty(coverImage) && listFeatureImg !=null) {
                return listFeatureImg;
            }
            return coverImage == null ? "" : coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        /**
         * Returned unchanged, so this and the price and pay option getters can return null.
         */
        public String getPointsOption() {
            return pointsOption;
        }

        public void setPointsOption(String pointsOption) {
            this.pointsOption = pointsOption;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }


        public String getPayOption() {
            return payOption;
        }

        public void setPayOption(String payOption) {
            this.payOption = payOption;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Returns the raw field, unlike getCoverImage, which only falls back to it.
         */
        public String getListFeatureImg() {
            return listFeatureImg;
        }

        public void setListFeatureImg(String listFeatureImg) {
            this.listFeatureImg = listFeatureImg;
        }
    }
}
