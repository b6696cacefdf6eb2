/*
 * Holds a total count and a list of letter entries. Each entry has two ids, a user name and
 * avatar, the last message, an update time and an unread count.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class LetterListBean extends BaseBean {
    private LettersBean rsm;

    public LettersBean getRsm() {
        return rsm;
    }

    public void setRsm(LettersBean rsm) {
        this.rsm = rsm;
    }

    public static class LettersBean {
        /**
         * Read from total_count apart from list, so nothing here makes it equal the list's size.
         */
        private int total_count;
        private List<LetterBean> list;

        public int getTotal_count() {
            return total_count;
        }

        public List<LetterBean> getList() {
            return list;
        }
    }

    public static class LetterBean {
        private int id;
        private int uid;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("last_message")
        private String lastMessage;
        @SerializedName("update_time")
        private long updateTime;
        private int unread;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getLastMessage() {
            return lastMessage;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUnread() {
            return unread;
        }

        /**
         * The only setter on an entry, so unread is the only field that can change after parsing,
         * for example when it is reset to 0.
         */
        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
