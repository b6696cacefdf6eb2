/*
 * Parses a response whose rsm is a list of users, each with an id, name, sex, avatar, url token,
 * verified text and description. The String getters in FocusBean return "" instead of null, while
 * uid and sex stay 0 when missing.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class PersonFocusBean extends BaseBean {

    /**
     * Null when the response has no rsm key and an empty list when it holds [], so callers need to
     * handle both.
     */
    private List<FocusBean> rsm;

    public List<FocusBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<FocusBean> rsm) {
        this.rsm = rsm;
    }

    public static class FocusBean {

        @SerializedName("user_name")
        private String userName;
        private int uid;
        private int sex;
        @SerializedName("avatar_file")
        private String avatarFile;

        @SerializedName("url_token")
        private String urlToken;
        private String verified;
        private String description;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUserName() {
            // Only null becomes ""; an empty string is returned as is, and the other String
            // getters here follow the same rule.
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarFile() {
            return avatarFile == null ? "" : avatarFile;
        }

        public void setAvatarFile(String avatarFile) {
            this.avatarFile = avatarFile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUrlToken() {
            return urlToken == null ? "" : urlToken;
        }

        public void setUrlToken(String urlToken) {
            this.urlToken = urlToken;
        }

        public String getVerified() {
            return verified == null ? "" : verified;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
