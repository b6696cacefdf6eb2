/*
 * Models a reply whose rsm is a list of similar-user entries, each read by Gson from snake_case
 * keys into camelCase fields. Each entry holds two sets of name and avatar fields: one under
 * user_name and avatar_file, the other under the genomes_ prefixed keys. Most string getters swap
 * null for an empty string. getGeneName, getUniqueId and getGeneHeadUrl return the raw value, so
 * those three can be null.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class SimilarUserBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("avatar_file")
        private String avatarFile;
        private String desc;
        private String sex;
        @SerializedName("native_province")
        private String nativeProvince;
        /**
         * geneName reads genomes_user_name and is separate from userName below, which reads
         * user_name.
         */
        @SerializedName("genomes_user_name")
        private String geneName;
        /**
         * uid is a primitive int. A missing key leaves it at 0, and a JSON number too large for an
         * int makes Gson fail the parse.
         */
        private int uid;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("haplogroup_y")
        private String haplogroupY;

        @SerializedName("user_name")
        private String userName;
        /**
         * geneHeadUrl reads genomes_avatar_file and is separate from avatarFile, which reads
         * avatar_file.
         */
        @SerializedName("genomes_avatar_file")
        private String geneHeadUrl;

        public String getGeneName() {
            return geneName;
        }

        public void setGeneName(String geneName) {
            this.geneName = geneName;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUserName() {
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

        public String getNativeProvince() {
            return nativeProvince == null ? "" : nativeProvince;
        }

        public void setNativeProvince(String nativeProvince) {
            this.nativeProvince = nativeProvince;
        }

        public String getHaplogroupY() {
            return haplogroupY == null ? "" : haplogroupY;
        }

        public void setHaplogroupY(String haplogroupY) {
            this.haplogroupY = haplogroupY;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * uniqueId is a string kept apart from the numeric uid, and it is returned without a null
         * default.
         */
        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getGeneHeadUrl() {
            return geneHeadUrl;
        }

        public void setGeneHeadUrl(String geneHeadUrl) {
            this.geneHeadUrl = geneHeadUrl;
        }
    }
}
