/*
 * Holds a parsed response whose payload sits under the rsm key: a numeric score, two integer
 * values read from snake_case keys, and two lists of rank/probability string pairs. Gson fills the
 * nested types by field name, or by the key given in @SerializedName. Every getter returns the raw
 * field, so absent keys leave the ints at 0, the score at 0.0, and the lists or strings null.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public  class ReckoningBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName("has_partner")
        private int hasPartner;
        private double score;
        /**
         * Unlike the null-safe list getters in the sibling beans, this list and probability1 come
         * back null when their key is missing, so callers must check before iterating.
         */
        private List<ProbabilityBean> probability;
        @SerializedName("sex_genetic")
        private int sexGenetic;
        private List<ProbabilityBean> probability1;

        public int getHasPartner() {
            return hasPartner;
        }

        public void setHasPartner(int hasPartner) {
            this.hasPartner = hasPartner;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public List<ProbabilityBean> getProbability() {
            return probability;
        }

        public void setProbability(List<ProbabilityBean> probability) {
            this.probability = probability;
        }

        public int getSexGenetic() {
            return sexGenetic;
        }

        public void setSexGenetic(int sexGenetic) {
            this.sexGenetic = sexGenetic;
        }

        public List<ProbabilityBean> getProbability1() {
            return probability1;
        }

        public void setProbability1(List<ProbabilityBean> probability1) {
            this.probability1 = probability1;
        }
    }

    /**
     * Both values stay strings and nothing here parses them, so turning probability into a number
     * is left to the caller.
     */
    public static class ProbabilityBean {

        private String rank;
        private String probability;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }
    }
}
