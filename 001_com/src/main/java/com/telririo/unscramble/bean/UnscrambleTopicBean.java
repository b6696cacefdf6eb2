/*
 * Gson response wrapper for a page of topics. rsm holds topic_list and total_count, and each
 * TopicListBean carries an id, an image value, a title and a case count. The list getter and the
 * string getters replace null with an empty list or an empty string, so callers never receive null
 * from them. The numeric fields default to 0 when their keys are absent.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UnscrambleTopicBean extends BaseBean{


    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {


        /**
         * topic_list :
         * total_count : 0
         */

        @SerializedName("topic_list")
        private List<TopicListBean> topicList;
        @SerializedName("total_count")
        private int totalCount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * The empty list returned for null is new and not stored, so adding to it changes nothing.
         */
        public List<TopicListBean> getTopicList() {
            return topicList == null ? new ArrayList<>() : topicList;
        }

        public void setTopicList(List<TopicListBean> topicList) {
            this.topicList = topicList;
        }

    }

    public static class TopicListBean {
        private String id;

        private String imgurl;

        private String title;

        /**
         * case_count	话题对应案例数量
         */
        @SerializedName("case_count")
        private int caseCount;

        /**
         * An absent id reads as an empty string, and imgurl and title follow the same rule.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgurl() {
            return imgurl == null ? "" : imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCaseCount() {
            return caseCount;
        }

        public void setCaseCount(int caseCount) {
            this.caseCount = caseCount;
        }
    }
}
