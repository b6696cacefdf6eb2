/*
 * Models the family tree response: the rsm object carries the tree's person groups, three case
 * records for the current, previous and next case, and a gene profile. Gson fills each nested
 * class from the JSON keys in the annotations, and the person lists hold FamilyPersonBean nodes.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyTreeBean extends BaseBean {

    /**
     * Stays null when the response has no rsm object; getRsm does not substitute an empty one.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Each field stays null if its key is absent, and none of these getters replaces null.
     */
    public static class RsmBean {

        @SerializedName("family_relation")
        private FamilyRelationBean familyRelation;

        /**
         * The next and previous cases reuse CaseInfoBean, so all three case fields share the keys
         * case_id, description and category.
         */
        @SerializedName("next_case")
        private CaseInfoBean nextCase;

        @SerializedName("pre_case")
        private CaseInfoBean preCase;

        @SerializedName("case_info")
        private CaseInfoBean caseInfo;

        @SerializedName("gene_profile")
        private GeneProfileBean geneProFile;

        public FamilyRelationBean getFamilyRelation() {
            return familyRelation;
        }

        public void setFamilyRelation(FamilyRelationBean familyRelation) {
            this.familyRelation = familyRelation;
        }

        public CaseInfoBean getNextCase() {
            return nextCase;
        }

        public void setNextCase(CaseInfoBean nextCase) {
            this.nextCase = nextCase;
        }

        public CaseInfoBean getPreCase() {
            return preCase;
        }

        public void setPreCase(CaseInfoBean preCase) {
            this.preCase = preCase;
        }

        public CaseInfoBean getCaseInfo() {
            return caseInfo;
        }

        public void setCaseInfo(CaseInfoBean caseInfo) {
            this.caseInfo = caseInfo;
        }

        public GeneProfileBean getGeneProFile() {
            return geneProFile;
        }

        public void setGeneProFile(GeneProfileBean geneProFile) {
            this.geneProFile = geneProFile;
        }
    }

    /**
     * Getters return raw values, so uniqueId, geneHeadUrl and name can be null.
     */
    public static class GeneProfileBean{

        @SerializedName("unique_id")
        private String uniqueId;

        @SerializedName("genomes_avatar_file")
        private String geneHeadUrl;

        private String name;

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getGeneHeadUrl() {
            return geneHeadUrl;
        }

        public void setGeneHeadUrl(String geneHeadUrl) {
            this.geneHeadUrl = geneHeadUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Its getters return an empty string for any missing value.
     */
    public static class CaseInfoBean {

        @SerializedName("case_id")
        private String caseId;

        private String description;

        private String category;

        public String getCaseId() {
            return caseId == null ? "" : caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCategory() {
            return category == null ? "" : category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }

    /**
     * Person groups of the tree; siblings and brothersister come from separate JSON keys and are
     * kept as separate lists.
     */
    public static class FamilyRelationBean {

        private List<FamilyPersonBean> grandparents;

        private List<FamilyPersonBean> parents;

        private List<FamilyPersonBean> siblings;

        private List<FamilyPersonBean> brothersister;

        private List<FamilyPersonBean> childrens;

        private List<FamilyPersonBean> friends;


        public List<FamilyPersonBean> getGrandparents() {
            // A missing list yields a new empty ArrayList on each call that is never stored, so
            // items added to it are lost; call setGrandparents to keep a list. The same holds for
            // every list getter below.
            return grandparents == null ? new ArrayList<>() : grandparents;
        }

        public void setGrandparents(List<FamilyPersonBean> grandparents) {
            this.grandparents = grandparents;
        }

        public List<FamilyPersonBean> getParents() {
            return parents == null ? new ArrayList<>() : parents;
        }

        public void setParents(List<FamilyPersonBean> parents) {
            this.parents = parents;
        }

        public List<FamilyPersonBean> getSiblings() {
            return siblings == null ? new ArrayList<>() : siblings;
        }

        public void setSiblings(List<FamilyPersonBean> siblings) {
            this.siblings = siblings;
        }

        public List<FamilyPersonBean> getBrothersister() {
            return brothersister == null ? new ArrayList<>() : brothersister;
        }

        public void setBrothersister(List<FamilyPersonBean> brothersister) {
            this.brothersister = brothersister;
        }

        public List<FamilyPersonBean> getChildrens() {
            return childrens == null ? new ArrayList<>() : childrens;
        }

        public void setChildrens(List<FamilyPersonBean> childrens) {
            this.childrens = childrens;
        }

        public List<FamilyPersonBean> getFriends() {
            return friends == null ? new ArrayList<>() : friends;
        }

        public void setFriends(List<FamilyPersonBean> friends) {
            this.friends = friends;
        }

    }

}
