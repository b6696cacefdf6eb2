/*
 * Gson-mapped methylation report overview: rsm carries the sex, sampling time, avatar, birthday,
 * PDF address, biological age and a list of cards. Each card holds a category id, a title, one
 * headline result and a list of further results. All of these results share MethyCardResultBean,
 * which MethyReportDetailBean also reuses for its entries, so a change to its fields affects both
 * responses.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 甲基化报告总览；birthday 为 0 表示未填写生日，list 为空表示报告尚未生成
 */
public class MethyReportOverviewBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        /**
         * Coded as an int; Gson gives 0 when the key is absent.
         */
        private int sex;
        /** 采样时间，单位秒 */
        private long detect_time;
        private String avatar_file;
        private long birthday;
        /**
         * Null when the JSON omits pdf_url.
         */
        private String pdf_url;
        private String biological_age;
        private List<MethyCardBean> list;

        public int getSex() {
            return sex;
        }

        public long getDetect_time() {
            return detect_time;
        }

        public String getAvatar_file() {
            return avatar_file;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getPdf_url() {
            return pdf_url;
        }

        public String getBiological_age() {
            return biological_age;
        }

        public List<MethyCardBean> getList() {
            return list;
        }
    }

    /**
     * 总览中的一张卡片，category_id 为 1 到 5
     */
    public static class MethyCardBean {
        private int category_id;
        private String title;
        private MethyCardResultBean result;
        /**
         * Further results for the card, kept apart from the single headline result above it.
         */
        private List<MethyCardResultBean> list;

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public MethyCardResultBean getResult() {
            return result;
        }

        public List<MethyCardResultBean> getList() {
            return list;
        }
    }

    /**
     * 一项检测结果；overview_bg 为 green、blue 或其它（红）
     */
    public static class MethyCardResultBean {
        private String name;
        private String icon;
        private String icon_bg;
        private String result;
        private String unit;
        private String overview;
        private String overview_bg;
        /**
         * An int, unlike the string-typed result, so Gson fills 0 when the key is absent.
         */
        private int calendar_age;
        /**
         * q25 and q75 arrive as strings, so any numeric comparison needs parsing by the caller.
         */
        private String q25;
        private String q75;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon_bg() {
            return icon_bg;
        }

        public String getResult() {
            return result;
        }

        public String getUnit() {
            return unit;
        }

        public String getOverview() {
            return overview;
        }

        public String getOverview_bg() {
            return overview_bg;
        }

        public int getCalendar_age() {
            return calendar_age;
        }

        public String getQ25() {
            return q25;
        }

        public String getQ75() {
            return q75;
        }
    }
}
