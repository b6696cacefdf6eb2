/*
 * Models a category detail response plus the group and case objects used around it. RsmBean
 * carries the category's own info, a subcategory flag, a count and a date, and keeps gene_report
 * as a raw Gson JsonArray rather than typed objects, so its entries must be converted by whoever
 * reads them. GenomeSubGroupBean holds a titled group of GenomeSubCaseBean items; nothing in this
 * file fills either of them from RsmBean. String getters and getCases replace null with an empty
 * value, while object and array getters return null as is.
 */
package com.telririo.report.bean;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GenomeSubListBean extends BaseBean {

    /**
     * Null when the response lacks rsm; callers must check before reading category data.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }


    public static class RsmBean {

        @SerializedName("category_info")
        private CategoryInfoBean categoryInfo;
        /**
         * Absent key leaves this false; the accessors are named isSubcategories and
         * setSubcategories.
         */
        @SerializedName("is_subcategories")
        private boolean isSubcategories;
        @SerializedName("total_count")
        private int totalCount;
        @SerializedName("create_date")
        private String createDate;

        /**
         * Stored untyped, exactly as Gson parsed it; the getter has no null guard, so a missing
         * gene_report key yields null rather than an empty array.
         */
        @SerializedName("gene_report")
        private JsonArray geneReport;

        public CategoryInfoBean getCategoryInfo() {
            return categoryInfo;
        }

        public void setCategoryInfo(CategoryInfoBean categoryInfo) {
            this.categoryInfo = categoryInfo;
        }

        public boolean isSubcategories() {
            return isSubcategories;
        }

        public void setSubcategories(boolean isSubcategories) {
            this.isSubcategories = isSubcategories;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getCreateDate() {
            // Kept as the raw string from the response, with "" for a missing value; no date
            // parsing happens here.
            return createDate == null ? "" : createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public JsonArray getGeneReport() {
            return geneReport;
        }

        public void setGeneReport(JsonArray geneReport) {
            this.geneReport = geneReport;
        }


        /**
         * Every field here is a String, including id, parentId and sort, which are ints in
         * GenomeListBean.RsmBean, so values from the two beans must be compared as text or
         * converted first.
         */
        public static class CategoryInfoBean {
            private String id;
            private String title;
            private String description;
            private String markdown;
            private String icon;
            @SerializedName("parent_id")
            private String parentId;
            private String sort;
            @SerializedName("url_token")
            private String urlToken;

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getMarkdown() {
                return markdown == null ? "" : markdown;
            }

            public void setMarkdown(String markdown) {
                this.markdown = markdown;
            }

            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getParentId() {
                // A missing parent id comes back as "" rather than "0", so code that checks for a
                // top-level category must handle both.
                return parentId == null ? "" : parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getSort() {
                // Because sort is text, ordering by it directly puts "10" before "9"; parse it to
                // a number before sorting.
                return sort == null ? "" : sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getUrlToken() {
                return urlToken == null ? "" : urlToken;
            }

            public void setUrlToken(String urlToken) {
                this.urlToken = urlToken;
            }
        }
    }


    /**
     * A titled group with icon fields, a category_sort value and the list of cases shown under it.
     */
    public static class GenomeSubGroupBean {

        private String title;
        private String icon;
        @SerializedName("category_sort")
        private String categorySort;

        /**
         * Null until set; getCases then returns a new empty list each call.
         */
        private List<GenomeSubCaseBean> cases;
        @SerializedName("icon_url")
        private String iconUrl;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCategorySort() {
            return categorySort == null ? "" : categorySort;
        }

        public void setCategorySort(String categorySort) {
            this.categorySort = categorySort;
        }

        public List<GenomeSubCaseBean> getCases() {
            // The empty list returned for null is not stored, so items added to it are lost unless
            // setCases is called.
            return cases == null ? new ArrayList<>() : cases;
        }

        public void setCases(List<GenomeSubCaseBean> cases) {
            this.cases = cases;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * One case entry; carrierCount is the only numeric field, all others are strings returned as
     * "" when missing.
     */
    public static class GenomeSubCaseBean {

        /**
         * Defaults to 0 when the key is absent, which cannot be told apart from a real count of
         * zero.
         */
        @SerializedName("carrier_count")
        private int carrierCount;
        @SerializedName("category_id")
        private String categoryId;
        private String description;
        @SerializedName("gene_result")
        private String geneResult;
        private String id;
        private String label;
        private String link;
        private String name;
        /**
         * Held as the raw string; nothing in this bean interprets the rule.
         */
        @SerializedName("result_show_rule")
        private String resultShowRule;
        @SerializedName("type_id")
        private String typeId;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId == null ? "" : typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getCategoryId() {
            return categoryId == null ? "" : categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGeneResult() {
            return geneResult == null ? "" : geneResult;
        }

        public void setGeneResult(String geneResult) {
            this.geneResult = geneResult;
        }

        public int getCarrierCount() {
            return carrierCount;
        }

        public void setCarrierCount(int carrierCount) {
            this.carrierCount = carrierCount;
        }

        public String getLink() {
            return link == null ? "" : link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLabel() {
            return label == null ? "" : label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getResultShowRule() {
            return resultShowRule == null ? "" : resultShowRule;
        }

        public void setResultShowRule(String resultShowRule) {
            this.resultShowRule = resultShowRule;
        }
    }
}
