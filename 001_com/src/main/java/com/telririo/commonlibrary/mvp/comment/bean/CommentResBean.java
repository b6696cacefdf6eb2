/*
 * Carries an inline-comment response: count and end as in the sample, answers as CommentBean rows,
 * and question id and focus under snake_case keys. It also holds innerComment and
 * innerCommentRefresh flags, which the sample never sends, so they stay false unless set.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 回答内联评论返回的数据
 *
 */
public class CommentResBean extends BaseBean {


    /**
     * count : 273
     * end : false
     */
    public boolean innerCommentRefresh;
    public boolean innerComment;
    public int count;
    public boolean end;


    /**
     * answer_count : 6
     * question_id : 123456
     * question_focus : 1
     * current_report_gene_data :
     * answers : [{"answer_id":"1","question_id":"123456","answer_content":"<p>开开开开开开开开开开开开开开开开开开开开开开开开开开<\/p>","add_time":"2017/6/26 15:36","against_count":"0","agree_count":"0","comment_count":"273","uninterested_count":"0","category_id":"99","has_attach":"0","force_fold":"0","forbidden":"0","anonymous":"0","publish_source":"","uid":"1","user_rated_thanks":null,"user_rated_uninterested":null,"agree_status":"","is_agree":"1","attachs":[]}]
     */


    @SerializedName("question_focus")
    private int questionFocus;
    @SerializedName("question_id")
    private String questionId;

    private boolean currentReportGeneData;

    /**
     * Public and also reachable through the getters; a missing answers key leaves it null, not
     * empty.
     */
    public List<CommentBean> answers;

    public List<CommentBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<CommentBean> answers) {
        this.answers = answers;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isInnerComment() {
        return innerComment;
    }

    public void setInnerComment(boolean innerComment) {
        this.innerComment = innerComment;
    }

    public boolean isInnerCommentRefresh() {
        return innerCommentRefresh;
    }

    public void setInnerCommentRefresh(boolean innerCommentRefresh) {
        this.innerCommentRefresh = innerCommentRefresh;
    }

    public int getQuestionFocus() {
        return questionFocus;
    }

    public void setQuestionFocus(int questionFocus) {
        this.questionFocus = questionFocus;
    }

    public String getQuestionId() {
        // Same null-to-"" handling as RsmBean.getQuestionId in CommentListBean.
        return questionId == null ? "" : questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean isCurrentReportGeneData() {
        return currentReportGeneData;
    }

    public void setCurrentReportGeneData(boolean currentReportGeneData) {
        this.currentReportGeneData = currentReportGeneData;
    }



}
