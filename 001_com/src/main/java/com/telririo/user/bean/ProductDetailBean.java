/*
 * Models a Gson-parsed product detail response whose rsm is a single RsmBean rather than a list.
 * RsmBean bundles the product itself in a ProductInfoBean, the user's integral, two image URL
 * lists, the arrival-reminder subscription flag and a BalanceInfo. BalanceInfo pairs a
 * BalanceConfig with an ExplainData of balance and deduction figures. All classes are plain
 * holders with no logic, and Gson fills them through their fields.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ProductDetailBean extends BaseBean {


    /**
     * A single object, not a list; it stays null when the payload has no rsm key.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        // 余额使用相关信息
        private BalanceInfo balance_info;
        private ProductInfoBean product_info;
        /**
         * Read as a long; a missing key leaves 0.
         */
        @SerializedName("user_integral")
        private long userIntegral;
        /**
         * Both image lists are returned exactly as Gson built them and are null when their key is
         * absent, so callers must check before iterating.
         */
        @SerializedName("product_cover_images_list")
        private List<String> productCoverImagesList;
        @SerializedName("product_desc_images_list")
        private List<String> productDescImagesList;
        /**
         * The payload key subscribed_arrival_reminder maps to the shorter field name; a missing
         * key reads as false.
         */
        @SerializedName("subscribed_arrival_reminder")
        private boolean subscribed;

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }

        public BalanceInfo getBalance_info() {
            return balance_info;
        }

        public void setBalance_info(BalanceInfo balance_info) {
            this.balance_info = balance_info;
        }

        public List<String> getProductCoverImagesList() {
            return productCoverImagesList;
        }

        public void setProductCoverImagesList(List<String> productCoverImagesList) {
            this.productCoverImagesList = productCoverImagesList;
        }

        public List<String> getProductDescImagesList() {
            return productDescImagesList;
        }

        public void setProductDescImagesList(List<String> productDescImagesList) {
            this.productDescImagesList = productDescImagesList;
        }

        public boolean isSubscribed() {
            return subscribed;
        }

        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }

        public long getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(long userIntegral) {
            this.userIntegral = userIntegral;
        }
    }

    /**
     * Fields are package-private and unannotated, so Gson matches the keys config and data; either
     * one is null when its key is missing.
     */
    public static class BalanceInfo {
        BalanceConfig config;

        ExplainData data;

        public BalanceConfig getConfig() {
            return config;
        }

        public void setConfig(BalanceConfig config) {
            this.config = config;
        }

        public ExplainData getData() {
            return data;
        }

        public void setData(ExplainData data) {
            this.data = data;
        }
    }

    /**
     * Field names double as payload keys. enable is an int flag rather than a boolean, and ratio
     * is an int as well; primitive fields left out of the payload read as 0.
     */
    public static class BalanceConfig {
        int enable;
        int id;
        int ratio;
        String product_id;
        String title;
        /**
         * The time fields are longs holding whatever numbers the payload sends; this class does no
         * unit conversion.
         */
        long start_time;
        long end_time;
        long operate_uid;
        long create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getRatio() {
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getOperate_uid() {
            return operate_uid;
        }

        public void setOperate_uid(long operate_uid) {
            this.operate_uid = operate_uid;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Each figure is a double taken as sent. A key missing from the payload leaves its field at
     * 0.0, and no figure is computed from another here.
     */
    public static class  ExplainData{
        double expand_total;//收益所得
        double expand_discount;//收益使用抵扣
        double balance_discount;// 余额使用抵扣
        double expand_amount;//收益所得余额
        double no_expand_total;//非收益所得
        double no_expand_amount;//非收益所得余额
        double user_balance;//可用余额

        /**
         * Setters and getters only copy values; none checks a range or recomputes a related figure
         * such as user_balance.
         */
        public void setExpand_total(double expand_total) {
            this.expand_total = expand_total;
        }

        public double getExpand_total() {
            return expand_total;
        }

        public void setExpand_discount(double expand_discount) {
            this.expand_discount = expand_discount;
        }

        public double getExpand_discount() {
            return expand_discount;
        }

        public void setBalance_discount(double balance_discount) {
            this.balance_discount = balance_discount;
        }

        public double getBalance_discount() {
            return balance_discount;
        }

        public void setExpand_amount(double expand_amount) {
            this.expand_amount = expand_amount;
        }

        public double getExpand_amount() {
            return expand_amount;
        }

        public void setNo_expand_total(double no_expand_total) {
            this.no_expand_total = no_expand_total;
        }

        public double getNo_expand_total() {
            return no_expand_total;
        }

        public void setNo_expand_amount(double no_expand_amount) {
            this.no_expand_amount = no_expand_amount;
        }

        public double getNo_expand_amount() {
            return no_expand_amount;
        }

        public void setUser_balance(double user_balance) {
            this.user_balance = user_balance;
        }

        public double getUser_balance() {
            return user_balance;
        }
    }
}
