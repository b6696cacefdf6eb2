/*
 * Models a list of wallet statement entries read by Gson, with string constants for three status
 * values. Each StatementBean mirrors one JSON object, with snake_case keys mapped by
 * @SerializedName; getRsm never returns null and the String getters return empty strings for
 * missing keys, so a response without rsm reads as an empty list of entries.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WalletListBean extends BaseBean {
    /**
     * A status compared with equals against these must match exactly, including case; a missing
     * status reads as an empty string and matches none of them.
     */
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_SUCCEEDED = "SUCCEEDED";
    public static final String STATUS_FAILED = "FAILED";

    private List<StatementBean> rsm;

    public List<StatementBean> getRsm() {
        // A fresh empty list is returned on each call while rsm is null, so items added to it are
        // not stored in the bean.
        if (rsm == null) return new ArrayList<>();
        return rsm;
    }

    public void setRsm(List<StatementBean> rsm) {
        this.rsm = rsm;
    }


    public static class StatementBean {

        private int id;
        private int uid;
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("transfer_id")
        private String transferId;
        /**
         * Balance and changes stay strings exactly as sent, so any numeric use needs parsing by
         * the caller.
         */
        private String balance;
        private String changes;
        private String description;
        private String status;
        /**
         * Both times are read as long and stay 0 when their key is absent.
         */
        @SerializedName("add_time")
        private long addTime;
        @SerializedName("update_time")
        private long updateTime;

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

        public String getTypeId() {
            return typeId == null ? "" : typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTransferId() {
            return transferId == null ? "" : transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }

        public String getBalance() {
            return balance == null ? "" : balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getChanges() {
            return changes == null ? "" : changes;
        }

        public void setChanges(String changes) {
            this.changes = changes;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
