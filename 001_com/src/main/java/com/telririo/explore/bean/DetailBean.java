/*
 * Gson data model for one relation-detail response, whose JSON nests a payload under the rsm key
 * with sections for the requesting user ("self"), a target user, the link between them and listed
 * comparison results. Gson fills fields by reflection, matching each field to the key in its
 * SerializedName or, without one, to the field name. It does not call the setters. Each getter is
 * independent: some fall back to an empty String or a fresh empty list when the key was missing or
 * null, while the others hand back null. Int fields read 0 when the key is absent.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AncestryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response; the body sits in rsm, and relation is a sibling of rsm rather than part of
 * it.
 */
public class DetailBean extends BaseBean {
    /**
     * Named codes for relation; nothing in this class compares against them.
     */
    public static final int GENE_RELATION = 2;
    public static final int FAMILY = 1;

    private RsmBean rsm;
    /**
     * Primitive int, so a missing key leaves 0, which matches neither FAMILY (1) nor GENE_RELATION
     * (2).
     */
    private int relation;

    /**
     * Returns null when the response has no rsm object, so callers reach nested beans only after a
     * null check here.
     */
    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    /**
     * Payload holding self data, target data, the relation record, a DNA-relative match and its
     * link, plus listed result sections; any section absent from the JSON stays null unless its
     * getter substitutes a default.
     */
    public static class RsmBean {
        @SerializedName("self_info")
        private SelfInfoBean selfInfo;
        @SerializedName("target_info")
        private TargetInfoBean targetInfo;
        @SerializedName("relation_info")
        private RelationInfoBean relationInfo;
        @SerializedName("dna_relative")
        private DNARelativeBean dnaRelative;
        /**
         * listInfo and wgsInfo use the same element type, so both arrive as category-plus-rows
         * groups, but only getListInfo guards against null.
         */
        @SerializedName("list_info")
        private List<ListInfoBean> listInfo;
        @SerializedName("ancestry_composition")
        private List<AncestryBean> ancestryComposition;
        @SerializedName("wgs_info")
        private List<ListInfoBean> wgsInfo;

        /**
         * Kept as raw text; getStatus maps null to "" so comparisons like equals never meet null.
         */
        private String status;
        /**
         * Int flag left at 0 when the key is missing, so a missing key reads the same as an
         * explicit 0.
         */
        @SerializedName("is_self")
        private int isSelf;
        @SerializedName("dna_relatives_link")
        private DNARelativeLinkBean mDNARelativeLinkBean;

        public SelfInfoBean getSelfInfo() {
            return selfInfo;
        }

        public void setSelfInfo(SelfInfoBean selfInfo) {
            this.selfInfo = selfInfo;
        }

        public TargetInfoBean getTargetInfo() {
            return targetInfo;
        }

        public void setTargetInfo(TargetInfoBean targetInfo) {
            this.targetInfo = targetInfo;
        }

        public RelationInfoBean getRelationInfo() {
            return relationInfo;
        }

        public void setRelationInfo(RelationInfoBean relationInfo) {
            this.relationInfo = relationInfo;
        }

        public DNARelativeBean getDnaRelative() {
            return dnaRelative;
        }

        public void setDnaRelative(DNARelativeBean dnaRelative) {
            this.dnaRelative = dnaRelative;
        }

        /**
         * When the key was missing this returns a new empty ArrayList on every call, not stored,
         * so adding to the result changes nothing in the bean; a present list is returned as-is
         * and changes do reach it.
         */
        public List<ListInfoBean> getListInfo() {
            return listInfo == null ? new ArrayList<>() : listInfo;
        }

        public void setListInfo(List<ListInfoBean> listInfo) {
            this.listInfo = listInfo;
        }

        /**
         * Same fallback as getListInfo: a detached empty list when absent, the live list
         * otherwise.
         */
        public List<AncestryBean> getAncestryComposition() {
            return ancestryComposition == null ? new ArrayList<>() : ancestryComposition;
        }

        public void setAncestryComposition(List<AncestryBean> ancestryComposition) {
            this.ancestryComposition = ancestryComposition;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public DNARelativeLinkBean getDNARelativeLinkBean() {
            return mDNARelativeLinkBean;
        }

        public void setDNARelativeLinkBean(DNARelativeLinkBean DNARelativeLinkBean) {
            mDNARelativeLinkBean = DNARelativeLinkBean;
        }

        /**
         * Unlike getListInfo, no fallback: returns null when wgs_info was absent or null, so
         * iterate only after a null check.
         */
        public List<ListInfoBean> getWgsInfo() {
            return wgsInfo;
        }

        public void setWgsInfo(List<ListInfoBean> wgsInfo) {
            this.wgsInfo = wgsInfo;
        }
    }

