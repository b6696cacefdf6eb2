/*
 * Gson maps a payment-list response onto these classes. The top-level rsm object holds one page of
 * payment rows, a separate user list and a total count. Each payment row carries its payer's uid,
 * name and avatar, so a row can be shown without looking in the user list. Setters exist only for
 * names and avatars, so those display fields can be overwritten after parsing.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * A page of the payments (rewards) of a case under "rsm": the payments, the users who paid and
 * their total count.
 */
public class PaymentListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {

        private List<ListBean> list;
        @SerializedName("user_list")
        private List<UserBean> userList;
        /**
         * Stays 0 when the key is absent.
         */
        @SerializedName("total_count")
        private int totalCount;

        public List<ListBean> getList() {
            return list;
        }

        public List<UserBean> getUserList() {
            return userList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class ListBean {

        private String uid;
        /**
         * Kept as the String received, so a caller must parse it before doing any arithmetic.
         */
        private String cost;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("user_name")
        private String userName;

        public String getUid() {
            return uid;
        }

        public String getCost() {
            return cost;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public static class UserBean {

        private String uid;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("user_name")
        private String userName;

        public String getUid() {
            return uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getUserName() {
            return userName;
        }
    }
}
