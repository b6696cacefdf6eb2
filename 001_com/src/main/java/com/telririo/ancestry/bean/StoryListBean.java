/*
 * Holds a parsed page of family stories. The top-level object wraps an RsmBean with the rows and a
 * total count. Each ListBean row carries the question fields, counters, tags and the author's
 * UserInfoBean. Gson fills every field except the transient empty flag, which only code sets.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of family stories under "rsm": the stories and their total count.
 */
public class StoryListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private List<ListBean> list;
        /**
         * A missing total_count key leaves this at 0, since RsmBean has no setter for it.
         */
        @SerializedName("total_count")
        private int totalCount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class ListBean {

        /**
         * The snake_case keys of the JSON map onto these camelCase fields through SerializedName.
         */
        @SerializedName("question_id")
        private String questionId;
        @SerializedName("question_content")
        private String questionContent;
        @SerializedName("question_detail")
        private String questionDetail;
        private String city;
        /**
         * The times are kept as the strings the server sends; nothing here parses them.
         */
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("update_time")
        private String updateTime;
        /**
         * The counts also stay strings, so they can be shown as given but must be parsed before
         * any arithmetic.
         */
        @SerializedName("answer_count")
        private String answerCount;
        @SerializedName("thanks_count")
        private String thanksCount;
        @SerializedName("view_count")
        private String viewCount;
        /**
         * Unlike the counts, this flag arrives as a JSON number and is kept as an int.
         */
        @SerializedName("is_thanks_question")
        private int isThanksQuestion;
        /**
         * The event tags; never null, the adapters read its size unchecked.
         */
        private List<String> tags;
        @SerializedName("user_info")
        private UserInfoBean userInfo;
        /**
         * Set only on the placeholder row that stands for an empty list; not in the JSON.
         */
        private transient boolean empty;

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getQuestionDetail() {
            return questionDetail;
        }

        public String getCity() {
            return city;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public String getThanksCount() {
            return thanksCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public int getIsThanksQuestion() {
            return isThanksQuestion;
        }

        /**
         * When the JSON had no tags, each call returns a new empty list that is not stored, so
         * adding to it leaves the bean unchanged.
         */
        public List<String> getTags() {
            return tags == null ? new ArrayList<>() : tags;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public boolean isEmpty() {
            return empty;
        }

        /**
         * Being transient, the flag is neither read nor written by Gson, so it is lost if the row
         * is serialized and parsed again.
         */
        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