    /**
     * One titled group of comparison rows; category falls back to "" and info to a detached empty
     * list, so a group with missing keys still renders as an empty section.
     */
    public static class ListInfoBean {
        private String category;
        private List<ContrastDetailBean> info;

        public String getCategory() {
            return category == null ? "" : category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<ContrastDetailBean> getInfo() {
            return info == null ? new ArrayList<>() : info;
        }

        public void setInfo(List<ContrastDetailBean> info) {
            this.info = info;
        }
    }

    /**
     * DNA match between two users, named by uniqueIdA and uniqueIdB; the five String fields read
     * "" when null, degreeOfRelationship reads 0 when absent.
     */
    public static class DNARelativeBean {
        private String id;
        @SerializedName("unique_id_a")
        private String uniqueIdA;
        @SerializedName("unique_id_b")
        private String uniqueIdB;
        @SerializedName("degree_of_relationship")
        private int degreeOfRelationship;
        /**
         * Held as a String as received, so any numeric use requires the caller to parse it and
         * handle a non-numeric or "" value.
         */
        @SerializedName("segment_share")
        private String segmentShare;
        @SerializedName("add_time")
        private String addTime;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUniqueIdA() {
            return uniqueIdA == null ? "" : uniqueIdA;
        }

        public void setUniqueIdA(String uniqueIdA) {
            this.uniqueIdA = uniqueIdA;
        }

        public String getUniqueIdB() {
            return uniqueIdB == null ? "" : uniqueIdB;
        }

        public void setUniqueIdB(String uniqueIdB) {
            this.uniqueIdB = uniqueIdB;
        }

        public int getDegreeOfRelationship() {
            return degreeOfRelationship;
        }

        public void setDegreeOfRelationship(int degreeOfRelationship) {
            this.degreeOfRelationship = degreeOfRelationship;
        }

        public String getSegmentShare() {
            return segmentShare == null ? "" : segmentShare;
        }

        public void setSegmentShare(String segmentShare) {
            this.segmentShare = segmentShare;
        }

        public String getAddTime() {
            return addTime == null ? "" : addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }

