package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * A page of replies of a case, or of the comments of one reply, under "rsm".
 */
public class ReplyListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {

        private List<ReplyBean> list;
        @SerializedName("total_count")
        private int totalCount;
        /**
         * Set by the presenter on a page of comments of one reply; not in the JSON.
         */
        private transient boolean comment;

        public List<ReplyBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isComment() {
            return comment;
        }

        public void setComment(boolean comment) {
            this.comment = comment;
        }
    }
}
