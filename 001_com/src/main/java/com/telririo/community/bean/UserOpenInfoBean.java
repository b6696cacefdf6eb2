/*
 * Maps a JSON response that holds a user's open profile data under the key "rsm": whether the
 * profile belongs to the caller, and an open_info block with counts, surname details, ancestry
 * composition, haplogroups and heredity case results. Gson fills the nested static classes by
 * field name or by @SerializedName key. Any key absent from the JSON leaves its field null, 0 or
 * false, so callers check each nested object before reading into it.
 */
package com.telririo.community.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class UserOpenInfoBean extends BaseBean {


    /**
     * Null when the response has no "rsm" key, so callers check it before reaching open info.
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
         * Null when the JSON omits open_info or sends null for it.
         */
        @SerializedName("open_info")
        private OpenInfoBean openInfo;
        /**
         * Read from a JSON boolean; false when the key is missing.
         */
        @SerializedName("is_user_self")
        private boolean userSelf;

        public OpenInfoBean getOpenInfo() {
            return openInfo;
        }

        public void setOpenInfo(OpenInfoBean openInfo) {
            this.openInfo = openInfo;
        }

        public boolean isUserSelf() {
            return userSelf;
        }

        public void setUserSelf(boolean userSelf) {
            this.userSelf = userSelf;
        }
    }

    public static class OpenInfoBean {
        /**
         * Counts and the data age are kept as strings, so callers parse them before any
         * arithmetic; a JSON number sent here is stored as its text, for example 12 becomes "12".
         */
        @SerializedName("survey_answer_count")
        private String surveyAnswerCount;
        @SerializedName("data_age_days")
        private String dataAgeDays;
        @SerializedName("total_cases")
        private String totalCases;
        /**
         * The Java name is singular while the JSON key locus_nums is plural; only the annotation
         * links them.
         */
        @SerializedName("locus_nums")
        private String locusNum;
        @SerializedName("current_unique_id")
        private String currentUniqueId;
        private SurnameBean surname;
        @SerializedName("ancestry_composition")
        private AncestryCompositionBean ancestryComposition;
        /**
         * enable_surname, enable_ancestry and is_surname_full are int flags, and an absent key
         * leaves each at 0.
         */
        @SerializedName("enable_surname")
        private int enableSurname;
        @SerializedName("enable_ancestry")
        private int enableAncestry;
        @SerializedName("is_surname_full")
        private int isSurnameFull;
        /**
         * Holds two ParentBean entries, y and mt, each carrying one haplogroup string.
         */
        private HaplogroupBean haplogroup;
        /**
         * Each element pairs an int caseid with a string result. heredity_cases, below, is a
         * separate list of integers, and nothing in this class ties the two lists together.
         */
        @SerializedName("heredity_cases_results")
        private List<HeredityCasesResultsBean> heredityCasesResults;
        @SerializedName("heredity_cases")
        private List<Integer> heredityCases;

        public String getLocusNum() {
            return locusNum;
        }

        public void setLocusNum(String locusNum) {
            this.locusNum = locusNum;
        }

        public String getTotalCases() {
            return totalCases;
        }

        public void setTotalCases(String totalCases) {
            this.totalCases = totalCases;
        }

        public String getDataAgeDays() {
            return dataAgeDays;
        }

        public void setDataAgeDays(String dataAgeDays) {
            this.dataAgeDays = dataAgeDays;
        }

        public String getSurveyAnswerCount() {
            return surveyAnswerCount;
        }

        public void setSurveyAnswerCount(String surveyAnswerCount) {
            this.surveyAnswerCount = surveyAnswerCount;
        }

        public String getCurrentUniqueId() {
            return currentUniqueId;
        }

        public void setCurrentUniqueId(String currentUniqueId) {
            this.currentUniqueId = currentUniqueId;
        }

        public SurnameBean getSurname() {
            return surname;
        }

        public void setSurname(SurnameBean surname) {
            this.surname = surname;
        }

        public AncestryCompositionBean getAncestryComposition() {
            return ancestryComposition;
        }

        public void setAncestryComposition(AncestryCompositionBean ancestryComposition) {
            this.ancestryComposition = ancestryComposition;
        }

        public int getEnableSurname() {
            return enableSurname;
        }

        public void setEnableSurname(int enableSurname) {
            this.enableSurname = enableSurname;
        }

        public int getIsSurnameFull() {
            return isSurnameFull;
        }

        public void setIsSurnameFull(int isSurnameFull) {
            this.isSurnameFull = isSurnameFull;
        }

        public HaplogroupBean getHaplogroup() {
            return haplogroup;
        }

        public void setHaplogroup(HaplogroupBean haplogroup) {
            this.haplogroup = haplogroup;
        }

        public int getEnableAncestry() {
            return enableAncestry;
        }

        public void setEnableAncestry(int enableAncestry) {
            this.enableAncestry = enableAncestry;
        }

        public List<Integer> getHeredityCases() {
            return heredityCases;
        }

        public void setHeredityCases(List<Integer> heredityCases) {
            this.heredityCases = heredityCases;
        }

        public List<HeredityCasesResultsBean> getHeredityCasesResults() {
            return heredityCasesResults;
        }

        public void setHeredityCasesResults(List<HeredityCasesResultsBean> heredityCasesResults) {
            this.heredityCasesResults = heredityCasesResults;
        }
    }


    /**
     * Surname record inside open_info. Its fields are declared after the accessors, which makes no
     * difference to Gson. id, population, surname and agreement match JSON keys of the same name.
     */
    public static class SurnameBean {

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getNativeProvince() {
            return nativeProvince;
        }

        public void setNativeProvince(String nativeProvince) {
            this.nativeProvince = nativeProvince;
        }

        public String getBirthProvince() {
            return birthProvince;
        }

        public void setBirthProvince(String birthProvince) {
            this.birthProvince = birthProvince;
        }

        public String getPopulation() {
            return population;
        }

        public void setPopulation(String population) {
            this.population = population;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getNativeCity() {
            return nativeCity;
        }

        public void setNativeCity(String nativeCity) {
            this.nativeCity = nativeCity;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getLiveCity() {
            return liveCity;
        }

        public void setLiveCity(String liveCity) {
            this.liveCity = liveCity;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getBirthCity() {
            return birthCity;
        }

        public void setBirthCity(String birthCity) {
            this.birthCity = birthCity;
        }

        /**
         * refill_count is kept as a string, like the counts in OpenInfoBean, and needs parsing
         * before use as a number.
         */
        public String getRefillCount() {
            return refillCount;
        }

        public void setRefillCount(String refillCount) {
            this.refillCount = refillCount;
        }

        public String getLiveProvince() {
            return liveProvince;
        }

        public void setLiveProvince(String liveProvince) {
            this.liveProvince = liveProvince;
        }

        /**
         * Typed as Object, so with Gson's default settings the Java type follows the JSON value: a
         * string stays a String, a number becomes a Double, an object a map and an array a list.
         * Callers check the type before casting.
         */
        public Object getFamilyBookId() {
            return familyBookId;
        }

        public void setFamilyBookId(Object familyBookId) {
            this.familyBookId = familyBookId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        private String id;
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("native_province")
        private String nativeProvince;
        @SerializedName("birth_province")
        private String birthProvince;
        private String population;
        private String surname;
        @SerializedName("native_city")
        private String nativeCity;
        private String agreement;
        @SerializedName("live_city")
        private String liveCity;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("birth_city")
        private String birthCity;
        @SerializedName("refill_count")
        private String refillCount;
        @SerializedName("live_province")
        private String liveProvince;
        @SerializedName("family_book_id")
        private Object familyBookId;
        @SerializedName("update_time")
        private String updateTime;
    }

    /**
     * block and area stay raw JsonObject trees, so their keys are not fixed here and callers read
     * them with JsonObject lookups. A missing key leaves the field null.
     */
    public static class AncestryCompositionBean {

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
        private JsonObject block;
        private JsonObject area;

        public JsonObject getBlock() {
            return block;
        }

        public void setBlock(JsonObject block) {
            this.block = block;
        }

        public JsonObject getArea() {
            return area;
        }

        public void setArea(JsonObject area) {
            this.area = area;
        }
    }

    /**
     * The fields match the JSON keys "y" and "mt" by name; either is null when its key is absent.
     */
    public static class HaplogroupBean {
        private ParentBean y;
        private ParentBean mt;

        public ParentBean getY() {
            return y;
        }

        public void setY(ParentBean y) {
            this.y = y;
        }

        public ParentBean getMt() {
            return mt;
        }

        public void setMt(ParentBean mt) {
            this.mt = mt;
        }
    }

    public static class ParentBean {
        private String haplogroup;

        public String getHaplogroup() {
            return haplogroup;
        }

        public void setHaplogroup(String haplogroup) {
            this.haplogroup = haplogroup;
        }
    }

    /**
     * One item of heredity_cases_results. caseid stays 0 and result stays null when their keys are
     * absent.
     */
    public static class HeredityCasesResultsBean {

        private int caseid;
        private String result;

        public int getCaseid() {
            return caseid;
        }

        public void setCaseid(int caseid) {
            this.caseid = caseid;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
