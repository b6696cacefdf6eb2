/*
 * Holds a list of help questions, each with a numeric id and its text.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class HelpQuestionBean extends BaseBean {
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("question_id")
        private int questionId;
        private String question;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }
    }
}
