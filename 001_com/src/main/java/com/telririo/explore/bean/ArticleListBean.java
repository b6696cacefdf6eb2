/*
 * Gson model of an article list answer: rsm carries the articles as HomeBean entries together with
 * a paging block.
 */
package com.telririo.explore.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 文章列表
 */
public class ArticleListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * Null when the answer has no result key.
         */
        private List<HomeBean> result;
        private PagingBean paging;

        public List<HomeBean> getResult() {
            return result;
        }

        public PagingBean getPaging() {
            return paging;
        }
    }

    /**
     * The paging fields map by name from the JSON, and each stays 0 when its key is absent.
     */
    public static class PagingBean {
        private int callpage;
        private int stillmore;
        private int result;

        public int getCallpage() {
            return callpage;
        }

        public int getStillmore() {
            return stillmore;
        }

        public int getResult() {
            return result;
        }
    }
}
