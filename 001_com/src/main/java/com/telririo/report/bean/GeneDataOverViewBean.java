/*
 * Maps the gene data overview response: an rsm object with the data's name, version and format,
 * counts of loci, apps, cases and crowdsourcing items, and background display fields. isWGS is the
 * only derived value, and it only tests the format string. Every other getter returns the stored
 * field: ints are 0 and strings are null when their keys are missing.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class GeneDataOverViewBean extends BaseBean {

    /**
     * Read from the key "rsm" under default field naming; null when absent, so check getRsm before
     * reading its fields.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private String name;
        private String version;
        private String format;
        @SerializedName("data_age_days")
        private int dataAgeDays;
        /**
         * locus_nums is read into a long, so counts above Integer.MAX_VALUE (2147483647) still
         * parse; the other counts are ints.
         */
        @SerializedName("locus_nums")
        private long locusNum;
        /**
         * The official app and crowdsourcing counts come as total and unlock pairs. Each field is
         * parsed on its own from its own key, and the bean keeps no link between the two halves of
         * a pair.
         */
        @SerializedName("official_app_nums")
        private int officialAppNum;
        @SerializedName("unlock_official_app_nums")
        private int unlockOfficialAppNum;
        @SerializedName("total_cases")
        private int totalCases;
        @SerializedName("total_report_cases")
        private int totalReportCases;
        @SerializedName("free_crowdsourcing_nums")
        private int freeCrowdsourcingNum;
        @SerializedName("cost_crowdsourcing_nums")
        private int costCrowdsourcingNum;
        @SerializedName("unlock_free_crowdsourcing_nums")
        private int unlockFreeCrowdsourcingNum;
        @SerializedName("unlock_cost_crowdsourcing_nums")
        private int unlockCostCrowdsourcingNum;
        private String bgUrl;
        private String bgColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Calls equals on the literal, so a null format gives false instead of throwing. Any
         * format other than this exact string, including one that differs only in case, also gives
         * false.
         */
        public boolean isWGS() {
            return "telririo_wgs_1".equals(format);
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getDataAgeDays() {
            return dataAgeDays;
        }

        public void setDataAgeDays(int dataAgeDays) {
            this.dataAgeDays = dataAgeDays;
        }

        public long getLocusNum() {
            return locusNum;
        }

        public void setLocusNum(long locusNum) {
            this.locusNum = locusNum;
        }

        public int getOfficialAppNum() {
            return officialAppNum;
        }

        public void setOfficialAppNum(int officialAppNum) {
            this.officialAppNum = officialAppNum;
        }

        public int getUnlockOfficialAppNum() {
            return unlockOfficialAppNum;
        }

        public void setUnlockOfficialAppNum(int unlockOfficialAppNum) {
            this.unlockOfficialAppNum = unlockOfficialAppNum;
        }

        public int getTotalCases() {
            return totalCases;
        }

        public void setTotalCases(int totalCases) {
            this.totalCases = totalCases;
        }

        public int getTotalReportCases() {
            return totalReportCases;
        }

        public void setTotalReportCases(int totalReportCases) {
            this.totalReportCases = totalReportCases;
        }

        public int getFreeCrowdsourcingNum() {
            return freeCrowdsourcingNum;
        }

        public void setFreeCrowdsourcingNum(int freeCrowdsourcingNum) {
            this.freeCrowdsourcingNum = freeCrowdsourcingNum;
        }

        public int getCostCrowdsourcingNum() {
            return costCrowdsourcingNum;
        }

        public void setCostCrowdsourcingNum(int costCrowdsourcingNum) {
            this.costCrowdsourcingNum = costCrowdsourcingNum;
        }

        public int getUnlockFreeCrowdsourcingNum() {
            return unlockFreeCrowdsourcingNum;
        }

        public void setUnlockFreeCrowdsourcingNum(int unlockFreeCrowdsourcingNum) {
            this.unlockFreeCrowdsourcingNum = unlockFreeCrowdsourcingNum;
        }

        public int getUnlockCostCrowdsourcingNum() {
            return unlockCostCrowdsourcingNum;
        }

        public void setUnlockCostCrowdsourcingNum(int unlockCostCrowdsourcingNum) {
            this.unlockCostCrowdsourcingNum = unlockCostCrowdsourcingNum;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
