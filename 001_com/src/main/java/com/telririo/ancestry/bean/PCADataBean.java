/*
 * Gson-mapped PCA coordinates for one sample, keyed by unique_id.
 */
package com.telririo.ancestry.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class PCADataBean extends BaseBean {
    PCAData rsm;

    public PCAData getRsm() {
        return rsm;
    }

    public void setRsm(PCAData rsm) {
        this.rsm = rsm;
    }

    public static class PCAData {
        String unique_id;
        /**
         * PC1 and PC2 are package-private Strings. Gson sets them by reflection whatever their
         * access, and callers must parse them to numbers before numeric use.
         */
        String PC1;
        String PC2;

        public String getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getPC1() {
            return PC1;
        }

        public void setPC1(String PC1) {
            this.PC1 = PC1;
        }

        public String getPC2() {
            return PC2;
        }

        public void setPC2(String PC2) {
            this.PC2 = PC2;
        }
    }
}
