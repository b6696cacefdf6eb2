/*
 * Maps a survey check result: an rsm object with a survey id and two boolean flags.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class GNCCheckBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("survey_id")
        private String surveyId;

        /**
         * Both booleans default to false when their keys are missing, so false also covers an
         * absent field.
         */
        @SerializedName("calculate_result")
        private boolean calculateResult;

        @SerializedName("survey_answer")
        private boolean surveyAnswer;

        public boolean isCalculateResult() {
            return calculateResult;
        }

        public void setCalculateResult(boolean calculateResult) {
            this.calculateResult = calculateResult;
        }

        public boolean isSurveyAnswer() {
            return surveyAnswer;
        }

        public void setSurveyAnswer(boolean surveyAnswer) {
            this.surveyAnswer = surveyAnswer;
        }

        /**
         * Returns an empty string for a missing survey id; the boolean getters return their raw
         * values.
         */
        public String getSurveyId() {
            return surveyId != null ? surveyId : "";
        }

        public void setSurveyId(String surveyId) {
            this.surveyId = surveyId;
        }
    }
}
