/*
 * Holds a parsed page of history events. The top-level object wraps an RsmBean, which carries the
 * rows of this page and a total count. Each ListBean row carries an id, a title and a story count.
 * Gson fills the private fields by reflection, so most of them need no setter.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * Response of getEventList: a page of history events and their total count. The payload sits under "rsm".
 */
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
         * Only Gson sets this, as RsmBean has no setter for it; a missing key leaves it at 0.
         */
        @SerializedName("total_count")
        private int totalCount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class ListBean {

        private String id;
        private String title;
        @SerializedName("story_count")
        private String storyCount;

        public String getId() {
            return id;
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
    }
}
