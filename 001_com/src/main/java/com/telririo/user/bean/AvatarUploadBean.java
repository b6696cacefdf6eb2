/*
 * Gson response for an avatar upload: rsm carries an int success flag and the thumb string, which
 * setThumb can overwrite after parsing.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class AvatarUploadBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * Held as an int, not a boolean; it is 0 when the key is absent.
         */
        private int success;
        private String thumb;

        public int getSuccess() {
            return success;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
