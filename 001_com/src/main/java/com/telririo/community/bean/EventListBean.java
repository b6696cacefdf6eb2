/*
 * Holds a Gson model of an event-list response. Its rsm payload carries a list of entries and a
 * requestCode, and each entry has an id, a title and a story count. Gson fills the fields by
 * reflection, so field names must match the JSON keys unless @SerializedName maps them.
 */
package com.telririo.community.bean;

import com.google.gson.annotations.SerializedName;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class EventListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private List<ListBean> list;
        /**
         * This is a primitive int, so it stays 0 when the JSON omits it.
         */
        private int requestCode;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }
    }

    public static class ListBean {

        private String id;
        private String title;
        /**
         * Maps the JSON key story_count onto this field. The value is kept as a String, so callers
         * must parse it before doing any arithmetic.
         */
        @SerializedName("story_count")
        private String storyCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStoryCount() {
            return storyCount;
        }

        public void setStoryCount(String storyCount) {
            this.storyCount = storyCount;
        }
    }
}
