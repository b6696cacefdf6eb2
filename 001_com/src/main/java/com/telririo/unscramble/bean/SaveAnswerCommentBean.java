/*
 * Gson response wrapper for a saved reply. rsm carries the item id, a type name, the saved
 * ReplyBean and a reply id. Only getReplyId substitutes a value for null, returning an empty
 * string; the other getters can return null.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class SaveAnswerCommentBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("item_id")
        private int itemId;
        @SerializedName("type_name")
        private String typeName;

        @SerializedName("reply")
        private ReplyBean reply;


        /**
         * 新增Replyid
         */
        private String replyId;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getReplyId() {
            return replyId == null ? "" : replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }
    }
}
