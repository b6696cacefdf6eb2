/*
 * Gson response wrapper whose rsm part carries a total count and a single ReplyBean under
 * comment_info. Neither getter has a null fallback, so getRsm and getCommentInfo return null when
 * the JSON lacks those keys.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ReplyInfoBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {


        /**
         * total_count : 0
         * comment_info :
         */

        @SerializedName("total_count")
        private int totalCount;
        /**
         * Parsed as a ReplyBean, so that class's key alternates and nested reply_list apply here
         * as well.
         */
        @SerializedName("comment_info")
        private ReplyBean commentInfo;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public ReplyBean getCommentInfo() {
            return commentInfo;
        }

        public void setCommentInfo(ReplyBean commentInfo) {
            this.commentInfo = commentInfo;
        }
    }
}
