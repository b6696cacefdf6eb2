/*
 * Models a user payload for Gson, where BaseBean is the parent and the user data sits in the
 * nested RsmBean under rsm. RsmBean holds the user id, a UserInfoBean, two sample lists and two
 * report lists, plus account and community flags. Reading the user info through getUserInfo pushes
 * RsmBean's test and community flags into that UserInfoBean, so callers see the outer values, not
 * any the nested object parsed for itself.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.slide.bean.SampleBean;

import java.util.List;

public class UserBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("user_id")
        private int userId;
        @SerializedName("user_info")
        private UserInfoBean userInfo;
        @SerializedName("inprocess_samples")
        private List<SampleBean> inprocessSamples;
        @SerializedName("methy_inprocess_samples")
        private List<SampleBean> methyinprocessSamples;
        @SerializedName("genomes_list")
        private List<GeneReportBean> genomesList;
        @SerializedName("methy_list")
        private List<GeneReportBean> methyList;
        @SerializedName("master_unique_id")
        private String masterUniqueId;
        @SerializedName("in_exam_report_ab_test")
        private boolean inExamReportAbTest;
        /**
         * Starts true, and Gson builds RsmBean through its implicit no-arg constructor, so the
         * initializer runs and the flag stays true when the key is missing. getUserInfo copies it
         * onto UserInfoBean, whose own field starts false.
         */
        @SerializedName("can_publish_comment")
        private boolean canPublishComment = true;//是否允许评论等 社区相关信息
        /**
         * Same default and same copy by getUserInfo as canPublishComment.
         */
        @SerializedName("can_publish_question")
        private boolean canPublishQuestion = true;//是否允许提问等 社区相关信息

        public boolean isTelriRioFormat;

        private String masterName;            //子账户的名字
        @SerializedName("is_telririo_user")
        private boolean isTelriRioUser;         //是否是WeGene用户
        private int masterSex;                //子账户性别

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Mutates the returned UserInfoBean on every call. Its inExamReportAbTest,
         * canPublishComment and canPublishQuestion are overwritten with this bean's values, so
         * anything set on those fields of the UserInfoBean directly is replaced at the next read.
         * Returns null when no user_info was parsed.
         */
        public UserInfoBean getUserInfo() {
            if (userInfo != null) {
                userInfo.setInExamReportAbTest(inExamReportAbTest);
                userInfo.setCanPublishComment(canPublishComment);
                userInfo.setCanPublishQuestion(canPublishQuestion);
            }
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Turns null into an empty string so callers can compare or concatenate without a check.
         */
        public String getMasterUniqueId() {
            if (masterUniqueId == null)
                return "";
            return masterUniqueId;
        }

        public void setMasterUniqueId(String masterUniqueId) {
            this.masterUniqueId = masterUniqueId;
        }

        /**
         * The list getters have no null guard: they return null when the key was absent, and
         * otherwise return the stored list reference itself.
         */
        public List<SampleBean> getInprocessSamples() {
            return inprocessSamples;
        }

        public void setInprocessSamples(List<SampleBean> inprocessSamples) {
            this.inprocessSamples = inprocessSamples;
        }

        public List<SampleBean> getMethyinprocessSamples() {
            return methyinprocessSamples;
        }

        public void setMethyinprocessSamples(List<SampleBean> methyinprocessSamples) {
            this.methyinprocessSamples = methyinprocessSamples;
        }

        public List<GeneReportBean> getGenomesList() {
            return genomesList;
        }

        public void setGenomesList(List<GeneReportBean> genomesList) {
            this.genomesList = genomesList;
        }

        public List<GeneReportBean> getMethyList() {
            return methyList;
        }

        public void setMethyList(List<GeneReportBean> methyList) {
            this.methyList = methyList;
        }

        public boolean isInExamReportAbTest() {
            return inExamReportAbTest;
        }

        public void setInExamReportAbTest(boolean inExamReportAbTest) {
            this.inExamReportAbTest = inExamReportAbTest;
        }

        public boolean isCanPublishComment() {
            return canPublishComment;
        }

        public void setCanPublishComment(boolean canPublishComment) {
            this.canPublishComment = canPublishComment;
        }

        public boolean isCanPublishQuestion() {
            return canPublishQuestion;
        }

        public void setCanPublishQuestion(boolean canPublishQuestion) {
            this.canPublishQuestion = canPublishQuestion;
        }

        public String getMasterName() {
            // Same null-to-empty rule as getMasterUniqueId.
            return masterName == null ? "" : masterName;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }

        public boolean isTelriRioUser() {
            return isTelriRioUser;
        }

        public void setTelriRioUser(boolean telriRioUser) {
            isTelriRioUser = telriRioUser;
        }

        public int getMasterSex() {
            return masterSex;
        }

        public void setMasterSex(int masterSex) {
            this.masterSex = masterSex;
        }
    }
}
