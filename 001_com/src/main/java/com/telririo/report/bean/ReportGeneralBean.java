/*
 * Models the report list response, whose rsm is a list of report entries. An entry can also be
 * built from a partner config item, shown by an adapter through its view type, and written to an
 * Android Parcel. Gson fills entries through the SerializedName keys, and the string getters
 * return an empty string for null, except the two colours, which fall back to fixed colour
 * strings. Parcel writes and reads follow one fixed field order, and viewType and tag are not part
 * of it.
 */
package com.telririo.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告总列表数据
 */

public class ReportGeneralBean extends BaseBean {

    private List<ReportBean> rsm;

    /**
     * When rsm is null, each call returns a new empty list that is not stored, so adding to the
     * result has no effect on the bean.
     */
    public List<ReportBean> getRsm() {
        return rsm != null ? rsm : new ArrayList<>();
    }

    public void setRsm(List<ReportBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * One report entry. Fields without SerializedName are matched by their own names if the JSON
     * has them; otherwise they keep their defaults of 0, false or null.
     */
    public static class ReportBean implements Parcelable, MultipleItem {
        @SerializedName(value = "category_id")
        private String categoryId;
        private int total;
        private String url;
        private String desc;
        private String icon;
        private int iconResId;
        private String titleBgStartColor;
        private String titleBgEndColor;
        private int reportUpdate;
        @SerializedName(value = "is_locked")
        private boolean isLocked;
        @SerializedName(value = "category_name")
        private String categoryName;
        /**
         * The adapter view type, read back by getItemViewType. It is not parceled, so it is 0
         * after a Parcel round trip.
         */
        private int viewType;
        /**
         * An object that callers attach freely. It is not parceled, so a copy rebuilt from a
         * Parcel has null here.
         */
        private Object tag;
        private String countDesc;
        private String wxappAppid;
        private String wxappPath;
        private String linkUrl;
        @SerializedName(value = "bg_color")
        private String bgColor;
        @SerializedName(value = "label_color")
        private String labelColor;


        public String getCategoryId() {
            return categoryId != null ? categoryId : "";
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getUrl() {
            return url != null ? url : "";
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc != null ? desc : "";
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon != null ? icon : "";
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIconResId() {
            return iconResId;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public int getReportUpdate() {
            return reportUpdate;
        }

        public void setReportUpdate(int reportUpdate) {
            this.reportUpdate = reportUpdate;
        }

        public String getTitleBgStartColor() {
            return titleBgStartColor != null ? titleBgStartColor : "";
        }

        public void setTitleBgStartColor(String titleBgStartColor) {
            this.titleBgStartColor = titleBgStartColor;
        }

        public String getTitleBgEndColor() {
            return titleBgEndColor != null ? titleBgEndColor : "";
        }

        public void setTitleBgEndColor(String titleBgEndColor) {
            this.titleBgEndColor = titleBgEndColor;
        }

        /**
         * Backed by the is_locked key, and false when that key is missing.
         */
        public boolean isLocked() {
            return isLocked;
        }

        /**
         * Returns this so calls can be chained, unlike every other setter in this class.
         */
        public ReportBean setLocked(boolean locked) {
            isLocked = locked;
            return this;
        }

        public String getCategoryName() {
            return categoryName != null ? categoryName : "";
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Required by MultipleItem; returns whatever setViewType stored, or 0 by default.
         */
        @Override
        public int getItemViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public String getCountDesc() {
            return countDesc != null ? countDesc : "";
        }

        public void setCountDesc(String countDesc) {
            this.countDesc = countDesc;
        }

        public String getWxappAppid() {
            return wxappAppid != null ? wxappAppid : "";
        }

        public void setWxappAppid(String wxappAppid) {
            this.wxappAppid = wxappAppid;
        }

        public String getWxappPath() {
            return wxappPath != null ? wxappPath : "";
        }

        public void setWxappPath(String wxappPath) {
            this.wxappPath = wxappPath;
        }

        public String getLinkUrl() {
            return linkUrl != null ? linkUrl : "";
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        /**
         * When bg_color is absent it falls back to a fixed colour string rather than an empty one.
         * The value is passed on as stored and is not parsed here.
         */
        public String getBgColor() {
            return bgColor != null ? bgColor : "#1AF77400";
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * Follows the same fallback rule as getBgColor, with its own default when label_color is
         * absent.
         */
        public String getLabelColor() {
            return labelColor != null ? labelColor : "#FB8D56";
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }

        public ReportBean() {
        }

        /**
         * Builds an entry from a partner config item: the title becomes categoryId, the icon URL
         * becomes icon, and the description becomes countDesc. The wxapp id, the path and the link
         * URL are copied as they are. data must not be null, and every other field keeps its
         * default.
         */
        public ReportBean(PartnerConfigBean.ConfigData data) {
            categoryId = data.getTitle();
            icon = data.getIconUrl();
            countDesc = data.getDescription();
            wxappAppid = data.getWxappAppid();
            wxappPath = data.getWxappPath();
            linkUrl = data.getLinkUrl();
        }

        /**
         * Returns 0 because no field needs special Parcel handling such as a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel has no keys, so the field order here must match the Parcel constructor exactly.
         * A new field has to go at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryId);
            dest.writeInt(this.total);
            dest.writeString(this.url);
            dest.writeString(this.desc);
            dest.writeString(this.icon);
            dest.writeInt(this.iconResId);
            dest.writeString(this.titleBgStartColor);
            dest.writeString(this.titleBgEndColor);
            dest.writeInt(this.reportUpdate);
            // The boolean is stored as a byte: 1 for true, 0 for false.
            dest.writeByte(this.isLocked ? (byte) 1 : (byte) 0);
            dest.writeString(this.categoryName);
            dest.writeString(this.countDesc);
            dest.writeString(this.wxappAppid);
            dest.writeString(this.wxappPath);
            dest.writeString(this.linkUrl);
            dest.writeString(this.bgColor);
            dest.writeString(this.labelColor);
        }

        /**
         * Reads the values in the order writeToParcel wrote them; null strings come back as null
         * and are still replaced by the getters. viewType and tag are not read, so they stay 0 and
         * null.
         */
        protected ReportBean(Parcel in) {
            this.categoryId = in.readString();
            this.total = in.readInt();
            this.url = in.readString();
            this.desc = in.readString();
            this.icon = in.readString();
            this.iconResId = in.readInt();
            this.titleBgStartColor = in.readString();
            this.titleBgEndColor = in.readString();
            this.reportUpdate = in.readInt();
            this.isLocked = in.readByte() != 0;
            this.categoryName = in.readString();
            this.countDesc = in.readString();
            this.wxappAppid = in.readString();
            this.wxappPath = in.readString();
            this.linkUrl = in.readString();
            this.bgColor = in.readString();
            this.labelColor = in.readString();
        }

        /**
         * Android uses this static creator to rebuild single entries and arrays of entries from a
         * Parcel; newArray returns an array of nulls for the caller to fill.
         */
        public static final Parcelable.Creator<ReportBean> CREATOR = new Parcelable.Creator<ReportBean>() {
            @Override
            public ReportBean createFromParcel(Parcel source) {
                return new ReportBean(source);
            }

            @Override
            public ReportBean[] newArray(int size) {
                return new ReportBean[size];
            }
        };
    }
}
