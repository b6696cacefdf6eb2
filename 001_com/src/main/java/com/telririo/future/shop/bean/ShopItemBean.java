/*
 * Shop list item that also serves as a multi-type recycler row: getItemViewType reports
 * itemViewType, which starts as TYPE_GOODS and can be set to any of the type constants. The
 * remaining fields mirror response keys, several renamed through @SerializedName. Getters and
 * setters pass values through unchanged.
 */
package com.telririo.future.shop.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;

import java.util.List;

public class ShopItemBean implements MultipleItem {
    /**
     * The four row type values must stay distinct so that rows of different types can be told
     * apart.
     */
    public static final int TYPE_NEWS = 0;
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_INTEGRAL = 3;
    /**
     * Int flag that is 0 by default; other values are set by callers through setIsHead.
     */
    private int isHead = 0;
    /**
     * A bean built through the no-argument constructor starts as a goods row, unless a response
     * key of the same name or setItemViewType changes it.
     */
    private int itemViewType = TYPE_GOODS;
    private String featuredicon;
    private String modified;
    private String author;
    private String id;
    /**
     * Amount, rebate amount and rebate discount are all kept as strings exactly as received, so
     * any price arithmetic must parse them first.
     */
    private String amount;
    private String rebate_amount;
    private String rebate_discount;
    /**
     * Int flag from the response, stored without being read here.
     */
    private int chipset_stock_enabled;
    private String title;
    private String description;
    private String status;
    private String content;
    private String featuredimage;
    /**
     * An int, unlike most fields here; it is 0 when the key is absent.
     */
    private int refer_icon;
    private String category;
    private String label;
    @SerializedName("short_description")
    private String shortDescription;
    /**
     * Typed as Object so it accepts any JSON shape; Gson turns it into a String, Double, Boolean,
     * list or map depending on the value.
     */
    private Object html_title;
    /**
     * Both the stock visibility and the stock count are strings, so any numeric or flag check
     * needs parsing.
     */
    @SerializedName("show_stock")
    private String showStock;
    private String stock;
    private String desc;
    @SerializedName("date_friendly")
    private String dateFriendly;
    @SerializedName("product_short_description_img_url")
    private String productShortDescriptionImgUrl;
    /**
     * Int display flag that defaults to 0.
     */
    private int show;
    /**
     * End time kept in whatever string format the response uses.
     */
    @SerializedName("marketing_campaign_end_time")
    private String marketingCampaignEndTime;
    /**
     * Numbers come in as Double, so a whole value such as 5 reads back as 5.0.
     */
    private List<Double> marketing_campaign_rule;
    /**
     * Second short-description image, read from the _h5 key; its getter and setter carry the _new
     * suffix.
     */
    @SerializedName("product_short_description_img_h5")
    private String productShortDescriptionImgUrl_new;
    @SerializedName("img_url")
    private String imgUrl;

    /**
     * Lets reflective creation run the field initializers, so isHead starts at 0 and itemViewType
     * at TYPE_GOODS.
     */
    public ShopItemBean() {
    }

    public int getIsHead() {
        return isHead;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    /**
     * Returns the stored type; a change made after the bean is in an adapter shows only once its
     * row is rebound.
     */
    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getFeaturedimage() {
        return featuredimage;
    }

    public void setFeaturedimage(String featuredimage) {
        this.featuredimage = featuredimage;
    }

    public String getFeaturedicon() {
        return featuredicon;
    }

    public void setFeaturedicon(String featuredicon) {
        this.featuredicon = featuredicon;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The getter names are camelCase while the fields stay snake_case, so the serialized keys
     * remain rebate_amount and rebate_discount.
     */
    public String getRebateAmount() {
        return rebate_amount;
    }

    public void setRebateAmount(String rebate_amount) {
        this.rebate_amount = rebate_amount;
    }

    public String getRebateDiscount() {
        return rebate_discount;
    }

    public void setRebateDiscount(String rebate_discount) {
        this.rebate_discount = rebate_discount;
    }

    public int getChipsetStockEnabled() {
        return chipset_stock_enabled;
    }

    public void setChipsetStockEnabled(int chipset_stock_enabled) {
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

    /**
     * Returns whichever shape was deserialized; check its runtime type before casting.
     */
    public Object getHtmlTitle() {
        return html_title;
    }

    public void setHtmlTitle(Object html_title) {
        this.html_title = html_title;
    }

    public String getMarketingCampaignEndTime() {
        return marketingCampaignEndTime;
    }

    public void setMarketingCampaignEndTime(String marketingCampaignEndTime) {
        this.marketingCampaignEndTime = marketingCampaignEndTime;
    }

    /**
     * Returns 0 when the response carried no show key.
     */
    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getReferIcon() {
        return refer_icon;
    }

    public void setReferIcon(int refer_icon) {
        this.refer_icon = refer_icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the stored list itself, so changes to it alter this bean.
     */
    public List<Double> getMarketingCampaignRule() {
        return marketing_campaign_rule;
    }

    public void setMarketingCampaignRule(List<Double> marketing_campaign_rule) {
        this.marketing_campaign_rule = marketing_campaign_rule;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getShowStock() {
        return showStock;
    }

    public void setShowStock(String showStock) {
        this.showStock = showStock;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getDateFriendly() {
        return dateFriendly;
    }

    public void setDateFriendly(String dateFriendly) {
        this.dateFriendly = dateFriendly;
    }

    public String getProductShortDescriptionImgUrl() {
        return productShortDescriptionImgUrl;
    }

    public void setProductShortDescriptionImgUrl(String productShortDescriptionImgUrl) {
        this.productShortDescriptionImgUrl = productShortDescriptionImgUrl;
    }

    /**
     * Returns the value of the _h5 key, separate from the short-description image above.
     */
    public String getProductShortDescriptionImgUrl_new() {
        return productShortDescriptionImgUrl_new;
    }

    public void setProductShortDescriptionImgUrl_new(String productShortDescriptionImgUrl_new) {
        this.productShortDescriptionImgUrl_new = productShortDescriptionImgUrl_new;
    }
}
