/*
 * Gson-mapped user search results; each entry has a uid, a name, the dialog id of the message
 * session with that user and a detail object holding the avatar path. Setters on name, detail and
 * avatar let callers change entries after parsing.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 用户搜索结果
 */
public class SearchUserBean extends BaseBean {
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * Gson leaves uid and dialogId at 0 when their keys are absent, so 0 cannot be told apart
         * from a missing value.
         */
        private int uid;
        private String name;
        /** 与该用户的站内信会话 ID */
        @SerializedName("dialog_id")
        private int dialogId;
        private DetailBean detail;

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDialogId() {
            return dialogId;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }
    }

    public static class DetailBean {
        @SerializedName("avatar_file")
        private String avatarFile;

        public String getAvatarFile() {
            return avatarFile;
        }

        public void setAvatarFile(String avatarFile) {
            this.avatarFile = avatarFile;
        }
    }
}
