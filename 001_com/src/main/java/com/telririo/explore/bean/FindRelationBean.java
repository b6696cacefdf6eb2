/*
 * Models a relationship list response: rsm holds the relationship entries, a genomes list and a
 * total count. The class constants are the status strings pending, confirmed, request,
 * unconfirmed, rejected and disconnected. RelationshipBean implements Parcelable so an entry can
 * pass through a Parcel and be rebuilt, which needs writeToParcel and the Parcel constructor to
 * use the same field order.
 */
package com.telririo.explore.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FindRelationBean extends BaseBean {

    public static final String PENDING = "pending";//待定
    public static final String CONFIRMED = "confirmed";//确定
    public static final String REQUEST = "request";
    public static final String UNCONFIRMED = "unconfirmed";
    public static final String REJECTED = "rejected";//被拒绝


    public static final String DISCONNECTED = "disconnected";//断开连接

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Read from the relationship key; getRelationship replaces null with a new empty list that
         * is not stored back, so adding to it does not change this bean.
         */
        private List<RelationshipBean> relationship;


        /**
         * The field name genomes_list is itself the JSON key, and its getter returns null when the
         * key is missing.
         */
        private List<GeneDataBean> genomes_list;

        /**
         * Taken from relationship_total as sent; it is not counted from the relationship list.
         */
        @SerializedName("relationship_total")
        private int relationshipTotal;


        public int getRelationshipTotal() {
            return relationshipTotal;
        }

        public void setRelationshipTotal(int relationshipTotal) {
            this.relationshipTotal = relationshipTotal;
        }

        public List<RelationshipBean> getRelationship() {
            return relationship == null ? new ArrayList<>() : relationship;
        }

        public void setRelationship(List<RelationshipBean> relationship) {
            this.relationship = relationship;
        }

        public List<GeneDataBean> getGenomes_list() {
            return genomes_list;
        }

        public void setGenomes_list(List<GeneDataBean> genomes_list) {
            this.genomes_list = genomes_list;
        }
    }


    /**
     * Getters return raw values, so any of the four fields can be null.
     */
    public static class GeneDataBean {

        private String name;

        private String format;

        @SerializedName("unique_id")
        private String uniqueId;

        @SerializedName("avatar_url")
        private String avatarUrl;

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

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * One relationship entry; every field is both mapped from JSON and copied through the Parcel
     * methods below.
     */
    public static class RelationshipBean implements Parcelable {

        private int id;

        private int uid;

        private String sex;

        @SerializedName("link_string")
        private String linkString;

        @SerializedName("avatar_url")
        private String avatarUrl;

        @SerializedName("link_status")
        private String linkStatus;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("unique_id")
        private String uniqueId;

        /**
         * Read as an int from degree_of_relationship; it stays 0 when the key is absent.
         */
        @SerializedName("degree_of_relationship")
        private int degreeOfRelationship;

        @SerializedName("add_time")
        private int addTime;

        private String name;

        @SerializedName("genomes_avatar_file")
        private String geneHeadUrl;

        /**
         * Reads fields in the same order writeToParcel writes them: id, uid, avatarUrl,
         * linkStatus, linkString, userName, uniqueId, degreeOfRelationship, addTime, name,
         * geneHeadUrl, sex. A Parcel carries no field names, so reordering one side, or adding a
         * field to only one side, shifts every later value into the wrong field.
         */
        protected RelationshipBean(Parcel in) {
            id = in.readInt();
            uid = in.readInt();
            avatarUrl = in.readString();
            linkStatus = in.readString();
            linkString = in.readString();
            userName = in.readString();
            uniqueId = in.readString();
            degreeOfRelationship = in.readInt();
            addTime = in.readInt();
            name = in.readString();
            geneHeadUrl = in.readString();
            sex = in.readString();
        }

        /**
         * Android rebuilds entries from a Parcel through this CREATOR, and builds arrays of them
         * through newArray; it must stay public, static and named CREATOR.
         */
        public static final Creator<RelationshipBean> CREATOR = new Creator<RelationshipBean>() {
            @Override
            public RelationshipBean createFromParcel(Parcel in) {
                return new RelationshipBean(in);
            }

            @Override
            public RelationshipBean[] newArray(int size) {
                return new RelationshipBean[size];
            }
        };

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

        public String getLinkString() {
            return linkString == null ? "" : linkString;
        }

        public void setLinkString(String linkString) {
            this.linkString = linkString;
        }

        /**
         * Unlike most getters here, getSex and getGeneHeadUrl return null rather than an empty
         * string when the value is absent.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAvatarUrl() {
            return avatarUrl == null ? "" : avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getLinkStatus() {
            return linkStatus == null ? "" : linkStatus;
        }

        public void setLinkStatus(String linkStatus) {
            this.linkStatus = linkStatus;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUniqueId() {
            return uniqueId == null ? "" : uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public int getDegreeOfRelationship() {
            return degreeOfRelationship;
        }

        public void setDegreeOfRelationship(int degreeOfRelationship) {
            this.degreeOfRelationship = degreeOfRelationship;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGeneHeadUrl() {
            return geneHeadUrl;
        }

        public void setGeneHeadUrl(String geneHeadUrl) {
            this.geneHeadUrl = geneHeadUrl;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor; sex goes last here even though
            // it is declared third.
            dest.writeInt(id);
            dest.writeInt(uid);
            dest.writeString(avatarUrl);
            dest.writeString(linkStatus);
            dest.writeString(linkString);
            dest.writeString(userName);
            dest.writeString(uniqueId);
            dest.writeInt(degreeOfRelationship);
            dest.writeInt(addTime);
            dest.writeString(name);
            dest.writeString(geneHeadUrl);
            dest.writeString(sex);
        }
    }
}
