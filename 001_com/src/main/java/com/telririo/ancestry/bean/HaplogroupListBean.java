/*
 * Gson-mapped response of the Y-haplogroup result endpoint. rsm carries the user's haplogroup and
 * a user count, the uploaded genome record with one linked genome record nested inside it, and the
 * last surname and origin form the user filled. It also carries four InfoBean blocks, each holding
 * a list of LineBean rows plus a not-enough-data flag and message. Getters and setters are plain
 * field access with no defaulting, so any key missing from the JSON leaves null for objects and
 * strings and 0 for ints.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class HaplogroupListBean extends BaseBean{

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Number of users, read from users_count. A JSON number that does not fit an int makes
         * Gson's parse fail.
         */
        @SerializedName("users_count")
        private int usersCount;
        /**
         * The Y haplogroup label as a string. haplogroup_y also appears inside both genome
         * records, and the three copies are read independently.
         */
        @SerializedName("haplogroup_y")
        private String haplogroupY;
        /**
         * The user's genome record, which may in turn carry link_genedata_info, a second record
         * with the same fields.
         */
        @SerializedName("genedata_info")
        private GenedataInfoBean genedataInfo;
        /**
         * The form the user filled most recently. It is null when the key is absent, so callers
         * must check it before reading its fields.
         */
        @SerializedName("last_fill_info")
        private LastFillInfoBean lastFillInfo;
        /**
         * The four InfoBean fields share one shape. y_surname and surname_y, and y_native_province
         * and native_province_y, are separate keys, each mapped to its own field, so swapping the
         * annotations would swap the data each field receives.
         */
        @SerializedName("y_surname")
        private InfoBean ySurname;
        @SerializedName("surname_y")
        private InfoBean surnameY;
        @SerializedName("y_native_province")
        private InfoBean yNativeProvince;
        @SerializedName("native_province_y")
        private InfoBean nativeProvinceY;

        public int getUsersCount() {
            return usersCount;
        }

        public void setUsersCount(int usersCount) {
            this.usersCount = usersCount;
        }

        public String getHaplogroupY() {
            return haplogroupY;
        }

        public void setHaplogroupY(String haplogroupY) {
            this.haplogroupY = haplogroupY;
        }

        public GenedataInfoBean getGenedataInfo() {
            return genedataInfo;
        }

        public void setGenedataInfo(GenedataInfoBean genedataInfo) {
            this.genedataInfo = genedataInfo;
        }

        public LastFillInfoBean getLastFillInfo() {
            return lastFillInfo;
        }

        public void setLastFillInfo(LastFillInfoBean lastFillInfo) {
            this.lastFillInfo = lastFillInfo;
        }

        public InfoBean getySurname() {
            return ySurname;
        }

        public void setySurname(InfoBean ySurname) {
            this.ySurname = ySurname;
        }

        public InfoBean getSurnameY() {
            return surnameY;
        }

        public void setSurnameY(InfoBean surnameY) {
            this.surnameY = surnameY;
        }

        public InfoBean getyNativeProvince() {
            return yNativeProvince;
        }

        public void setyNativeProvince(InfoBean yNativeProvince) {
            this.yNativeProvince = yNativeProvince;
        }

        public InfoBean getNativeProvinceY() {
            return nativeProvinceY;
        }

        public void setNativeProvinceY(InfoBean nativeProvinceY) {
            this.nativeProvinceY = nativeProvinceY;
        }
    }

    /**
     * One result block: rows in result, plus a status flag and a message for when there is not
     * enough data. The fields are public and also have getters and setters, so both paths read and
     * write the same value.
     */
    public static class InfoBean{
        /**
         * Rows to draw. The list is null when the key is absent, so iterate only after a null
         * check.
         */
        public List<LineBean> result;
        @SerializedName("no_enough_status")
        public int noEnoughStatus;
        @SerializedName("no_enough_status_toast")
        public String noEnoughStatusToast;

        public List<LineBean> getResult() {
            return result;
        }

        public void setResult(List<LineBean> result) {
            this.result = result;
        }

        public int getNoEnoughStatus() {
            return noEnoughStatus;
        }

        public void setNoEnoughStatus(int noEnoughStatus) {
            this.noEnoughStatus = noEnoughStatus;
        }

        public String getNoEnoughStatusToast() {
            return noEnoughStatusToast;
        }

        public void setNoEnoughStatusToast(String noEnoughStatusToast) {
            this.noEnoughStatusToast = noEnoughStatusToast;
        }
    }

    /**
     * The last surname and origin form the user submitted. Besides the keys in the sample below,
     * it also maps unique_id and family_book_id.
     */
    public static class LastFillInfoBean{


        /**
         * id : 3
         * surname : 张
         * native_province : 山东
         * native_city : 济南
         * live_province : 上海
         * live_city : 上海
         * population : 100
         * refill_count : 3
         * agreement
         * history : 234
         * update_time : 1561562790
         * add_time : 1561555457
         */

        private int id;
        @SerializedName("unique_id")
        private String uniqueId;
        /**
         * surname and the four province and city fields are copied unchanged from their keys. A
         * missing key leaves null, not an empty string, because these getters do no defaulting.
         */
        private String surname;
        @SerializedName("native_province")
        private String nativeProvince;
        @SerializedName("native_city")
        private String nativeCity;
        @SerializedName("live_province")
        private String liveProvince;
        @SerializedName("live_city")
        private String liveCity;
        /**
         * Kept as a String although the sample shows a number. Gson's string reading turns a JSON
         * number such as 100 into "100", so callers must parse it for arithmetic.
         */
        private String population;
        @SerializedName("refill_count")
        private int refillCount;
        /**
         * The sample shows this key with no value. A JSON null for a primitive int field leaves it
         * at 0, because Gson skips setting it.
         */
        private int agreement;
        /**
         * Declared as Object, so Gson chooses the type from the JSON: a number becomes a Double, a
         * string a String, an object a map, and null stays null. Callers must check the runtime
         * type before casting.
         */
        @SerializedName("family_book_id")
        private Object familyBookId;
        private String history;
        /**
         * update_time and add_time are read into int fields. A JSON number outside int range, or
         * one with a fractional part, makes Gson throw during parsing.
         */
        @SerializedName("update_time")
        private int updateTime;
        @SerializedName("add_time")
        private int addTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getNativeProvince() {
            return nativeProvince;
        }

        public void setNativeProvince(String nativeProvince) {
            this.nativeProvince = nativeProvince;
        }

        public String getNativeCity() {
            return nativeCity;
        }

        public void setNativeCity(String nativeCity) {
            this.nativeCity = nativeCity;
        }

        public String getLiveProvince() {
            return liveProvince;
        }

        public void setLiveProvince(String liveProvince) {
            this.liveProvince = liveProvince;
        }

        public String getLiveCity() {
            return liveCity;
        }

        public void setLiveCity(String liveCity) {
            this.liveCity = liveCity;
        }

        public String getPopulation() {
            return population;
        }

        public void setPopulation(String population) {
            this.population = population;
        }

        public int getRefillCount() {
            return refillCount;
        }

        public void setRefillCount(int refillCount) {
            this.refillCount = refillCount;
        }

        public int getAgreement() {
            return agreement;
        }

        public void setAgreement(int agreement) {
            this.agreement = agreement;
        }

        public Object getFamilyBookId() {
            return familyBookId;
        }

        public void setFamilyBookId(Object familyBookId) {
            this.familyBookId = familyBookId;
        }

        public String getHistory() {
            return history;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }
    }

    /**
     * The user's genome record. Its fields repeat those of LinkGenedataInfoBean, plus
     * link_genedata_info pointing to one such record. Because LinkGenedataInfoBean has no link
     * field, nesting stops after one level.
     */
    public static class GenedataInfoBean {
        private int id;
        private int uid;
        private String name;
        private String format;
        /**
         * sex and sex_fix are separate strings, each copied from its own key, and nothing here
         * reconciles the two.
         */
        private String sex;
        @SerializedName("sex_fix")
        private String sexFix;
        @SerializedName("add_time")
        private int addTime;
        /**
         * Typed as Object like family_book_id, so Gson produces a map, list, Double, String,
         * Boolean or null depending on the JSON.
         */
        @SerializedName("extra_data")
        private Object extraData;
        @SerializedName("haplogroup_y")
        private String haplogroupY;
        @SerializedName("haplogroup_mt")
        private String haplogroupMt;
        @SerializedName("unique_id")
        private String uniqueId;
        /**
         * is_imputed is kept as a raw int with no boolean conversion, and is 0 when the key is
         * absent.
         */
        @SerializedName("is_imputed")
        private int isImputed;
        /**
         * Null when the response has no linked record.
         */
        @SerializedName("link_genedata_info")
        private LinkGenedataInfoBean linkGenedataInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexFix() {
            return sexFix;
        }

        public void setSexFix(String sexFix) {
            this.sexFix = sexFix;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public Object getExtraData() {
            return extraData;
        }

        public void setExtraData(Object extraData) {
            this.extraData = extraData;
        }

        public String getHaplogroupY() {
            return haplogroupY;
        }

        public void setHaplogroupY(String haplogroupY) {
            this.haplogroupY = haplogroupY;
        }

        public String getHaplogroupMt() {
            return haplogroupMt;
        }

        public void setHaplogroupMt(String haplogroupMt) {
            this.haplogroupMt = haplogroupMt;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public int getIsImputed() {
            return isImputed;
        }

        public void setIsImputed(int isImputed) {
            this.isImputed = isImputed;
        }

        public LinkGenedataInfoBean getLinkGenedataInfo() {
            return linkGenedataInfo;
        }

        public void setLinkGenedataInfo(LinkGenedataInfoBean linkGenedataInfo) {
            this.linkGenedataInfo = linkGenedataInfo;
        }
    }

    /**
     * A second genome record attached to GenedataInfoBean, with the same keys except
     * link_genedata_info. A link_genedata_info key inside it is ignored by Gson, because no field
     * maps to it.
     */
    public static class LinkGenedataInfoBean {
        private int id;
        private int uid;
        private String name;
        private String format;
        private String sex;
        @SerializedName("sex_fix")
        private String sexFix;
        @SerializedName("add_time")
        private int addTime;
        /**
         * Uses the same Object mapping as GenedataInfoBean's extraData.
         */
        @SerializedName("extra_data")
        private Object extraData;
        @SerializedName("haplogroup_y")
        private String haplogroupY;
        @SerializedName("haplogroup_mt")
        private String haplogroupMt;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("is_imputed")
        private int isImputed;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexFix() {
            return sexFix;
        }

        public void setSexFix(String sexFix) {
            this.sexFix = sexFix;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public Object getExtraData() {
            return extraData;
        }

        public void setExtraData(Object extraData) {
            this.extraData = extraData;
        }

        public String getHaplogroupY() {
            return haplogroupY;
        }

        public void setHaplogroupY(String haplogroupY) {
            this.haplogroupY = haplogroupY;
        }

        public String getHaplogroupMt() {
            return haplogroupMt;
        }

        public void setHaplogroupMt(String haplogroupMt) {
            this.haplogroupMt = haplogroupMt;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public int getIsImputed() {
            return isImputed;
        }

        public void setIsImputed(int isImputed) {
            this.isImputed = isImputed;
        }
    }
}
