/*
 * Models a Gson-parsed push settings response in which rsm lists one RsmBean per setting, each
 * with an open flag, a para value and a name.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class PushSettingBean extends BaseBean {

    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<RsmBean> rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * is_open is held as an int rather than a boolean; a missing key leaves 0.
         */
        @SerializedName("is_open")
        private int isOpen;
        private String para;
        private String name;

        /**
         * para and name return an empty string when null.
         */
        public String getPara() {
            return para == null ? "" : para;
        }

        public void setPara(String para) {
            this.para = para;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }
    }
}
