/*
 * Configuration response read by Gson: rsm carries identifiers, links and image URLs, mostly as
 * strings mapped from snake_case keys. The getters differ in null handling: questionId, surveyUrl
 * and consultQrcodeImg return "" when absent, while the others return null. Their three setters
 * return the RsmBean for chaining; the remaining setters return void.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class InsuranceConfigBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("question_id")
        private String questionId;
        @SerializedName("reserve_url")
        private String reserveUrl;
        /**
         * A single String despite the name, not a parsed list.
         */
        @SerializedName("more_insurance_list")
        private String moreInsuranceList;
        /**
         * Defaults to 0 when survey_id is missing, independent of surveyUrl.
         */
        @SerializedName("survey_id")
        private int surveyId;
        @SerializedName("consult_qrcode_img")
        private String consultQrcodeImg;
        @SerializedName("survey_url")
        private String surveyUrl;
        /**
         * Field names differ from the JSON keys (wechat_qr_img becomes qrImageUrl, wechat_qr_title
         * becomes weixinGroup), so the annotations must be kept if the fields are renamed.
         */
        @SerializedName("wechat_qr_img")
        private String qrImageUrl;
        @SerializedName("wechat_qr_title")
        private String weixinGroup;

        public String getReserveUrl() {
            // Returns null when reserve_url is absent, unlike getSurveyUrl.
            return reserveUrl;
        }

        public void setReserveUrl(String reserveUrl) {
            this.reserveUrl = reserveUrl;
        }

        public String getMoreInsuranceList() {
            return moreInsuranceList;
        }

        public void setMoreInsuranceList(String moreInsuranceList) {
            this.moreInsuranceList = moreInsuranceList;
        }

        public int getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(int surveyId) {
            this.surveyId = surveyId;
        }

        public String getSurveyUrl() {
            return surveyUrl == null ? "" : surveyUrl;
        }

        public RsmBean setSurveyUrl(String surveyUrl) {
            this.surveyUrl = surveyUrl;
            return this;
        }

        public String getQrImageUrl() {
            return qrImageUrl;
        }

        public void setQrImageUrl(String qrImageUrl) {
            this.qrImageUrl = qrImageUrl;
        }

        public String getWeixinGroup() {
            return weixinGroup;
        }

        public void setWeixinGroup(String weixinGroup) {
            this.weixinGroup = weixinGroup;
        }

        public String getQuestionId() {
            return questionId == null ? "" : questionId;
        }

        public RsmBean setQuestionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        public String getConsultQrcodeImg() {
            return consultQrcodeImg == null ? "" : consultQrcodeImg;
        }

        public RsmBean setConsultQrcodeImg(String consultQrcodeImg) {
            this.consultQrcodeImg = consultQrcodeImg;
            return this;
        }
    }
}
