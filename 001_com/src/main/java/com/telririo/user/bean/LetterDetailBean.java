/*
 * Gson model whose RsmBean carries a list of ListBean entries, each with ids, a message string and
 * an addTime, plus a Recipient with a uid and an int flag. ListBean implements MultipleItem and
 * returns its viewType from getItemViewType, so one list can hold rows of TYPE_MESSAGE, the
 * default, and rows switched to TYPE_ERROR through setViewType. BlockFlag maps the constants
 * unblock, block and system to the codes 0, 1 and 2. String getters in ListBean return an empty
 * string in place of null.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LetterDetailBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private List<ListBean> list;
        private Recipient recipient;

        /**
         * When the list is missing, this returns a new empty ArrayList that is not stored, so
         * items added to that returned list are lost. Use setList to attach a list that persists.
         */
        public List<ListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Returns null when the response has no recipient object.
         */
        public Recipient getRecipient() {
            return recipient;
        }

        public void setRecipient(Recipient recipient) {
            this.recipient = recipient;
        }
    }

    /**
     * flag is a plain int read straight from JSON, and nothing here converts it to a BlockFlag.
     */
    public static class Recipient {

        private int uid;
        private int flag;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }

    /**
     * Each constant keeps a fixed int code; for example, system.getCode() returns 2. The codes are
     * stored separately from ordinal(), so reordering the constants does not change them.
     */
    public enum BlockFlag{
        unblock(0), block(1), system(2);

        private final int code;

        BlockFlag(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class ListBean implements MultipleItem {

        /**
         * These are the values returned from getItemViewType. A ListBean starts as TYPE_MESSAGE
         * (0) and becomes TYPE_ERROR (1) only through setViewType.
         */
        public static final int TYPE_MESSAGE = 0;
        public static final int TYPE_ERROR = 1;
        private int id;
        private int uid;
        @SerializedName("dialog_id")
        private int dialogId;
        private String message;
        @SerializedName("add_time")
        private long addTime;
        @SerializedName("sender_remove")
        private int senderRemove;
        @SerializedName("recipient_remove")
        private int recipientRemove;
        private int receipt;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("url_token")
        private String urlToken;
        @SerializedName("avatar_url")
        private String avatarUrl;

        private int viewType = TYPE_MESSAGE;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getDialogId() {
            return dialogId;
        }

        public void setDialogId(int dialogId) {
            this.dialogId = dialogId;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public int getSenderRemove() {
            return senderRemove;
        }

        public void setSenderRemove(int senderRemove) {
            this.senderRemove = senderRemove;
        }

        public int getRecipientRemove() {
            return recipientRemove;
        }

        public void setRecipientRemove(int recipientRemove) {
            this.recipientRemove = recipientRemove;
        }

        public int getReceipt() {
            return receipt;
        }

        public void setReceipt(int receipt) {
            this.receipt = receipt;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUrlToken() {
            return urlToken == null ? "" : urlToken;
        }

        public void setUrlToken(String urlToken) {
            this.urlToken = urlToken;
        }

        public String getAvatarUrl() {
            return avatarUrl == null ? "" : avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * Reads the same viewType field that getViewType returns, so the two methods always agree.
         */
        @Override
        public int getItemViewType() {
            return viewType;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
