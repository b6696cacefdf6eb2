/*
 * Holds a Gson model of a list of menu categories. Each MenuBean also works as a picker option
 * through OptionDataSet. The title is what the picker shows, and the category number, turned into
 * a string, is the option's value. getSubs returns null, so the options have no nested level.
 */
package com.telririo.community.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

public class MenuExploreBean extends BaseBean {
    public static final int ALL_CATEGORY = 0;
    private List<MenuBean> rsm;

    public List<MenuBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<MenuBean> rsm) {
        this.rsm = rsm;
    }

    public static class MenuBean implements OptionDataSet {
        private int category;
        private String title;

        public int getCategory() {
            return category;
        }

        @Override
        public CharSequence getCharSequence() {
            // The picker shows the title; it is null if the JSON has none.
            return title;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String getValue() {
            // The value is the int in text form; for example, category 3 gives "3".
            return String.valueOf(category);
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
