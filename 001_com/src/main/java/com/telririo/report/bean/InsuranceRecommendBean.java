/*
 * Recommendation response whose rsm wraps a list of InsuranceBean items.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceRecommendBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private List<InsuranceBean> list;

        public List<InsuranceBean> getList() {
            // A fresh empty list is returned for null and not stored, so items added to it are
            // lost unless setList is called.
            return list == null ? new ArrayList<>() : list;
        }

        public RsmBean setList(List<InsuranceBean> list) {
            this.list = list;
            return this;
        }

    }
}
