/*
 * Gson-mapped list of banner images, each with an image address, a click target, a cause text and
 * a locked flag, read as-is from rsm.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 轮播图
 */
public class BannerBean extends BaseBean {
    private List<ImageBean> rsm;

    public List<ImageBean> getRsm() {
        return rsm;
    }

    public static class ImageBean {
        /** 图片地址 */
        private String image;
        /** 点击跳转地址 */
        private String url;
        /** 解读的原因说明 */
        private String cause;
        /** 是否锁定（未解锁时不可打开） */
        private boolean locked;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getCause() {
            return cause;
        }

        /**
         * Comes back false when the JSON omits locked, since Gson leaves an absent boolean at its
         * Java default.
         */
        public boolean isLocked() {
            return locked;
        }
    }
}
