/*
 * Carries the favourite flag from the response's rsm object. The rsm field has no @SerializedName,
 * so under default Gson naming its key is the field name; in_favorite reads 0 when absent.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class FavoriteStatusBean extends BaseBean {

    private StatusBean rsm;

    public StatusBean getRsm() {
        return rsm;
    }

    public void setRsm(StatusBean rsm) {
        this.rsm = rsm;
    }

    public static class StatusBean {
        @SerializedName("in_favorite")
        private int inFavorite;

        public int getInFavorite() {
            return inFavorite;
        }

        public void setInFavorite(int inFavorite) {
            this.inFavorite = inFavorite;
        }
    }


}
