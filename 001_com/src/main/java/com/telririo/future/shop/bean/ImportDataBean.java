/*
 * Holds one imported record's detail. rsm pairs the record with a video_info object giving a
 * video's url, title and cover image. The record reuses ImportDataListBean.ListBean, so list rows
 * and the detail share one shape.
 */
package com.telririo.future.shop.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 导入数据详情
 */
public class ImportDataBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private ImportDataListBean.ListBean data;
        /**
         * The JSON key video_info fills videoInfo, and the field stays null when the key is
         * absent.
         */
        @SerializedName("video_info")
        private VideoInfo videoInfo;

        public ImportDataListBean.ListBean getData() {
            return data;
        }

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }
    }

    public static class VideoInfo {
        private String url;
        private String title;
        private String image;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
