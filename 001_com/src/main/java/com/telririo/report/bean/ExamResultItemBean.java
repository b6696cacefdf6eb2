package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 体检报告的检查项列表。Each item carries the names and units it may be shown under and, once a
 * value has been entered or scanned, the user's result.
 */
public class ExamResultItemBean extends BaseBean {
    public List<ItemBean> rsm;
    /**
     * Set by the presenter, not the server: the list was reloaded after a complementary scan.
     */
    public boolean requestByScanAgain;

    public static class ItemBean {
        public String id;
        public String name;
        public List<String> alias;
        public List<String> units;
        public ResultBean result;
    }

    public static class ResultBean {
        @SerializedName("data_id")
        public int dataId;
        public String name;
        public String value;
        public String unit;
        @SerializedName("add_time")
        public long addTime;
        @SerializedName("test_date")
        public long testDate;
    }
}
