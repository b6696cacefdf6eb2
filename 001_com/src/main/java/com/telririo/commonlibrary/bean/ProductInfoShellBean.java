/*
 * Gson-mapped response whose rsm object carries one ProductInfoBean under the product_info key,
 * next to a top-level wgs flag. Deserialization fills the fields straight from JSON keys: most
 * fields are named after their snake_case keys, so renaming one without adding @SerializedName
 * stops it being filled. ProductInfoBean holds the product's amount, stock, text, images and
 * campaign data, and its product_desc list holds ProductDescBean entries of text with a colour
 * string. Accessors are plain and do no defaulting, so every object, string and list getter can
 * return null when its key is absent.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ProductInfoShellBean extends BaseBean {

    private RsmBean rsm;
    /**
     * Primitive, so a response without wgs leaves it false rather than null.
     */
    private boolean wgs;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public boolean isWgs() {
        return wgs;
    }

    public void setWgs(boolean wgs) {
        this.wgs = wgs;
    }

    public static class RsmBean {

        /**
         * The field name is the JSON key product_info; a missing key leaves getProduct_info
         * returning null.
         */
        private ProductInfoBean product_info;

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }
    }

    public static class ProductInfoBean {

        private String id;
        /**
         * Public with no accessor, unlike its neighbours, so callers read the field directly.
         */
        public String list_feature_img;
        /**
         * Primitive double: an absent amount reads as 0.0, which callers cannot tell apart from a
         * real zero amount.
         */
        private double amount;
        /**
         * Rebate and stock values are kept as strings exactly as sent, so any arithmetic needs
         * parsing by the caller.
         */
        private String rebate_amount;
        private String rebate_discount;
        private String stock;
        private String status;
        private String title;
        private String description;
        private String show_stock;
        private String short_title;
        private String html_title;
        private String short_description;
        private String chipset_stock;
        private String chipset_stock_enabled;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON shape: an object
         * becomes a map, an array a list, and a number a Double.
         */
        private Object package_scope;
        private String webview_url;
        /**
         * Order follows the JSON array; an empty array gives an empty list while a missing key
         * gives null.
         */
        private List<ProductDescBean> product_desc;
        private List<String> product_images_list;
        /**
         * The only renamed field here: the JSON key product_description_img_url fills the
         * camelCase field, so the getter and setter use the Java name.
         */
        @SerializedName(value = "product_description_img_url")
        private String productDescriptionImgUrl;
        /**
         * Each JSON number is read as a Double, so an integer rule such as 5 arrives as 5.0.
         */
        public List<Double> marketing_campaign_rule;
        /**
         * Kept as the raw string sent; no parsing into a time type happens here.
         */
        public String marketing_campaign_end_time;

        public List<Double> getMarketing_campaign_rule() {
            return marketing_campaign_rule;
        }

        public void setMarketing_campaign_rule(List<Double> marketing_campaign_rule) {
            this.marketing_campaign_rule = marketing_campaign_rule;
        }

        public String getMarketing_campaign_end_time() {
            return marketing_campaign_end_time;
        }

        public void setMarketing_campaign_end_time(String marketing_campaign_end_time) {
            this.marketing_campaign_end_time = marketing_campaign_end_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getRebate_amount() {
            return rebate_amount;
        }

        public void setRebate_amount(String rebate_amount) {
            this.rebate_amount = rebate_amount;
        }

        public String getRebate_discount() {
            return rebate_discount;
        }

        public void setRebate_discount(String rebate_discount) {
            this.rebate_discount = rebate_discount;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getChipset_stock() {
            return chipset_stock;
        }

        public void setChipset_stock(String chipset_stock) {
            this.chipset_stock = chipset_stock;
        }

        public String getChipset_stock_enabled() {
            return chipset_stock_enabled;
        }

        public void setChipset_stock_enabled(String chipset_stock_enabled) {
            this.chipset_stock_enabled = chipset_stock_enabled;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShort_title() {
            return short_title;
        }

        public void setShort_title(String short_title) {
            this.short_title = short_title;
        }

        public String getHtml_title() {
            return html_title;
        }

        public void setHtml_title(String html_title) {
            this.html_title = html_title;
        }

        /**
         * Callers must check the runtime type before casting, since the JSON shape decides it.
         */
        public Object getPackage_scope() {
            return package_scope;
        }

        public void setPackage_scope(Object package_scope) {
            this.package_scope = package_scope;
        }


        public String getShow_stock() {
            return show_stock;
        }

        public void setShow_stock(String show_stock) {
            this.show_stock = show_stock;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public List<ProductDescBean> getProduct_desc() {
            return product_desc;
        }

        public void setProduct_desc(List<ProductDescBean> product_desc) {
            this.product_desc = product_desc;
        }

        public List<String> getProduct_images_list() {
            return product_images_list;
        }

        public void setProduct_images_list(List<String> product_images_list) {
            this.product_images_list = product_images_list;
        }

        /**
         * Returned as sent; no URL checking or defaulting is done before a caller loads it.
         */
        public String getWebview_url() {
            return webview_url;
        }

        public void setWebview_url(String webview_url) {
            this.webview_url = webview_url;
        }

        public String getProductDescriptionImgUrl() {
            return productDescriptionImgUrl;
        }

        public void setProductDescriptionImgUrl(String productDescriptionImgUrl) {
            this.productDescriptionImgUrl = productDescriptionImgUrl;
        }
    }

    /**
     * One descriptive line of the product with its colour and explain_which strings, all passed
     * through unchanged.
     */
    public static class ProductDescBean {

        private String description;
        private String desc_color;
        private String explain_which;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDesc_color() {
            return desc_color;
        }

        public void setDesc_color(String desc_color) {
            this.desc_color = desc_color;
        }

        public String getExplain_which() {
            return explain_which;
        }

        public void setExplain_which(String explain_which) {
            this.explain_which = explain_which;
        }
    }
}
