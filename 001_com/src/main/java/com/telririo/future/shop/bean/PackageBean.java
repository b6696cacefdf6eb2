/*
 * Response wrapper whose rsm payload carries a total amount and a list of upgrade package entries.
 * These are mapped from the total_amount and upgrade_package keys; the other response fields come
 * from BaseBean.
 */
package com.telririo.future.shop.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class PackageBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("total_amount")
        private String totalAmount;
        @SerializedName("upgrade_package")
        private List<String> upgradePackage;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<String> getUpgradePackage() {
            return upgradePackage;
        }

        public void setUpgradePackage(List<String> upgradePackage) {
            this.upgradePackage = upgradePackage;
        }
    }
}
