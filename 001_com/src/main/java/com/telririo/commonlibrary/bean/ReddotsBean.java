/*
 * Gson-mapped response whose rsm object reports a set of uppercase-keyed entries, each mapped by
 * @SerializedName onto a camelCase field. Four keys share the two-string HomeLabBean shape, one
 * uses HomeRebateBean with an extra dependent string, and two are kept as raw JsonObject trees for
 * callers to read key by key. A key absent from the response leaves its field null.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ReddotsBean extends BaseBean{

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        @SerializedName(value = "HOME_LAB")
        private HomeLabBean homeLab;
        @SerializedName(value = "HOME_REBATE")
        private HomeRebateBean homeRebate;
        @SerializedName("HOME_RELATIONSHIP")
        private HomeLabBean homeRelationship;
        /**
         * The Java name drops the 1ST part of the key, so search for HOME_1ST_REPORT_NOTIFY when
         * tracing this value.
         */
        @SerializedName("HOME_1ST_REPORT_NOTIFY")
        private HomeLabBean homeReportNotify;
        @SerializedName(value = "DNA_FAMILY_RELATIONSHIP")
        private HomeLabBean dnaFamilyRelationship;
        /**
         * Left as a JsonObject, so no fixed schema applies; callers should check has() before
         * get(), since get() returns null for a missing member.
         */
        @SerializedName(value = "REPORT_UPDATE")
        private JsonObject reportUpdate;
        /**
         * Named wgsUpgrade in Java but filled from REPORT_PRODUCT_UPGRADE; changing the annotation
         * value would stop it being filled.
         */
        @SerializedName(value = "REPORT_PRODUCT_UPGRADE")
        private JsonObject wgsUpgrade;

        public JsonObject getReportUpdate() {
            return reportUpdate;
        }

        public void setReportUpdate(JsonObject reportUpdate) {
            this.reportUpdate = reportUpdate;
        }

        public HomeLabBean getHomeLab() {
            return homeLab;
        }

        public void setHomeLab(HomeLabBean homeLab) {
            this.homeLab = homeLab;
        }

        public HomeRebateBean getHomeRebate() {
            return homeRebate;
        }

        public void setHomeRebate(HomeRebateBean homeRebate) {
            this.homeRebate = homeRebate;
        }

        public HomeLabBean getDnaFamilyRelationship() {
            return dnaFamilyRelationship;
        }

        public void setDnaFamilyRelationship(HomeLabBean dnaFamilyRelationship) {
            this.dnaFamilyRelationship = dnaFamilyRelationship;
        }

        public HomeLabBean getHomeRelationship() {
            return homeRelationship;
        }

        public void setHomeRelationship(HomeLabBean homeRelationship) {
            this.homeRelationship = homeRelationship;
        }

        public HomeLabBean getHomeReportNotify() {
            return homeReportNotify;
        }

        public void setHomeReportNotify(HomeLabBean homeReportNotify) {
            this.homeReportNotify = homeReportNotify;
        }

        public JsonObject getWgsUpgrade() {
            return wgsUpgrade;
        }

        public void setWgsUpgrade(JsonObject wgsUpgrade) {
            this.wgsUpgrade = wgsUpgrade;
        }

        /**
         * Nested inside RsmBean, while HomeLabBean sits in the outer class, so it is referenced as
         * ReddotsBean.RsmBean.HomeRebateBean.
         */
        public static class HomeRebateBean {

            /**
             * Carried as a raw string; no parsing happens here.
             */
            private String dependent;
            private String type;
            private String text;

            public String getDependent() {
                return dependent;
            }

            public void setDependent(String dependent) {
                this.dependent = dependent;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

    }

    /**
     * Shared shape for several entries: a type and a text string, both null when absent.
     */
    public static class HomeLabBean {

        private String type;
        private String text;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
