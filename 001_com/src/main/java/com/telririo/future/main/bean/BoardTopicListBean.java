/*
 * Maps a JSON response whose rsm payload is a list of topic entries, each with an id, a title and
 * a picture URL, plus a selection flag.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class BoardTopicListBean extends BaseBean {

    public List<BoardTopicBean> rsm;

    public static class BoardTopicBean {

        @SerializedName("topic_id")
        public String topicId;
        @SerializedName("topic_title")
        public String topicTitle;
        /**
         * Has no SerializedName, so Gson fills it only from a key spelled isSelect; otherwise it
         * stays false.
         */
        public boolean isSelect;
        @SerializedName("topic_pic")
        public String topicPic;
    }
}
