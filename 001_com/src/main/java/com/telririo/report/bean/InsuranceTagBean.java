/*
 * Holds a Gson-parsed response whose rsm.user_tag object groups tag entries into three lists, each
 * under a non-ASCII JSON key named in SerializedName. Every field is public and has no null
 * handling, so a list is null when its key is absent.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class InsuranceTagBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("user_tag")
        public UserTagBean userTag;
    }

    /**
     * The field names match the JSON keys as written, so no SerializedName is needed here.
     */
    public static class ListBean {
        public String id;
        public String tag_name;
        public String status;
        public String default_selection;
        public String default_display;
        public String readonly;
        public String related_user_tag_id;
        public boolean is_selected;
    }

    public static class UserTagBean {
        @SerializedName("身体现状")
        public List<ListBean> healthStatus;
        @SerializedName("重点标签")
        public List<ListBean> keyNote;
        @SerializedName("自选标签")
        public List<ListBean> optionalLabel;
    }
}
