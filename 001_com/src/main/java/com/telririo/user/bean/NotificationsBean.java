/*
 * Gson model for a list of NoticeBean entries held in RsmBean. Each NoticeBean carries int ids and
 * flags, several string ids, display strings, and two lists. extendDetails holds ExtendDetailsBean
 * items, each with a count, an action type, a page number and a UsersListBean list; extendMessage
 * holds plain strings. Getters return fields unchanged, so any string or list can be null. Only
 * getExtendDetailsBean adds logic, picking the first details entry.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class NotificationsBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private List<NoticeBean> list;

        /**
         * Returns null, not an empty list, when the response has no list key, so callers must
         * check before iterating.
         */
        public List<NoticeBean> getList() {
            return list;
        }

        public void setList(List<NoticeBean> list) {
            this.list = list;
        }
    }

    /**
     * Extends BaseBean like the outer class, so each entry also inherits BaseBean's members.
     */
    public static class NoticeBean extends BaseBean{

        private int anonymous;
        /**
         * The p-prefixed fields come from p_uid, p_user_name, p_avatar and p_url. Their getters
         * use a capital P, as in getPUid. Gson maps by field, not by accessor, so these getter
         * names do not affect parsing.
         */
        @SerializedName("p_uid")
        private int pUid;
        @SerializedName("add_time")
        private long addTime;
        @SerializedName("p_user_name")
        private String pUserName;
        @SerializedName("p_avatar")
        private String pAvatar;
        @SerializedName("message_for_web")
        private String messageForWeb;
        @SerializedName("action_type")
        private int actionType;
        @SerializedName("question_bbs_type")
        private String questionBbsType;
        @SerializedName("model_type")
        private int modelType;
        /**
         * The JSON key notification_id fills a field named noticeId, so the accessors are
         * getNoticeId and setNoticeId.
         */
        @SerializedName("notification_id")
        private int noticeId;
        /**
         * dataId, dataSubId, caseId, wpArticleId and videoId are Strings while noticeId is an int.
         * Compare these string ids with equals, and parse them before any numeric use.
         */
        @SerializedName("data_id")
        private String dataId;
        @SerializedName("data_sub_id")
        private String dataSubId;
        private String title;
        @SerializedName("key_url")
        private String keyUrl;
        @SerializedName("read_flag")
        private int readFlag;
        @SerializedName("p_url")
        private String pUrl;
        /**
         * extendCount is read as its own value and is not tied to extendDetails.size() anywhere
         * here.
         */
        @SerializedName("extend_count")
        private int extendCount;
        @SerializedName("caseid")
        private String caseId;
        @SerializedName("wp_article_id")
        private String wpArticleId;
        @SerializedName("video_id")
        private String videoId;
        /**
         * Both lists stay null when their keys are missing. When a key is present, Gson fills the
         * list as an ArrayList.
         */
        @SerializedName("extend_details")
        private List<ExtendDetailsBean> extendDetails;
        @SerializedName("extend_message")
        private List<String> extendMessage;

        /**
         * Returns the first entry of extendDetails, or null when the list is null or empty. For
         * example, a list of three entries yields element 0, and the other two are reachable only
         * through getExtendDetails.
         */
        public ExtendDetailsBean getExtendDetailsBean(){
            if(extendDetails != null && extendDetails.size() > 0){
                return extendDetails.get(0);
            }
            return null;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getPUserName() {
            return pUserName;
        }

        public void setPUserName(String pUserName) {
            this.pUserName = pUserName;
        }

        public String getMessageForWeb() {
            return messageForWeb;
        }

        public void setMessageForWeb(String messageForWeb) {
            this.messageForWeb = messageForWeb;
        }

        public String getQuestionBbsType() {
            return questionBbsType;
        }

        public void setQuestionBbsType(String questionBbsType) {
            this.questionBbsType = questionBbsType;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getWpArticleId() {
            return wpArticleId;
        }

        public void setWpArticleId(String wpArticleId) {
            this.wpArticleId = wpArticleId;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public int getPUid() {
            return pUid;
        }

        public void setPUid(int pUid) {
            this.pUid = pUid;
        }

        public String getPAvatar() {
            return pAvatar;
        }

        public void setPAvatar(String pAvatar) {
            this.pAvatar = pAvatar;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public String getPUrl() {
            return pUrl;
        }

        public void setPUrl(String pUrl) {
            this.pUrl = pUrl;
        }

        public String getDataSubId() {
            return dataSubId;
        }

        public void setDataSubId(String dataSubId) {
            this.dataSubId = dataSubId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeyUrl() {
            return keyUrl;
        }

        public void setKeyUrl(String keyUrl) {
            this.keyUrl = keyUrl;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public int getExtendCount() {
            return extendCount;
        }

        public void setExtendCount(int extendCount) {
            this.extendCount = extendCount;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public List<ExtendDetailsBean> getExtendDetails() {
            return extendDetails;
        }

        public void setExtendDetails(List<ExtendDetailsBean> extendDetails) {
            this.extendDetails = extendDetails;
        }

        public List<String> getExtendMessage() {
            return extendMessage;
        }

        public void setExtendMessage(List<String> extendMessage) {
            this.extendMessage = extendMessage;
        }

    }

    public static class ExtendDetailsBean {

        private int count;
        @SerializedName("action_type")
        private int actionType;
        @SerializedName("users_list")
        private List<UsersListBean> usersList;

        private int page = 1;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        /**
         * Returns null when users_list is absent from the JSON.
         */
        public List<UsersListBean> getUsersList() {
            return usersList;
        }

        public void setUsersList(List<UsersListBean> usersList) {
            this.usersList = usersList;
        }

    }

    /**
     * Maps uid, user_name, avatar_url and profile_url for one user. Unlike the getters in
     * LetterDetailBean, these string getters return raw values that may be null.
     */
    public static class UsersListBean {
        private int uid;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("profile_url")
        private String profileUrl;

        public String getProfileUrl() {
            return profileUrl;
        }

        public void setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
