/*
 * Gson-mapped methylation report detail whose rsm holds five separately named lists of entries.
 * Each entry pairs a result card, reusing MethyReportOverviewBean.MethyCardResultBean, with title
 * and text sections and a list of sub-items. Each sub-item again has a result card and sections
 * but no list of its own, so the nesting stops at two levels.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 甲基化报告详情，按 category_1 到 category_5 分成五组
 */
public class MethyReportDetailBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * Field names match the JSON keys category_1 to category_5 exactly; any key missing from
         * the response leaves its list null, so each getter needs a null check.
         */
        private List<MethyReportDetailResult> category_1;
        private List<MethyReportDetailResult> category_2;
        private List<MethyReportDetailResult> category_3;
        private List<MethyReportDetailResult> category_4;
        private List<MethyReportDetailResult> category_5;

        public List<MethyReportDetailResult> getCategory_1() {
            return category_1;
        }

        public List<MethyReportDetailResult> getCategory_2() {
            return category_2;
        }

        public List<MethyReportDetailResult> getCategory_3() {
            return category_3;
        }

        public List<MethyReportDetailResult> getCategory_4() {
            return category_4;
        }

        public List<MethyReportDetailResult> getCategory_5() {
            return category_5;
        }
    }

    public static class MethyReportDetailResult {
        private MethyReportOverviewBean.MethyCardResultBean result;
        /**
         * Several title and text sections per entry, kept in the order the server sends them.
         */
        private List<MethyReportDetailResultMarkdown> markdown;
        private List<MethyReportDetailListResult> list;

        public MethyReportOverviewBean.MethyCardResultBean getResult() {
            return result;
        }

        public List<MethyReportDetailResultMarkdown> getMarkdown() {
            return markdown;
        }

        public List<MethyReportDetailListResult> getList() {
            return list;
        }
    }

    /**
     * Same shape as MethyReportDetailResult minus the list field, so a sub-item cannot hold
     * children of its own.
     */
    public static class MethyReportDetailListResult {
        private MethyReportOverviewBean.MethyCardResultBean result;
        private List<MethyReportDetailResultMarkdown> markdown;

        public MethyReportOverviewBean.MethyCardResultBean getResult() {
            return result;
        }

        public List<MethyReportDetailResultMarkdown> getMarkdown() {
            return markdown;
        }
    }

    public static class MethyReportDetailResultMarkdown {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
