/*
 * Holds a list of prize records, each pairing a user name with a prize short name. @SerializedName
 * reads them from user_name and short_name, and the records have getters only.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class UserPrizeInfoBean extends BaseBean {
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("short_name")
        private String shortName;

        public String getUserName() {
            return userName;
        }

        public String getShortName() {
            return shortName;
        }
    }
}
