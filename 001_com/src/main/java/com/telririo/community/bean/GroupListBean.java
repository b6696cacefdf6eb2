/*
 * Holds the group list reply and the GroupBean entries inside it, as used by
 * GroupApible.getGroupList and PersonApible.getPersonTopics. Gson fills the fields from the
 * snake_case keys. A GroupBean can then travel through a Parcel, which writes and reads its eleven
 * fields in one fixed order. Groups can nest: child holds sub-groups of the same type, and these
 * are parceled recursively.
 */
package com.telririo.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GroupListBean extends BaseBean {


    /**
     * The groups from rsm; this is null when the reply has no rsm, since the getter adds no
     * fallback.
     */
    private List<GroupBean> rsm;

    public List<GroupBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<GroupBean> rsm) {
        this.rsm = rsm;
    }

    /**
     * Parcelable lets a group, with all its nested children, be put into an Intent or Bundle and
     * rebuilt on the other side.
     */
    public static class GroupBean implements Parcelable {

        @SerializedName("topic_id")
        private int topicId;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("topic_pic")
        private String topicPic;
        @SerializedName("focus_count")
        private int focusCount;
        @SerializedName("discuss_count")
        private int discussCount;
        @SerializedName("topic_lock")
        private int topicLock;
        private int hidden;
        @SerializedName("add_time")
        private long addTime;
        @SerializedName("has_focus")
        private int hasFocus;
        @SerializedName("is_parent")
        private int isParent;
        /**
         * Sub-groups, nested to whatever depth the server sends; this stays null until it is set
         * or parsed.
         */
        private List<GroupBean> child;

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            // A null title comes back as an empty string, so views can show it directly.
            return topicTitle == null ? "" : topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public int getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }

        public int getDiscussCount() {
            return discussCount;
        }

        public void setDiscussCount(int discussCount) {
            this.discussCount = discussCount;
        }

        public int getTopicLock() {
            return topicLock;
        }

        public void setTopicLock(int topicLock) {
            this.topicLock = topicLock;
        }

        public int getHidden() {
            return hidden;
        }

        public void setHidden(int hidden) {
            this.hidden = hidden;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getTopicPic() {
            return topicPic == null ? "" : topicPic;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public List<GroupBean> getChild() {
            // When child is null, each call returns a new empty ArrayList, so items added to that
            // list are not kept; call setChild to store them.
            return child == null ? new ArrayList<>() : child;
        }

        public void setChild(List<GroupBean> child) {
            this.child = child;
        }

        public int getHasFocus() {
            return hasFocus;
        }

        public void setHasFocus(int hasFocus) {
            this.hasFocus = hasFocus;
        }

        public int getIsParent() {
            return isParent;
        }

        public void setIsParent(int isParent) {
            this.isParent = isParent;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in GroupBean(Parcel). topicPic is written
            // after addTime, not beside the title, and both sides follow that order; moving one
            // side alone would shift every later field.
            dest.writeInt(this.topicId);
            dest.writeString(this.topicTitle);
            dest.writeInt(this.focusCount);
            dest.writeInt(this.discussCount);
            dest.writeInt(this.topicLock);
            dest.writeInt(this.hidden);
            dest.writeLong(this.addTime);
            dest.writeString(this.topicPic);
            // writeTypedList writes each child through its own writeToParcel, so nested groups are
            // written recursively. A null list is written as a marker that createTypedArrayList
            // reads back as null.
            dest.writeTypedList(this.child);
            dest.writeInt(this.hasFocus);
            dest.writeInt(this.isParent);
        }

        public GroupBean() {
        }

        protected GroupBean(Parcel in) {
            this.topicId = in.readInt();
            this.topicTitle = in.readString();
            this.focusCount = in.readInt();
            this.discussCount = in.readInt();
            this.topicLock = in.readInt();
            this.hidden = in.readInt();
            this.addTime = in.readLong();
            this.topicPic = in.readString();
            // Reads the child list with CREATOR, which calls this constructor again for each
            // nested group.
            this.child = in.createTypedArrayList(GroupBean.CREATOR);
            this.hasFocus = in.readInt();
            this.isParent = in.readInt();
        }

        /**
         * Parcelable needs CREATOR to rebuild a GroupBean from a Parcel and to allocate typed
         * arrays.
         */
        public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
            @Override
            public GroupBean createFromParcel(Parcel source) {
                return new GroupBean(source);
            }

            @Override
            public GroupBean[] newArray(int size) {
                return new GroupBean[size];
            }
        };
    }
}
