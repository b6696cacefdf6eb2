/*
 * Holds a server reply whose rsm part carries four counts, which Gson reads into RsmBean through
 * the @SerializedName keys. The outer class adds only the rsm holder to what BaseBean brings.
 * Callers reach the counts through getRsm(), which returns null when Gson set no rsm.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class RelationCountBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Each count is a primitive int, so a key missing from the JSON leaves it at 0 rather than
         * null, and a real zero cannot be told apart from an absent value.
         */
        @SerializedName("relation_count")
        private int relationCount;
        @SerializedName("family_count")
        private int familyCount;
        @SerializedName("user_similar_result_count")
        private int userSimilarResultCount;
        @SerializedName("surname_count")
        private int surnameCount;

        public int getRelationCount() {
            return relationCount;
        }

        public void setRelationCount(int relationCount) {
            this.relationCount = relationCount;
        }

        public int getFamilyCount() {
            return familyCount;
        }

        public void setFamilyCount(int familyCount) {
            this.familyCount = familyCount;
        }

        public int getUserSimilarResultCount() {
            return userSimilarResultCount;
        }

        public void setUserSimilarResultCount(int userSimilarResultCount) {
            this.userSimilarResultCount = userSimilarResultCount;
        }

        public int getSurnameCount() {
            return surnameCount;
        }

        public void setSurnameCount(int surnameCount) {
            this.surnameCount = surnameCount;
        }
    }
}
