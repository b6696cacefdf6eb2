/*
 * Gson response bean for one comment: the BaseBean fields plus rsm, which wraps a single
 * CommentBean. That bean holds the comment text, counters, a time value and the author as a
 * UserInfoBean. Gson fills fields by reflection, so accessor names such as getAdd_time do not
 * affect parsing; only field names and SerializedName keys do.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;

public class CommenDataBean extends BaseBean {

    /**
     * rsm : {"comment"}
     */

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * An extra level that mirrors the JSON, where the comment sits under rsm.comment; either level
     * is null if its key is missing.
     */
    public static class RsmBean {
        /**
         * comment : {"id":1,"crowdsourcing_id":1,"uid":1,"comment":"评语","has_attach":1,"replies_sum":1,"upvote_sum":2,"downvote_sum":2,"add_time":1533107000,"user":{"id":1,"entity_type":"user","entity_id":"1","status":1,"email":"user@mail.example","lang":"zh-cn","user_name":"sample_user","ip_string":"203.0.113.1","upvote_sum":1,"downvote_sum":0,"tag":"frequent_user","add_time":1533046277,"contact_way":"","other_id":"","logo_id":"","logo_url":"","middle_logo_url":"","mini_logo_url":""}}
         */

        private CommentBean comment;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }
    }

    /**
     * Ids and counters are primitive ints, so keys absent from the JSON read as 0 rather than
     * null, and a missing count cannot be told apart from a real zero.
     */
    public static class CommentBean {
        /**
         * id : 1
         * crowdsourcing_id : 1
         * uid : 1
         * comment : 评语
         * has_attach : 1
         * replies_sum : 1
         * upvote_sum : 2
         * downvote_sum : 2
         * add_time : 1533107000
         * user : {"id":1,"entity_type":"user","entity_id":"1","status":1,"email":"user@mail.example","lang":"zh-cn","user_name":"sample_user","ip_string":"203.0.113.1","upvote_sum":1,"downvote_sum":0,"tag":"frequent_user","add_time":1533046277,"contact_way":"","other_id":"","logo_id":"","logo_url":"","middle_logo_url":"","mini_logo_url":""}
         */

        private int id;
        @SerializedName("crowdsourcing_id")
        private int crowdsourcingId;
        private int uid;
        /**
         * No annotation is needed here, because the JSON key is also comment.
         */
        private String comment;
        /**
         * An integer flag from the server rather than a boolean, so callers compare it against a
         * number.
         */
        @SerializedName("has_attach")
        private int hasAttach;
        @SerializedName("replies_sum")
        private int repliesSum;
        @SerializedName("upvote_sum")
        private int upvoteSum;
        @SerializedName("downvote_sum")
        private int downvoteSum;
        /**
         * Stored in a 32-bit int, so a value above Integer.MAX_VALUE in the JSON would make
         * parsing fail.
         */
        @SerializedName("add_time")
        private int addTime;
        /**
         * The nested author object; null when the comment JSON has no user key, so callers must
         * check it before reading.
         */
        private UserInfoBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCrowdsourcingId() {
            return crowdsourcingId;
        }

        public void setCrowdsourcingId(int crowdsourcingId) {
            this.crowdsourcingId = crowdsourcingId;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getHasAttach() {
            return hasAttach;
        }

        public void setHasAttach(int hasAttach) {
            this.hasAttach = hasAttach;
        }

        public int getRepliesSum() {
            return repliesSum;
        }

        public void setRepliesSum(int repliesSum) {
            this.repliesSum = repliesSum;
        }

        public int getUpvoteSum() {
            return upvoteSum;
        }

        public void setUpvoteSum(int upvoteSum) {
            this.upvoteSum = upvoteSum;
        }

        public int getDownvoteSum() {
            return downvoteSum;
        }

        public void setDownvoteSum(int downvoteSum) {
            this.downvoteSum = downvoteSum;
        }

        /**
         * The getter and setter use the snake-case name while the field is camel case; callers
         * must use these accessor names.
         */
        public int getAdd_time() {
            return addTime;
        }

        public void setAdd_time(int add_time) {
            this.addTime = add_time;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }


    }
}
