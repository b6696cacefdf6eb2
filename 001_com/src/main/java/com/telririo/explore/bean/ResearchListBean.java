/*
 * Models a research listing: rsm carries a count and a list of items, each describing one entry
 * with text, an image, a link, a colour, and several integer counters and flags. Gson fills fields
 * by name, or by the snake_case key in @SerializedName. String getters and the list getter replace
 * null with an empty value on read. Integer fields simply stay 0 when their key is absent, so a
 * zero cannot be told apart from a missing value.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public  class ResearchListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * count is read separately from the list, and nothing here keeps it equal to the list
         * size; a missing list still reports whatever count the response held.
         */
        private int count;
        private List<ListBean> list;

        /**
         * A missing list yields a new empty ArrayList on each call that is never stored, so items
         * added to it are lost; use setList instead.
         */
        public List<ListBean> getList() {
            if (list == null)
                return new ArrayList<>();
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class ListBean {

        /**
         * sort_rank is only stored; this class does not sort, so any ordering by it has to happen
         * where the list is consumed.
         */
        @SerializedName("sort_rank")
        private int sortRank;
        private String description;
        @SerializedName("survey_id")
        private int surveyId;
        private String link;
        /**
         * img_url and bg_color remain raw strings, and getBgColor returns an empty string for a
         * missing value, so a caller that parses it as a colour must handle the empty case.
         */
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("item_type")
        private String itemType;
        private int id;
        private String title;
        private int enabled;
        @SerializedName("is_recommend")
        private int isRecommend;
        private String author;
        /**
         * Held as an int, so the value must fit the signed 32-bit range; a larger number in the
         * JSON makes Gson's parsing fail.
         */
        @SerializedName("add_time")
        private int addTime;
        private String lab;
        @SerializedName("bg_color")
        private String bgColor;
        /**
         * survey_data_total and join_data_total are two separate counters, and no relation between
         * them is enforced here.
         */
        @SerializedName("survey_data_total")
        private int surveyDataTotal;
        @SerializedName("join_data_total")
        private int joinDataTotal;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBgColor() {
            return bgColor == null ? "" : bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getItemType() {
            return itemType == null ? "" : itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getLink() {
            return link == null ? "" : link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAuthor() {
            return author == null ? "" : author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getSortRank() {
            return sortRank;
        }

        public void setSortRank(int sortRank) {
            this.sortRank = sortRank;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getLab() {
            return lab == null ? "" : lab;
        }

        public void setLab(String lab) {
            this.lab = lab;
        }

        public int getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(int surveyId) {
            this.surveyId = surveyId;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSurveyDataTotal() {
            return surveyDataTotal;
        }

        public void setSurveyDataTotal(int surveyDataTotal) {
            this.surveyDataTotal = surveyDataTotal;
        }

        public int getJoinDataTotal() {
            return joinDataTotal;
        }

        public void setJoinDataTotal(int joinDataTotal) {
            this.joinDataTotal = joinDataTotal;
        }
    }
}
