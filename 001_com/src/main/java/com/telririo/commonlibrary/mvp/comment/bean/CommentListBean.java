/*
 * Maps the answer-list response for a question. Gson fills rsm, whose RsmBean carries the answer
 * count, question id, focus flag, gene data and the answers as CommentsBean items. Callers reach
 * each answer through getRsm().getAnswers().
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 基因报告问题详情页面的评论请求数据类型
 *
 */
public class CommentListBean extends BaseBean {

    /**
     * rsm : {"answer_count":10,"question_id":"1072","question_focus":1,"current_report_gene_data":"","answers":[{"answer_id":"3342111","question_id":"1072","answer_content":"<p>停停停停停停停停<\/p>","add_time":"39 秒前","against_count":0,"agree_count":0,"comment_count":0,"uninterested_count":0,"category_id":99,"has_attach":0,"force_fold":0,"forbidden":0,"anonymous":0,"publish_source":"","uid":10015,"user_rated_thanks":null,"user_rated_uninterested":null,"agree_status":"","is_agree":0,"attachs":[],"insert_attach_ids":[],"comments_list":[]}]}
     */

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * answer_count : 10
         * question_id : 1072
         * question_focus : 1
         * current_report_gene_data :
         * answers : [{"answer_id":"3342111","question_id":"1072","answer_content":"<p>停停停停停停停停<\/p>","add_time":"39 秒前","against_count":0,"agree_count":0,"comment_count":0,"uninterested_count":0,"category_id":99,"has_attach":0,"force_fold":0,"forbidden":0,"anonymous":0,"publish_source":"","uid":10015,"user_rated_thanks":null,"user_rated_uninterested":null,"agree_status":"","is_agree":0,"attachs":[],"insert_attach_ids":[],"comments_list":[]}]
         */

        @SerializedName("answer_count")
        private int answerCount;
        @SerializedName("question_focus")
        private int questionFocus;
        @SerializedName("question_id")
        private String questionId;

        /**
         * Typed as JsonElement so any JSON shape fits: the sample's "" arrives as a string
         * primitive, while an object or array is kept as a tree for the caller to inspect. A
         * missing key leaves it null.
         */
        @SerializedName("current_report_gene_data")
        private JsonElement currentReportGeneData;

        private List<CommentsBean> answers;

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public List<CommentsBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<CommentsBean> answers) {
            this.answers = answers;
        }

        public int getQuestionFocus() {
            return questionFocus;
        }

        public void setQuestionFocus(int questionFocus) {
            this.questionFocus = questionFocus;
        }

        public String getQuestionId() {
            // Turns a missing question_id into "" so callers can compare or concatenate without a
            // null check; the other getters return fields as stored.
            return questionId == null ? "" : questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public JsonElement getCurrentReportGeneData() {
            return currentReportGeneData;
        }

        public void setCurrentReportGeneData(JsonElement currentReportGeneData) {
            this.currentReportGeneData = currentReportGeneData;
        }
    }


}
