/*
 * Models the reply of PersonApible.getPersonAnswers: a BaseBean envelope whose rsm is a list of
 * RsmBean history entries, each linking an answer to its question. Gson fills the fields from the
 * snake_case keys. The question and answer parts reuse the shared comment module beans, so they
 * parse the same way as elsewhere.
 */
package com.telririo.community.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean;
import com.telririo.commonlibrary.mvp.comment.bean.QuestionInfoBean;

import java.util.List;

public class PersonAnswerBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * One history entry. The ids and the type are stored exactly as sent, and nothing in this
     * class interprets them.
     */
    public static class RsmBean {
        @SerializedName("history_id")
        private int historyId;
        /**
         * associate_type and associate_id are plain ints, so a missing key reads as zero rather
         * than null.
         */
        @SerializedName("associate_type")
        private int associateType;
        @SerializedName("associate_id")
        private int associateId;
        @SerializedName("question_info")
        private QuestionInfoBean questionInfo;
        /**
         * answer_info is parsed as a CommentsBean and question_info as a QuestionInfoBean; either
         * stays null when its key is absent from the entry.
         */
        @SerializedName("answer_info")
        private CommentsBean answerInfo;

        public CommentsBean getAnswerInfo() {
            return answerInfo;
        }

        public void setAnswerInfo(CommentsBean answerInfo) {
            this.answerInfo = answerInfo;
        }

        public int getHistoryId() {
            return historyId;
        }

        public void setHistoryId(int historyId) {
            this.historyId = historyId;
        }

        public int getAssociateType() {
            return associateType;
        }

        public void setAssociateType(int associateType) {
            this.associateType = associateType;
        }

        public int getAssociateId() {
            return associateId;
        }

        public void setAssociateId(int associateId) {
            this.associateId = associateId;
        }

        public QuestionInfoBean getQuestionInfo() {
            return questionInfo;
        }

        public void setQuestionInfo(QuestionInfoBean questionInfo) {
            this.questionInfo = questionInfo;
        }
    }
}
