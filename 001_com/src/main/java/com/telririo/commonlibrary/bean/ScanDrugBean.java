/*
 * Gson-mapped drug found by scanning or search: rsm gives the drug name, its approval number and a
 * list of components, each with a name, an advice string and the case_id of its report.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 扫码或搜索到的药品，及其成分对应的用药报告
 */
public class ScanDrugBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private String drug_name;
        /** 批准文号 */
        private String approval_number;
        /**
         * Null when the JSON has no components key, so check before iterating.
         */
        private List<ComponentsBean> components;

        public String getDrug_name() {
            return drug_name;
        }

        public String getApproval_number() {
            return approval_number;
        }

        public List<ComponentsBean> getComponents() {
            return components;
        }
    }

    public static class ComponentsBean {
        private String name;
        /** 用药建议 */
        private String result;
        /** 对应的报告 ID */
        private String case_id;

        public String getName() {
            return name;
        }

        public String getResult() {
            return result;
        }

        public String getCase_id() {
            return case_id;
        }
    }
}