    /**
     * Recorded relation from uniqueId to targetId with its label fields; every getter maps null to
     * "", so an empty string here can mean either an absent key or an empty value.
     */
    public static class RelationInfoBean {
        private String id;
        @SerializedName("link_id")
        private String linkId;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("target_id")
        private String targetId;
        @SerializedName("relation_en")
        private String relationEn;
        @SerializedName("relation_parent")
        private String relationParent;
        @SerializedName("relation_extra")
        private String relationExtra;
        @SerializedName("add_time")
        private String addTime;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId == null ? "" : linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getUniqueId() {
            return uniqueId == null ? "" : uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getTargetId() {
            return targetId == null ? "" : targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getRelationEn() {
            return relationEn == null ? "" : relationEn;
        }

        public void setRelationEn(String relationEn) {
            this.relationEn = relationEn;
        }

        public String getRelationParent() {
            return relationParent == null ? "" : relationParent;
        }

        public void setRelationParent(String relationParent) {
            this.relationParent = relationParent;
        }

        public String getRelationExtra() {
            return relationExtra == null ? "" : relationExtra;
        }

        public void setRelationExtra(String relationExtra) {
            this.relationExtra = relationExtra;
        }

        public String getAddTime() {
            return addTime == null ? "" : addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }

    /**
     * Target user's profile, haplogroups and ancient-ancestry entry; all three getters return null
     * when the matching key is missing.
     */
    public static class TargetInfoBean {
        @SerializedName("genedata_info_target")
        private GeneDataInfoBean geneDataInfo;
        @SerializedName("haplogroup_target")
        private HaplogroupBean haplogroupTarget;
        @SerializedName("ancient_ancestry_neandertal_target")
        private AncientBean ancientTarget;

        public GeneDataInfoBean getGeneDataInfo() {
            return geneDataInfo;
        }

        public void setGeneDataInfo(GeneDataInfoBean geneDataInfo) {
            this.geneDataInfo = geneDataInfo;
        }

        public HaplogroupBean getHaplogroupTarget() {
            return haplogroupTarget;
        }

        public void setHaplogroupTarget(HaplogroupBean haplogroupTarget) {
            this.haplogroupTarget = haplogroupTarget;
        }

        public AncientBean getAncientTarget() {
            return ancientTarget;
        }

        public void setAncientTarget(AncientBean ancientTarget) {
            this.ancientTarget = ancientTarget;
        }
    }

    /**
     * Basic target identity; only getName has a null fallback.
     */
    public static class GeneDataInfoBean {
        @SerializedName("genomes_avatar_file")
        private String geneHeadUrl;
        @SerializedName("unique_id")
        private String uniqueId;
        private String name;
        private int uid;

        /**
         * Returns the raw avatar value, so null when genomes_avatar_file is missing; image loaders
         * receiving it need to handle null.
         */
        public String getGeneHeadUrl() {
            return geneHeadUrl;
        }

        public void setGeneHeadUrl(String geneHeadUrl) {
            this.geneHeadUrl = geneHeadUrl;
        }

        /**
         * May be null, unlike the "" fallback used by uniqueId getters in the other beans.
         */
        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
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
    }

    /**
     * Pair of ParentBean objects read from JSON keys y and mt; either is null when its key is
     * absent, so check before calling getHaplogroup.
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

    /**
     * Single-string wrapper reused here and by FamilyAncestryBean's haplogroup map; getHaplogroup
     * returns "" for null.
     */
    public static class ParentBean {
        private String haplogroup;

        public String getHaplogroup() {
            return haplogroup == null ? "" : haplogroup;
        }

        public void setHaplogroup(String haplogroup) {
            this.haplogroup = haplogroup;
        }
    }


    /**
     * Shared by SelfInfoBean and TargetInfoBean, so one shape covers both sides of a comparison;
     * every field is a String and reads "" when null.
     */
    public static class AncientBean {
        private String id;
        /**
         * No SerializedName, so Gson binds this to the JSON key unique_id exactly as spelled.
         */
        private String unique_id;
        /**
         * A String, so "" (absent) must be ruled out before parsing it as a number.
         */
        private String percentage;
        private String pop;
        private String rank;
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("update_time")
        private String updateTime;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getPercentage() {
            return percentage == null ? "" : percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getPop() {
            return pop == null ? "" : pop;
        }

        public void setPop(String pop) {
            this.pop = pop;
        }

        public String getRank() {
            return rank == null ? "" : rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getAddTime() {
            return addTime == null ? "" : addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Requesting user's side of the comparison, mirroring the haplogroup and ancient-ancestry
     * parts of TargetInfoBean; both getters may return null.
     */
    public static class SelfInfoBean {
        @SerializedName("haplogroup_self")
        private HaplogroupBean haplogroupSelf;
        @SerializedName("ancient_ancestry_neandertal_self")
        private AncientBean ancientSelf;


        public HaplogroupBean getHaplogroupSelf() {
            return haplogroupSelf;
        }

        public void setHaplogroupSelf(HaplogroupBean haplogroupSelf) {
            this.haplogroupSelf = haplogroupSelf;
        }

        public AncientBean getAncientSelf() {
            return ancientSelf;
        }

        public void setAncientSelf(AncientBean ancientSelf) {
            this.ancientSelf = ancientSelf;
        }
    }

    /**
     * Link between a requesting and a target user with its note and status; the int fields read 0
     * when absent.
     */
    public static class DNARelativeLinkBean {
        private int id;
        @SerializedName("unique_id_request")
        private String uniqueIdRequest;
        @SerializedName("unique_id_target")
        private String uniqueIdTarget;
        @SerializedName("dna_relative_id")
        private int dnaRelativeId;
        private String note;
        private String status;
        /**
         * An int here while every other add_time in this file is a String; Gson accepts a number
         * or a numeric string, but a non-numeric string makes parsing throw.
         */
        private int add_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUniqueIdRequest() {
            return uniqueIdRequest == null ? "" : uniqueIdRequest;
        }

        public void setUniqueIdRequest(String uniqueIdRequest) {
            this.uniqueIdRequest = uniqueIdRequest;
        }

        public String getUniqueIdTarget() {
            return uniqueIdTarget == null ? "" : uniqueIdTarget;
        }

        public void setUniqueIdTarget(String uniqueIdTarget) {
            this.uniqueIdTarget = uniqueIdTarget;
        }

        public int getDnaRelativeId() {
            return dnaRelativeId;
        }

        public void setDnaRelativeId(int dnaRelativeId) {
            this.dnaRelativeId = dnaRelativeId;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }
    }
}
