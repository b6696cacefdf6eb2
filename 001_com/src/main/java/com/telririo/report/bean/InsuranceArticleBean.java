/*
 * Paged article response: rsm holds the articles as InsuranceBean items plus a next_page flag
 * telling whether another page exists.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class InsuranceArticleBean extends BaseBean {

    /**
     * Public field with no accessor; null when the response has no rsm key.
     */
    public RsmBean rsm;

    public static class RsmBean {

        @SerializedName("next_page")
        private boolean nextPage;
        @SerializedName("article_list")
        private List<InsuranceBean> articleList;

        public boolean isNextPage() {
            return nextPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public List<InsuranceBean> getArticleList() {
            // Returns null when article_list is missing; there is no empty-list fallback here.
            return articleList;
        }

        public void setArticleList(List<InsuranceBean> articleList) {
            this.articleList = articleList;
        }

    }
}
