/*
 * One item of a multi-type list: Gson fills the product fields from JSON, while type, clickType,
 * imgRes and the subclass flags carry display state. getItemViewType returns type, so the TYPE_
 * constants decide which kind of item this is, and clickType uses the separate CLICK_ set,
 * starting at -1. Several setters return this, so an item can be built in one chained expression
 * such as new InsuranceBean().setType(TYPE_TITLE).setTitle(text). getShowTags merges the feature
 * descriptions and matched tag names into one capped list of labels.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class InsuranceBean implements MultipleItem {

    /**
     * View type ids returned through getItemViewType; each value must stay distinct so different
     * item kinds are not confused.
     */
    public static final int TYPE_WEBVIEW = 10;
    public static final int TYPE_INSURANCE_ITEM = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_REPORT = 2;
    public static final int TYPE_INSURANCE_TAG = 3;
    public static final int TYPE_OPTIMIZATION = 4;
    public static final int TYPE_GENE_INSURANCE = 5;
    public static final int TYPE_SERIOUS_ILLNESS_INSURANCE = 7;
    public static final int TYPE_IMG_DESC = 8;
    public static final int TYPE_SEE_MORE = 9;
    /**
     * CLICK_ values overlap numerically with TYPE_ values (CLICK_REPORT and TYPE_TITLE are both
     * 1), so clickType must be compared only against CLICK_ constants.
     */
    public static final int CLICK_REPORT = 1;
    public static final int CLICK_TAG = 2;
    public static final int CLICK_SERIOUS_ILLNESS_INSURANCE = 3;
    public static final int CLICK_INSURANCE_ITEM = 4;

    /**
     * Plain flags with no logic here; setStartSubclass chains, but setEndSubclass returns void.
     */
    private boolean startSubclass;
    private boolean endSubclass;
    private int type;
    /**
     * -1 means no click action has been assigned, since the CLICK_ constants run from 1 to 4.
     */
    private int clickType = -1;
    private int imgRes;
    private String id;
    private String title;
    private String description;
    @SerializedName("product_image")
    private String productImage;
    private String status;
    private String source;
    @SerializedName("source_id")
    private String sourceId;
    @SerializedName("source_status")
    private String sourceStatus;
    @SerializedName("product_category")
    private String productCategory;
    @SerializedName("product_child_category")
    private String productChildCategory;
    @SerializedName("product_company")
    private String productCompany;
    /**
     * Unlike id or title, this getter returns null when the link is missing.
     */
    @SerializedName("wxapp_link")
    private String wxAppLink;
    @SerializedName("cps_link")
    private String cpsLink;

    public String getWxAppLink() {
        return wxAppLink;
    }

    public void setWxAppLink(String wxAppLink) {
        this.wxAppLink = wxAppLink;
    }

    private String price;

    private String score;

    @Override
    public int getItemViewType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public InsuranceBean setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * These fields have no SerializedName, so Gson maps them only by their exact names, and their
     * getters return null when the keys are missing.
     */
    private String weight;
    private String content;
    private String tag;
    private String carrierCount;
    private String diseasePercent;
    private String time;
    private String result;
    /**
     * Public and also exposed through accessors; it is separate from description (the
     * "description" key) and from descs (the "features_content_list" key).
     */
    public String desc;

    @SerializedName("counselor_link")
    private String counselorLink;
    /**
     * Source of the description entries that getShowTags adds.
     */
    @SerializedName("features_content_list")
    private List<String> descs;

    /**
     * Whether this list has entries decides which branch getShowTags takes.
     */
    @SerializedName("matched_list")
    private List<MatchTag> matchTagList;

    @SerializedName("source_link")
    private String sourceLink;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCarrierCount() {
        return carrierCount;
    }

    public void setCarrierCount(String carrierCount) {
        this.carrierCount = carrierCount;
    }

    public String getDiseasePercent() {
        return diseasePercent;
    }

    public void setDiseasePercent(String diseasePercent) {
        this.diseasePercent = diseasePercent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isStartSubclass() {
        return startSubclass;
    }

    public InsuranceBean setStartSubclass(boolean startSubclass) {
        this.startSubclass = startSubclass;
        return this;
    }

    public boolean isEndSubclass() {
        return endSubclass;
    }

    public void setEndSubclass(boolean endSubclass) {
        this.endSubclass = endSubclass;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public InsuranceBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public InsuranceBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public InsuranceBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getProductImage() {
        return productImage == null ? "" : productImage;
    }

    public InsuranceBean setProductImage(String productImage) {
        this.productImage = productImage;
        return this;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public InsuranceBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public InsuranceBean setSource(String source) {
        this.source = source;
        return this;
    }

    public String getSourceId() {
        return sourceId == null ? "" : sourceId;
    }

    public InsuranceBean setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public String getSourceStatus() {
        return sourceStatus == null ? "" : sourceStatus;
    }

    public InsuranceBean setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
        return this;
    }

    public String getProductCategory() {
        return productCategory == null ? "" : productCategory;
    }

    public InsuranceBean setProductCategory(String productCategory) {
        this.productCategory = productCategory;
        return this;
    }

    public String getProductChildCategory() {
        return productChildCategory == null ? "" : productChildCategory;
    }

    public InsuranceBean setProductChildCategory(String productChildCategory) {
        this.productChildCategory = productChildCategory;
        return this;
    }

    public String getProductCompany() {
        return productCompany == null ? "" : productCompany;
    }

    public InsuranceBean setProductCompany(String productCompany) {
        this.productCompany = productCompany;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public String getCounselorLink() {
        return counselorLink;
    }

    public void setCounselorLink(String counselorLink) {
        this.counselorLink = counselorLink;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    public List<String> getDescs() {
        return descs;
    }

    public void setDescs(List<String> descs) {
        this.descs = descs;
    }

    public String getCpsLink() {
        return cpsLink;
    }

    public void setCpsLink(String cpsLink) {
        this.cpsLink = cpsLink;
    }

    public List<MatchTag> getMatchTagList() {
        return matchTagList;
    }

    public void setMatchTagList(List<MatchTag> matchTagList) {
        this.matchTagList = matchTagList;
    }

    /**
     * With matched tags: up to two descriptions, then matched tags after the first one,
     * stopping once four entries are collected. Otherwise up to five descriptions.
     */
    public List<String> getShowTags() {
        List<String> list = new ArrayList<>();
        if (!AppUtil.isCollectionEmpty(matchTagList)) {
            if (!AppUtil.isCollectionEmpty(descs)) {
                // Every index is visited, but only indices 0 and 1 are added, so at most two
                // descriptions come first.
                for (int k = 0; k < descs.size(); k++) {
                    if (k < 2) {
                        list.add(descs.get(k));
                    }
                }
            }
            // Counts matched tags so that the first one, at i == 0, is never added.
            int i = 0;
            for (MatchTag bean : matchTagList) {
                if (i != 0) {
                    // The cap is checked before each addition, so the list ends with at most four
                    // entries; for example, descs [a, b] and tags [x, y, z, w] give [a, b, y, z]:
                    // x is skipped and w hits the cap.
                    if (list.size() >= 4) {
                        break;
                    }
                    // A tag name already in the list, including one equal to a description, is not
                    // added again and does not count toward the cap.
                    if (!list.contains(bean.tagName)) {
                        list.add(bean.tagName);
                    }
                }
                i++;
            }
        } else {
            if (!AppUtil.isCollectionEmpty(descs)) {
                for (int j = 0; j < descs.size(); j++) {
                    // Without matched tags, up to five descriptions are kept in their original
                    // order, and duplicates are not filtered; seven descriptions yield the first
                    // five.
                    if (list.size() < 5) {
                        list.add(descs.get(j));
                    }
                }
            }
        }
        return list;
    }

    /**
     * getShowTags reads tagName directly; classify is not used anywhere in this file.
     */
    public static class MatchTag {

        @SerializedName("tag_name")
        private String tagName;
        private String classify;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }
    }
}
