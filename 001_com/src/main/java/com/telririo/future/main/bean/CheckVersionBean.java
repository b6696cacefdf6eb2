/*
 * Maps a version-check response whose rsm payload holds two int flags, a forced update and a new
 * version. The nested hasUpdate method merges them into one boolean for callers.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class CheckVersionBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("is_force_update")
        private int forceUpdate;
        @SerializedName("is_has_new_version")
        private int hasNewVersion;

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public int getHasNewVersion() {
            return hasNewVersion;
        }

        public void setHasNewVersion(int hasNewVersion) {
            this.hasNewVersion = hasNewVersion;
        }

        // 1-有新版本
        public boolean hasUpdate() {
            // Either flag at 1 is enough: hasNewVersion 0 with forceUpdate 1 gives true, and when
            // both keys are missing both default to 0, giving false.
            return hasNewVersion == 1 || forceUpdate == 1;
        }
    }
}
