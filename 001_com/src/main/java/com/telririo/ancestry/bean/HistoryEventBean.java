/*
 * Gson-mapped response of the event-details request. rsm wraps a single EventBean holding one
 * historical event's title, year range, places, text, source, story counters, lock flag and author
 * info. Most scalar keys are held as Strings, so numeric JSON values such as ids and years arrive
 * as text, and callers must parse them.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;

public class HistoryEventBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * The only wrapper level between the response and the event. A null event means the response
     * had no event key.
     */
    public static class RsmBean {

        private EventBean event;

        public EventBean getEvent() {
            return event;
        }

        public void setEvent(EventBean event) {
            this.event = event;
        }
    }

    /**
     * Extends BaseBean, so Gson also fills any BaseBean fields from keys inside the event object,
     * in addition to the fields declared here.
     */
    public static class EventBean extends BaseBean{
        /**
         * id : 9
         * title : 秦灭齐战争
         * start_year : -221
         * end_year : -221
         * province_list : 北京市,浙江省,台湾省
         * city_list : null
         * content : 秦王政二十六年（前221年）十月，命令将军杨端和出兵攻打齐地，俘获齐王建，秦灭齐。齐国灭亡，终结了奠定周代强大的“五伯”政治制度。自周室东迁以来，中原诸国数百年战乱、吞并、重组的局面，到此为止。秦人扫除分封势力，进而规划郡县的统一格局，天子一人独享权力的后封建时代——即中国周代以后直接统辖地方政治架构的中央集权时代，开始了。
         * source : 史记,秦始皇本纪
         * create_uid : 1
         * update_uid : null
         * story_count : 0
         * is_lock : 1
         * story_list_total :
         * update_time : 1547978364
         */

        private String id;
        private String title;
        /**
         * Years are Strings, so the sample -221 is read as "-221" and keeps its minus sign.
         * Ordering years needs parsing first, because string order puts "1000" before "221".
         */
        @SerializedName("start_year")
        private String startYear;
        @SerializedName("end_year")
        private String endYear;
        /**
         * One comma-separated string, with three province names in the sample; split it on commas
         * to get a list.
         */
        @SerializedName("province_list")
        private String provinceList;
        /**
         * Typed as Object and null in the sample. Otherwise it holds whatever Gson makes of the
         * JSON: a map, list, Double, String or Boolean.
         */
        @SerializedName("city_list")
        private Object cityList;
        private String content;
        private String source;
        @SerializedName("create_uid")
        private String createUid;
        /**
         * Typed as Object and null in the sample. A numeric value arrives as a Double.
         */
        @SerializedName("update_uid")
        private Object updateUid;
        /**
         * story_count is the only int counter here. story_list_total is a String and may be empty,
         * as in the sample.
         */
        @SerializedName("story_count")
        private int storyCount;
        /**
         * is_lock is kept as text, so the sample 1 becomes "1", and any check against it compares
         * strings, not ints.
         */
        @SerializedName("is_lock")
        private String isLock;
        @SerializedName("story_list_total")
        private String storyListTotal;
        @SerializedName("update_time")
        private String updateTime;
        /**
         * Author details from user_info, which the sample omits. The field is null when the key is
         * absent.
         */
        @SerializedName("user_info")
        private UserInfoBean userInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartYear() {
            return startYear;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public String getEndYear() {
            return endYear;
        }

        public void setEndYear(String endYear) {
            this.endYear = endYear;
        }

        public String getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(String provinceList) {
            this.provinceList = provinceList;
        }

        public Object getCityList() {
            return cityList;
        }

        public void setCityList(Object cityList) {
            this.cityList = cityList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreateUid() {
            return createUid;
        }

        public void setCreateUid(String createUid) {
            this.createUid = createUid;
        }

        public Object getUpdateUid() {
            return updateUid;
        }

        public void setUpdateUid(Object updateUid) {
            this.updateUid = updateUid;
        }

        public int getStoryCount() {
            return storyCount;
        }

        public void setStoryCount(int storyCount) {
            this.storyCount = storyCount;
        }

        public String getIsLock() {
            return isLock;
        }

        public void setIsLock(String isLock) {
            this.isLock = isLock;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getStoryListTotal() {
            return storyListTotal;
        }

        public void setStoryListTotal(String storyListTotal) {
            this.storyListTotal = storyListTotal;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }

}
