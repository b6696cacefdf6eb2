/*
 * Photo guide for one exam category, nested as rsm.result. It holds the icon, a sample image and
 * the list of report kinds that can be recognised.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 体检报告拍照指引：分类图标、示例图片和可识别的报告类型
 */
public class ExamIntroDataBean extends BaseBean {
    /**
     * Fields are public and have no accessors, so callers read them directly and must check each
     * nested level for null.
     */
    public RsmBean rsm;

    public static class RsmBean {
        public IntroBean result;
    }

    public static class IntroBean {
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("intro_img")
        public String introImg;
        /**
         * Each entry names a recognisable report kind and describes it.
         */
        @SerializedName("cases_info")
        public List<CaseInfoBean> casesInfo;
    }

    public static class CaseInfoBean {
        public String name;
        public String description;
    }
}
