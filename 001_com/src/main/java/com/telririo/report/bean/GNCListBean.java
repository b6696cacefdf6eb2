/*
 * Maps a product list response: rsm holds a list of products and a list of tags, and each tag can
 * carry a recommend rule of three strings. ProductListBean and TagListBean turn most null strings
 * into empty strings, and the product tag list into an empty list. The lists in RsmBean, the
 * recommend rule and a few product fields can still come back null. The classes hold data only,
 * with get and set methods and no further logic.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GNCListBean extends BaseBean {

    /**
     * Read from the key "rsm" under default field naming; null when absent, so check getRsm before
     * reading its lists.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("product_list")
        private List<ProductListBean> productList;
        @SerializedName("tag_list")
        private List<TagListBean> tagList;

        /**
         * Both lists in RsmBean are returned as stored, null included, unlike
         * ProductListBean.getTagList.
         */
        public List<TagListBean> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

    }

    /**
     * One product. Among its string getters, only getSpecialPrice and getRecommendDesc return null
     * for a missing value; all the others return an empty string.
     */
    public static class ProductListBean {

        private String id;
        private String title;
        private String description;
        @SerializedName("source_link")
        private String sourceLink;
        @SerializedName("wxapp_link")
        private String wxappLink;
        @SerializedName("product_image")
        private String productImage;
        private String price;
        /**
         * intension defaults to false when its key is missing.
         */
        private boolean intension;
        private String score;
        @SerializedName("tag_list")
        private List<String> tagList;
        @SerializedName("special_price")
        private String specialPrice;//特价

        private String recommendDesc;
        @SerializedName("features_content_list")
        private List<String> featuresContentList;
        private int type;
        public String getRecommendDesc() {
            return recommendDesc;
        }

        public void setRecommendDesc(String recommendDesc) {
            this.recommendDesc = recommendDesc;
        }

        public List<String> getFeaturesContentList() {
            return featuresContentList;
        }

        public void setFeaturesContentList(List<String> featuresContentList) {
            this.featuresContentList = featuresContentList;
        }

        public String getId() {
            return id != null ? id : "";
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title != null ? title : "";
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description != null ? description : "";
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSourceLink() {
            return sourceLink != null ? sourceLink : "";
        }

        public void setSourceLink(String sourceLink) {
            this.sourceLink = sourceLink;
        }

        public String getWxappLink() {
            return wxappLink != null ? wxappLink : "";
        }

        public void setWxappLink(String wxappLink) {
            this.wxappLink = wxappLink;
        }

        public String getProductImage() {
            return productImage != null ? productImage : "";
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getPrice() {
            return price != null ? price : "";
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isIntension() {
            return intension;
        }

        public void setIntension(boolean intension) {
            this.intension = intension;
        }

        public String getScore() {
            return score != null ? score : "";
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * A missing tag list gives a new empty ArrayList on each call, so adding to the result
         * does not change the bean; use setTagList to store a list.
         */
        public List<String> getTagList() {
            return tagList == null ? new ArrayList<>() : tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public String getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One tag: an id, a name, a related user tag id and a default display value, each returned as
     * an empty string when null. defaultDisplay is kept as a string, not a boolean.
     */
    public static class TagListBean {

        private String id;
        @SerializedName("tag_name")
        private String tagName;
        @SerializedName("related_user_tag_id")
        private String relatedUserTagId;
        @SerializedName("default_display")
        private String defaultDisplay;
        @SerializedName("tag_recommend_rule")
        private TagRecommendRuleBean tagRecommendRule;

        public String getId() {
            return id != null ? id : "";
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName != null ? tagName : "";
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getRelatedUserTagId() {
            return relatedUserTagId != null ? relatedUserTagId : "";
        }

        public void setRelatedUserTagId(String relatedUserTagId) {
            this.relatedUserTagId = relatedUserTagId;
        }

        public String getDefaultDisplay() {
            return defaultDisplay != null ? defaultDisplay : "";
        }

        public void setDefaultDisplay(String defaultDisplay) {
            this.defaultDisplay = defaultDisplay;
        }

        /**
         * The rule object is returned as stored, so it is null when tag_recommend_rule is missing.
         */
        public TagRecommendRuleBean getTagRecommendRule() {
            return tagRecommendRule;
        }

        public void setTagRecommendRule(TagRecommendRuleBean tagRecommendRule) {
            this.tagRecommendRule = tagRecommendRule;
        }
    }

    /**
     * Three strings, subject, adj and order, mapped by field name and returned without null
     * handling.
     */
    public static class TagRecommendRuleBean {

        private String subject;
        private String adj;
        private String order;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getAdj() {
            return adj;
        }

        public void setAdj(String adj) {
            this.adj = adj;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }
}
