/*
 * Gson model of the items that can be compared or inferred, with an ordered list of category names
 * plus a JSON object keyed by those names, and a local request code for the caller.
 */
package com.telririo.explore.bean;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 可对比/推算的项目：category 为分类名（有序），list 为分类名到项目数组的映射
 */
public class AvailableCasesBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private List<String> category;
        /**
         * Kept as a raw JsonObject so arbitrary category names can serve as keys; each name from
         * category is looked up here to get its array.
         */
        private JsonObject list;
        /**
         * 本地标记，不来自服务端
         */
        private transient int requestCode;

        public List<String> getCategory() {
            return category;
        }

        public JsonObject getList() {
            return list;
        }

        public int getRequestCode() {
            return requestCode;
        }

        /**
         * The field is transient, so Gson neither reads nor writes it; it stays 0 until this
         * setter is called.
         */
        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }
    }
}
