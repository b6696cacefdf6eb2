/*
 * Models a Gson-parsed rebate awards response whose rsm is a single RsmBean carrying totals, the
 * user's id and invite URL, a new-bubble flag and a list of AwardsProgressBean milestones. Getters
 * replace null strings with an empty string and a null progress list with an empty list.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RebateAwardsBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * total_rebate_amount is a double while total_rebate_count is an int; both read 0 when
         * missing.
         */
        @SerializedName("total_rebate_amount")
        private double totalRebateAmount;
        @SerializedName("total_rebate_count")
        private int totalRebateCount;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_invite_url")
        private String userInviteUrl;
        @SerializedName("awards_progress")
        private List<AwardsProgressBean> awardsProgress;
        /**
         * Read as a boolean; a missing key leaves false.
         */
        @SerializedName("new_bubble")
        private boolean newBubble;

        public int getTotalRebateCount() {
            return totalRebateCount;
        }

        public void setTotalRebateCount(int total_rebate_count) {
            this.totalRebateCount = total_rebate_count;
        }

        public boolean isNewBubble() {
            return newBubble;
        }

        public void setNewBubble(boolean new_bubble) {
            this.newBubble = new_bubble;
        }

        public String getUserInviteUrl() {
            return userInviteUrl == null ? "" : userInviteUrl;
        }

        public void setUserInviteUrl(String user_invite_url) {
            this.userInviteUrl = user_invite_url;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String user_id) {
            this.userId = user_id;
        }

        public double getTotalRebateAmount() {
            return totalRebateAmount;
        }

        public void setTotalRebateAmount(double total_rebate_amount) {
            this.totalRebateAmount = total_rebate_amount;
        }

        public List<AwardsProgressBean> getAwardsProgress() {
            // When the list is null, each call returns a new empty ArrayList without storing it,
            // so items added to it are lost. Set the list through setAwardsProgress instead.
            return awardsProgress == null ? new ArrayList<AwardsProgressBean>() : awardsProgress;
        }

        public void setAwardsProgress(List<AwardsProgressBean> awards_progress) {
            this.awardsProgress = awards_progress;
        }
    }

    /**
     * One milestone, holding its description, the count it requires and whether it is finished.
     */
    public static class AwardsProgressBean {
        private String desc;
        @SerializedName("require_count")
        private int requireCount;
        /**
         * Gson fills this through the field, so the differently named isFinish and setFinish
         * accessors do not affect parsing; a missing key leaves false.
         */
        @SerializedName("is_finish")
        private boolean isFinish;

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getRequireCount() {
            return requireCount;
        }

        public void setRequireCount(int require_count) {
            this.requireCount = require_count;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean is_finish) {
            this.isFinish = is_finish;
        }
    }
}
