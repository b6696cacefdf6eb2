/*
 * Response of the user-tag calculation. The nested rsm.user_tag reuses InsuranceUserTagBean's
 * result type, so calculated tags and fetched tags are parsed into the same shape.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 计算用户标签的结果：计算成功时rsm.user_tag为计算出的标签结果
 */
public class CalculateTagBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * Maps the JSON key "user_tag" onto the camel-case field.
         */
        @SerializedName("user_tag")
        private InsuranceUserTagBean.UserTagResultBean userTag;

        public InsuranceUserTagBean.UserTagResultBean getUserTag() {
            return userTag;
        }

        public void setUserTag(InsuranceUserTagBean.UserTagResultBean userTag) {
            this.userTag = userTag;
        }
    }
}
