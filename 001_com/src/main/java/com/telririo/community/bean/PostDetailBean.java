/*
 * Wraps the reply of PostApible.getQuestionDetail, whose rsm is one shared QuestionInfoBean
 * describing the question; rsm stays null when the reply omits it.
 */
package com.telririo.community.bean;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.comment.bean.QuestionInfoBean;

public class PostDetailBean extends BaseBean {

    private QuestionInfoBean rsm;

    public QuestionInfoBean getRsm() {
        return rsm;
    }

    public void setRsm(QuestionInfoBean rsm) {
        this.rsm = rsm;
    }
}
