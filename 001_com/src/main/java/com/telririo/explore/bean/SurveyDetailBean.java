/*
 * Models the detail response for one survey. rsm holds its text, markdown body, promo price,
 * consent text, author data, an info image with its width and height, a list of feature rows, and
 * a result block with a description and a jump link. Gson fills each nested type from the
 * snake_case keys given in @SerializedName. Most string and list getters turn null into an empty
 * value, but surveyUrl, the two Object fields and the nested result and image-size beans are
 * returned as stored and can be null.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public  class SurveyDetailBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * The promo price is kept as a string, so no arithmetic or currency parsing happens here;
         * a missing price reads as an empty string.
         */
        @SerializedName("promo_price")
        private String promoPrice;
        /**
         * promo_expire_day stays 0 when absent, so a 0 here cannot be told apart from a missing
         * key.
         */
        @SerializedName("promo_expire_day")
        private int promoExpireDay;
        private int reedit;
        @SerializedName("informed_consent_text")
        private String informedConsentText;
        @SerializedName("user_tag")
        private String userTag;
        private String title;
        private String description;
        @SerializedName("add_time")
        private int addTime;
        private String question;
        private int id;
        private int online;
        @SerializedName("author")
        private String author;
        @SerializedName("ul_list")
        private List<UlListBean> ulList;
        /**
         * Typed as Object, this field and configData receive whatever generic structure Gson
         * builds from the JSON, such as maps, lists, strings or numbers, so callers must inspect
         * the runtime type before using them.
         */
        @SerializedName("recomment_rule")
        private Object recommentRule;
        /**
         * is_jump_url is a separate int stored next to survey_url, and this class does not tie the
         * two together, so each has to be checked on its own.
         */
        @SerializedName("is_jump_url")
        private int isJumpUrl;
        private String markdown;
        @SerializedName("result_config")
        private ResultConfigBean resultConfig;
        @SerializedName("survey_url")
        private String surveyUrl;
        @SerializedName("survey_data_total")
        private int surveyDataTotal;
        @SerializedName("survey_info_img")
        private String surveyInfoImg;
        /**
         * May be null when the key is missing, so callers reading width or height must check it
         * first; a block that is present but has no sizes gives 0 for both.
         */
        @SerializedName("survey_info_img_info")
        private InfoBean surveyInfoImgInfo;
        @SerializedName("config_data")
        private Object configData;
        @SerializedName("author_avatar_url")
        private String authorAvatarUrl;

        /**
         * Returns the stored value without the null-to-empty swap that getTitle and most other
         * getters apply, so a missing survey_url arrives as null.
         */
        public String getSurveyUrl() {
            return surveyUrl;
        }

        public void setSurveyUrl(String surveyUrl) {
            this.surveyUrl = surveyUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getPromoPrice() {
            return promoPrice == null ? "" : promoPrice;
        }

        public void setPromoPrice(String promoPrice) {
            this.promoPrice = promoPrice;
        }


        public int getPromoExpireDay() {
            return promoExpireDay;
        }

        public void setPromoExpireDay(int promoExpireDay) {
            this.promoExpireDay = promoExpireDay;
        }

        public int getReedit() {
            return reedit;
        }

        public void setReedit(int reedit) {
            this.reedit = reedit;
        }

        public String getUserTag() {
            return userTag == null ? "" : userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public Object getConfigData() {
            return configData;
        }

        public void setConfigData(Object configData) {
            this.configData = configData;
        }

        public String getInformedConsentText() {
            return informedConsentText == null ? "" : informedConsentText;
        }

        public void setInformedConsentText(String informedConsentText) {
            this.informedConsentText = informedConsentText;
        }

        public Object getRecommentRule() {
            return recommentRule;
        }

        public void setRecommentRule(Object recommentRule) {
            this.recommentRule = recommentRule;
        }

        public int getIsJumpUrl() {
            return isJumpUrl;
        }

        public void setIsJumpUrl(int isJumpUrl) {
            this.isJumpUrl = isJumpUrl;
        }

        public String getMarkdown() {
            return markdown == null ? "" : markdown;
        }

        public void setMarkdown(String markdown) {
            this.markdown = markdown;
        }

        /**
         * Returns null when result_config is absent; only the fields inside ResultConfigBean are
         * null-safe.
         */
        public ResultConfigBean getResultConfig() {
            return resultConfig;
        }

        public void setResultConfig(ResultConfigBean resultConfig) {
            this.resultConfig = resultConfig;
        }

        public int getSurveyDataTotal() {
            return surveyDataTotal;
        }

        public void setSurveyDataTotal(int surveyDataTotal) {
            this.surveyDataTotal = surveyDataTotal;
        }

        public String getSurveyInfoImg() {
            return surveyInfoImg == null ? "" : surveyInfoImg;
        }

        public void setSurveyInfoImg(String surveyInfoImg) {
            this.surveyInfoImg = surveyInfoImg;
        }

        public InfoBean getSurveyInfoImgInfo() {
            return surveyInfoImgInfo;
        }

        public void setSurveyInfoImgInfo(InfoBean surveyInfoImgInfo) {
            this.surveyInfoImgInfo = surveyInfoImgInfo;
        }

        public String getAuthor() {
            return author == null ? "" : author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorAvatarUrl() {
            return authorAvatarUrl == null ? "" : authorAvatarUrl;
        }

        public void setAuthorAvatarUrl(String authorAvatarUrl) {
            this.authorAvatarUrl = authorAvatarUrl;
        }

        /**
         * A missing ul_list gives a fresh empty ArrayList that is not stored, so changes made to
         * it do not reach the bean.
         */
        public List<UlListBean> getUlList() {
            return ulList == null ? new ArrayList<>() : ulList;
        }

        public void setUlList(List<UlListBean> ulList) {
            this.ulList = ulList;
        }
    }

    /**
     * Width and height are plain ints that default to 0, so a caller dividing by height must
     * handle 0, which is what a missing height gives.
     */
    public static class InfoBean {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Each feature row holds an icon, a title and a text, all read as empty strings when missing,
     * so rows can be bound without null checks.
     */
    public static class UlListBean {
        private String icon;
        private String title;
        private String text;

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Both getters return empty strings for missing keys, so an absent jump_url shows up as an
     * empty string rather than null, and a caller checking for a link should test for the empty
     * string.
     */
    public static class ResultConfigBean {
        @SerializedName("result_desc")
        private String resultDesc;
        @SerializedName("jump_url")
        private String jumpUrl;

        public String getResultDesc() {
            return resultDesc == null ? "" : resultDesc;
        }

        public void setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
