/*
 * Models the server reply to an attachment upload. The BaseBean envelope carries an rsm payload
 * describing one stored file, which Gson fills through the SerializedName keys.
 */
package com.telririo.community.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class AttachUploadBean extends BaseBean {

    /**
     * Payload of the reply; it stays null when the response has no rsm field, because getRsm adds
     * no fallback.
     */
    private UploadBean rsm;

    public UploadBean getRsm() {
        return rsm;
    }

    public void setRsm(UploadBean rsm) {
        this.rsm = rsm;
    }

    public static class UploadBean {

        private boolean success;
        @SerializedName("attach_id")
        private int attachId;
        @SerializedName("attach_tag")
        private String attachTag;
        /**
         * Filled from attach_url, or from attachment when the reply uses that key. If both keys
         * appear, Gson keeps the value it reads last.
         */
        @SerializedName(value = "attach_url", alternate = "attachment")
        private String attachUrl;
        private String thumb;
        /**
         * is_image arrives as an int rather than a boolean, so callers test it against a number.
         */
        @SerializedName("is_image")
        private int isImage;
        /**
         * This value matches the delete_url query parameter that DiscussApi.removeAttach sends.
         */
        @SerializedName("delete_url")
        private String deleteUrl;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getDeleteUrl() {
            return deleteUrl;
        }

        public void setDeleteUrl(String deleteUrl) {
            this.deleteUrl = deleteUrl;
        }

        public int getAttachId() {
            return attachId;
        }

        public void setAttachId(int attachId) {
            this.attachId = attachId;
        }

        public String getAttachTag() {
            return attachTag;
        }

        public void setAttachTag(String attachTag) {
            this.attachTag = attachTag;
        }

        public String getAttachUrl() {
            // Returns an empty string instead of null, so callers can load or compare the URL
            // without a null check. The other string getters here have no such guard.
            return attachUrl==null?"":attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getIsImage() {
            return isImage;
        }

        public void setIsImage(int isImage) {
            this.isImage = isImage;
        }
    }
}
