/*
 * Extends BaseBean with a list of help categories. Each RsmBean can hold its own sub_category list
 * of the same type, which forms a tree of any depth.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class HelpListBean extends BaseBean {
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private int id;
        private String name;
        @SerializedName("sub_category")
        private List<RsmBean> subCategory;

        /**
         * Has no SerializedName, so Gson would map it from a key named isShow; it defaults to
         * false and changes through setShow.
         */
        private boolean isShow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored list itself, which is null when the key was absent, so code walking
         * the tree needs a null check at each level.
         */
        public List<RsmBean> getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(List<RsmBean> subCategory) {
            this.subCategory = subCategory;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            this.isShow = show;
        }
    }
}
