/*
 * Holds a category list response whose rsm is a list of RsmBean entries mapped from JSON by Gson.
 * Each entry is exposed to option pickers through OptionDataSet, with its id as the value and its
 * title as the displayed text.
 */
package com.telririo.circle.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * @describe 分类Bean
 */
public class CircleCategoryBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * Adapts one category to OptionDataSet. getValue and getCharSequence go through the null-safe
     * getters, so a missing id or title gives an empty string rather than null.
     */
    public static class RsmBean implements OptionDataSet {
        @Override
        public String getValue() {
            return getId();
        }

        @Override
        public CharSequence getCharSequence() {
            return getTitle();
        }

        /**
         * Returns null, so a category supplies no child options.
         */
        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }

        /**
         * id
         */
        private String id;
        /**
         * title
         */
        private String title;
        /**
         * parent_id
         */
        @SerializedName("parent_id")
        private String parentId;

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

        public String getParentId() {
            return parentId == null ? "" : parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
