/*
 * Gson-mapped response of the related family-book list. rsm is a list of books, and each book has
 * an optional detailed_data block. Several getters replace null or empty text with DEFAULT_VALUE,
 * a localized placeholder, and replace null lists with empty ones, so views can bind the values
 * without null checks.
 */
package com.telririo.ancestry.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyBookBean extends BaseBean {

    /**
     * Resolved once when the class is first loaded, so BaseApplication must already hold its
     * instance by then; a later locale change does not update it.
     */
    public static final String DEFAULT_VALUE = BaseApplication.getInstance().getString(R.string.unknown);

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }


    public static class RsmBean {

        private String _id;
        private String xing;
        private String title;
        private String temporal;
        private String desc;
        @SerializedName("is_claim")
        private int isClaim;
        @SerializedName("detailed_data")
        private DetailedDataBean detailedData;

        /**
         * _id, xing and title fall back to an empty string, while temporal and desc fall back to
         * DEFAULT_VALUE instead.
         */
        public String get_id() {
            return _id == null ? "" : _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public DetailedDataBean getDetailedData() {
            return detailedData;
        }

        public void setDetailedData(DetailedDataBean detailedData) {
            this.detailedData = detailedData;
        }

        public String getXing() {
            return xing == null ? "" : xing;
        }

        public void setXing(String xing) {
            this.xing = xing;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Empty or null gives DEFAULT_VALUE. Otherwise it returns the value, a space and the
         * localized year unit, so "500" becomes "500 " followed by that unit.
         */
        public String getTemporal() {
            if (TextUtils.isEmpty(temporal)) {
                return DEFAULT_VALUE;
            }
            return temporal + " " + BaseApplication.getInstance().getString(R.string.year_unit);
        }

        public void setTemporal(String temporal) {
            this.temporal = temporal;
        }

        public String getDesc() {
            if (TextUtils.isEmpty(desc)) {
                return DEFAULT_VALUE;
            }
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(int isClaim) {
            this.isClaim = isClaim;
        }
    }

    public static class DetailedDataBean {
        private String tangh;
        private List<String> places;
        private List<String> familyRelations;

        /**
         * Empty or null gives DEFAULT_VALUE, the same placeholder used by RsmBean's temporal and
         * desc.
         */
        public String getTangh() {
            if (TextUtils.isEmpty(tangh)) {
                return DEFAULT_VALUE;
            }
            return tangh;
        }

        public void setTangh(String tangh) {
            this.tangh = tangh;
        }

        /**
         * A null list gives a new empty ArrayList on each call, so adding to the returned list
         * stores nothing in the bean.
         */
        public List<String> getPlaces() {
            return places == null ? new ArrayList<>() : places;
        }

        public void setPlaces(List<String> places) {
            this.places = places;
        }

        public List<String> getFamilyRelations() {
            return familyRelations == null ? new ArrayList<>() : familyRelations;
        }

        public void setFamilyRelations(List<String> familyRelations) {
            this.familyRelations = familyRelations;
        }
    }
}
