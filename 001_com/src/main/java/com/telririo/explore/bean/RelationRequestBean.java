/*
 * Models a response listing incoming relation requests, split under rsm into a DNA-relatives list
 * and a family list that share one entry type. Gson maps snake_case keys through @SerializedName.
 * Most getters swap null for an empty string or a fresh empty list so callers can bind values
 * without null checks. The swap happens only on read: the stored field stays null, and a list
 * returned for a missing key is new on every call, so adding to it changes nothing in the bean.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public  class RelationRequestBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("dna_relatives_requests")
        private List<RequestBean> dnaRelativesRequests;
        @SerializedName("family_request")
        private List<RequestBean> familyRequest;

        /**
         * Returns a new ArrayList each time the field is null, so a list meant to be kept has to
         * be stored through setDnaRelativesRequests.
         */
        public List<RequestBean> getDnaRelativesRequests() {
            if (dnaRelativesRequests == null)
                return new ArrayList<>();
            return dnaRelativesRequests;
        }

        public void setDnaRelativesRequests(List<RequestBean> dnaRelativesRequests) {
            this.dnaRelativesRequests = dnaRelativesRequests;
        }

        public List<RequestBean> getFamilyRequest() {
            if (familyRequest == null)
                return new ArrayList<>();
            return familyRequest;
        }

        public void setFamilyRequest(List<RequestBean> familyRequest) {
            this.familyRequest = familyRequest;
        }
    }

    public static class RequestBean {

        /**
         * Gson reads this from either id or link_id, so entries that use either key fill the same
         * field; serialization writes it back only as id.
         */
        @SerializedName(value = "id", alternate = "link_id")
        private int id;
        @SerializedName("avatar_url")
        private String avatarUrl;
        /**
         * Accepts note or message as the key, and getNote turns a missing value into an empty
         * string.
         */
        @SerializedName(value = "note", alternate = "message")
        private String note;
        /**
         * Stays 0 when the key is absent, because Gson leaves a missing primitive field at its
         * default value.
         */
        @SerializedName("degree_of_relationship")
        private int degreeOfRelationship;
        @SerializedName("from_relation_extra")
        private String fromRelationExtra;
        private String name;
        private int uid;
        private String sex;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("genomes_avatar_file")
        private String geneHeadUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getDegreeOfRelationship() {
            return degreeOfRelationship;
        }

        public void setDegreeOfRelationship(int degreeOfRelationship) {
            this.degreeOfRelationship = degreeOfRelationship;
        }

        public String getFromRelationExtra() {
            return fromRelationExtra == null ? "" : fromRelationExtra;
        }

        public void setFromRelationExtra(String fromRelationExtra) {
            this.fromRelationExtra = fromRelationExtra;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * sex, and geneHeadUrl below, are returned raw and may be null, unlike the other string
         * getters here.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUniqueId() {
            return uniqueId == null ? "" : uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getAvatarUrl() {
            return avatarUrl == null ? "" : avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getGeneHeadUrl() {
            return geneHeadUrl;
        }

        public void setGeneHeadUrl(String geneHeadUrl) {
            this.geneHeadUrl = geneHeadUrl;
        }
    }
}
