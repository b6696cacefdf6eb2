/*
 * Holds a setting block with an inbox value, plus a list of blocked users. Each blocked user has
 * an id, a name, an avatar, a signature and two counters. @SerializedName maps the keys, so
 * block_uid fills blockUid, user_name fills userName, and so on.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ForbiddenSettingBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private Setting setting;
        @SerializedName("block_user")
        private List<BlockUser> blockUser;

        public Setting getSetting() {
            return setting;
        }

        public List<BlockUser> getBlockUser() {
            return blockUser;
        }
    }

    public static class Setting {
        /**
         * An int, so an absent inbox key reads as 0; the data decides what each value means.
         */
        private int inbox;

        public int getInbox() {
            return inbox;
        }
    }

    public static class BlockUser {
        @SerializedName("is_block")
        public boolean isBlock;
        @SerializedName("block_uid")
        private long blockUid;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("avatar_url")
        private String avatarUrl;
        private String signature;
        @SerializedName("agree_count")
        private int agreeCount;
        @SerializedName("fans_count")
        private int fansCount;

        public long getBlockUid() {
            return blockUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getSignature() {
            return signature;
        }

        public int getAgreeCount() {
            return agreeCount;
        }

        public int getFansCount() {
            return fansCount;
        }
    }
}
