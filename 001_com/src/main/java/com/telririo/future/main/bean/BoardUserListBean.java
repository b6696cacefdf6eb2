/*
 * Maps a JSON response whose rsm payload is a list of user entries, each with uid, name, avatar
 * URL and verification fields, plus a selection flag.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class BoardUserListBean extends BaseBean {

    public List<BoardUserBean> rsm;

    public static class BoardUserBean {
        /**
         * No SerializedName here, so Gson binds it only from a JSON key spelled exactly isSelect;
         * if that key is absent it stays false.
         */
        public boolean isSelect;

        public String uid;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_avatar_url")
        public String userAvatarUrl;
        public String verified;
        @SerializedName("verified_title")
        public String verifiedTitle;
    }
}
