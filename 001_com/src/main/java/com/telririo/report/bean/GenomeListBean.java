/*
 * Holds a parsed response whose payload is a list of category entries, each of which can also be
 * carried between Android components inside a Parcel. Gson fills the fields by name, and
 * SerializedName maps the snake_case keys onto camelCase fields. The Parcel round trip depends on
 * writeToParcel and the Parcel constructor handling the same fields in the same order. String
 * getters turn null into an empty string, while numeric fields fall back to zero when their key is
 * absent.
 */
package com.telririo.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class GenomeListBean extends BaseBean {
    /**
     * Null when the response has no rsm key; the getter returns it unguarded, unlike the string
     * getters in RsmBean.
     */
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }


    public static class RsmBean implements Parcelable {
        private int id;
        private String title;
        private String description;
        private String markdown;
        private String icon;
        @SerializedName("parent_id")
        private int parentId;
        private int sort;
        @SerializedName("url_token")
        private String urlToken;
        @SerializedName("total_count")
        private int totalCount;
        private int reportUpdate;
        /**
         * With no SerializedName, Gson matches the JSON key "isLock" exactly; the accessors are
         * named isLock and setLock.
         */
        private boolean isLock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            // Null is reported as "" so callers can show or compare text without checks, while the
            // stored field itself stays null.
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

        public String getMarkdown() {
            return markdown == null ? "" : markdown;
        }

        public void setMarkdown(String markdown) {
            this.markdown = markdown;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUrlToken() {
            return urlToken == null ? "" : urlToken;
        }

        public void setUrlToken(String urlToken) {
            this.urlToken = urlToken;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getReportUpdate() {
            return reportUpdate;
        }

        public void setReportUpdate(int reportUpdate) {
            this.reportUpdate = reportUpdate;
        }

        public boolean isLock() {
            return isLock;
        }

        public void setLock(boolean lock) {
            isLock = lock;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the Parcel format: the constructor reads id, four strings,
            // parentId, sort, urlToken, totalCount, reportUpdate and the lock flag in this exact
            // sequence, so adding or moving a field on one side only shifts every later read.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.markdown);
            dest.writeString(this.icon);
            dest.writeInt(this.parentId);
            dest.writeInt(this.sort);
            dest.writeString(this.urlToken);
            dest.writeInt(this.totalCount);
            dest.writeInt(this.reportUpdate);
            // The flag travels as an int, 1 for true and 0 for false, and is read back as
            // readInt() == 1.
            dest.writeInt(this.isLock ? 1 : 0);
        }

        protected RsmBean(Parcel in) {
            this.id = in.readInt();
            // A null string written by writeToParcel comes back as null, so the getters still have
            // to map it to "".
            this.title = in.readString();
            this.description = in.readString();
            this.markdown = in.readString();
            this.icon = in.readString();
            this.parentId = in.readInt();
            this.sort = in.readInt();
            this.urlToken = in.readString();
            this.totalCount = in.readInt();
            this.reportUpdate = in.readInt();
            this.isLock = in.readInt() == 1;
        }

        /**
         * Android locates this static field by the name CREATOR to rebuild RsmBean objects and
         * typed arrays of them from a Parcel.
         */
        public static final Parcelable.Creator<RsmBean> CREATOR = new Parcelable.Creator<RsmBean>() {
            @Override
            public RsmBean createFromParcel(Parcel source) {
                return new RsmBean(source);
            }

            @Override
            public RsmBean[] newArray(int size) {
                return new RsmBean[size];
            }
        };
    }
}
