/*
 * Gson-mapped response holding a server-built share card image, reached through
 * getRsm().getImageUrl() from the JSON key image_url.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 服务器生成的分享卡片图片
 */
public class ShareResultBean extends BaseBean {
    private ShareBean rsm;

    public ShareBean getRsm() {
        return rsm;
    }

    /**
     * Nested type, distinct from the top-level ShareBean in the same package.
     */
    public static class ShareBean {
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
