/*
 * Parses a list of samples and exposes each one to a picker through OptionDataSet. Gson fills
 * Rsm.sampleList from sample_list. Each WgsUpgradeAvailableInfo maps its uniqueId to the option
 * value and its name to the shown text. Entries are one level deep and have no sub-options.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class WgsUpgradeAvailableBean extends BaseBean {

    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public void setRsm(Rsm rsm) {
        this.rsm = rsm;
    }

    public static class Rsm {
        /**
         * Null when sample_list is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("sample_list")
        private List<WgsUpgradeAvailableInfo> sampleList;

        public List<WgsUpgradeAvailableInfo> getSampleList() {
            return sampleList;
        }

        public void setSampleList(List<WgsUpgradeAvailableInfo> sampleList) {
            this.sampleList = sampleList;
        }
    }

    public static class WgsUpgradeAvailableInfo implements OptionDataSet {

        private String barcode;
        private String name;
        @SerializedName("unique_id")
        private String uniqueId;
        /**
         * Both flags default to false when their keys are missing.
         */
        @SerializedName("can_upgrade")
        private boolean canUpgrade;
        @SerializedName("upgrade_success")
        private boolean upgradeSuccess;

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public boolean isCanUpgrade() {
            return canUpgrade;
        }

        public void setCanUpgrade(boolean canUpgrade) {
            this.canUpgrade = canUpgrade;
        }

        public boolean isUpgradeSuccess() {
            return upgradeSuccess;
        }

        public void setUpgradeSuccess(boolean upgradeSuccess) {
            this.upgradeSuccess = upgradeSuccess;
        }

        /**
         * The option value is uniqueId, so two samples sharing a unique_id give the same value
         * even if their names differ.
         */
        @Override
        public String getValue() {
            return uniqueId;
        }

        /**
         * The label is name, which is null when the key is absent because this getter has no ""
         * fallback.
         */
        @Override
        public CharSequence getCharSequence() {
            return name;
        }

        /**
         * Returns null rather than a list, so an entry carries no child options.
         */
        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }
    }
}
