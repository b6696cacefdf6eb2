/*
 * Maps the response of the inline-comment page for one answer. rsm bundles the answer itself as a
 * CommentsBean, its comments as InnerCommentBean items, the question info and a comment_count. The
 * public flags innerCommentRefresh, addComment and fromPush have no counterpart in the sample
 * JSON, so they stay false unless set.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 内联评论页面bean
 *
 */
public class InnerCommentListBean extends BaseBean {


    /**
     * rsm : {"answer_info":{"answer_id":"359","question_id":"1","answer_content":"<p>我学会了<\/p>","add_time":"2018/4/10 18:20","against_count":0,"agree_count":0,"comment_count":874,"uninterested_count":0,"category_id":0,"has_attach":0,"force_fold":0,"forbidden":0,"anonymous":0,"publish_source":"","uid":"10006","user_rated_thanks":null,"user_rated_uninterested":null,"agree_status":"","is_agree":0,"attachs":[]},"comment":[{"comment_id":"1","answer_id":"1","question_id":"1","uid":"1","comment_content":"贴吧贴吧","expand":0,"add_time":"13分钟前","reply_count":0,"to_uid":"1","to_user":"1","ip_address":"上海"}]}
     */
    public boolean innerCommentRefresh;
    public boolean addComment;

    public boolean fromPush;

    private RsmBean rsm;

    public boolean isFromPush() {
        return fromPush;
    }

    public void setFromPush(boolean fromPush) {
        this.fromPush = fromPush;
    }

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * answer_info : {"answer_id":"359","question_id":"1","answer_content":"<p>我学会了<\/p>","add_time":"2018/4/10 18:20","against_count":0,"agree_count":0,"comment_count":874,"uninterested_count":0,"category_id":0,"has_attach":0,"force_fold":0,"forbidden":0,"anonymous":0,"publish_source":"","uid":"10006","user_rated_thanks":null,"user_rated_uninterested":null,"agree_status":"","is_agree":0,"attachs":[]}
         * comment : [{"comment_id":"1","answer_id":"1","question_id":"1","uid":"1","comment_content":"贴吧贴吧","expand":0,"add_time":"13分钟前","reply_count":0,"to_uid":"1","to_user":"1","ip_address":"上海"}]
         */

        @SerializedName("answer_info")
        private CommentsBean answerInfo;
        private List<InnerCommentBean> comment;
        /**
         * question_info does not appear in the sample above, so this can be null. The field is
         * public and also has accessors.
         */
        @SerializedName("question_info")
        public QuestionInfoBean questionInfo;
        /**
         * Read from rsm's own comment_count, separate from answerInfo.getCommentCount(), which
         * reads the comment_count inside answer_info (874 in the sample). Nothing here keeps the
         * two equal, and either is 0 when its key is missing.
         */
        @SerializedName("comment_count")
        private int commentCount;

        public CommentsBean getAnswerInfo() {
            return answerInfo;
        }

        public void setAnswerInfo(CommentsBean answerInfo) {
            this.answerInfo = answerInfo;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public List<InnerCommentBean> getComment() {
            return comment;
        }

        public void setComment(List<InnerCommentBean> comment) {
            this.comment = comment;
        }

        public QuestionInfoBean getQuestionInfo() {
            return questionInfo;
        }

        public void setQuestionInfo(QuestionInfoBean questionInfo) {
            this.questionInfo = questionInfo;
        }
    }
}
