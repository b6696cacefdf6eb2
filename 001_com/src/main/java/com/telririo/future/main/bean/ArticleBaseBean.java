/*
 * Holds an article's detail nested two levels deep. rsm wraps a result, and that ArticleBean
 * carries the title, description, featured image, share link and the like and answer counts.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 文章详情
 */
public class ArticleBaseBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private ArticleBean result;

        public ArticleBean getResult() {
            return result;
        }
    }

    public static class ArticleBean {
        private String title;
        private String desc;
        private String featuredimage;
        /**
         * The JSON key share_url fills the camelCase field shareUrl. The other fields keep their
         * underscore names, such as like_count.
         */
        @SerializedName("share_url")
        private String shareUrl;
        /**
         * The counts are ints, so a missing key reads as 0 rather than null.
         */
        private int like_count;
        private int answer_count;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getFeaturedimage() {
            return featuredimage;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }
    }
}
