/*
 * Gson model whose RsmBean holds four snake-case fields, so the field names themselves act as the
 * JSON keys without @SerializedName. The getters return the fields unchanged, so any of them may
 * be null.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class MetyReportInfoBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private String pdf_url;
        private String methy_link_name;
        /**
         * This is a Boolean wrapper, not a boolean, so it stays null when the key is missing.
         * Unboxing it in a condition then throws NullPointerException.
         */
        private Boolean has_birthday;
        private String biological_age;

        public String getMethy_link_name() {
            return methy_link_name;
        }

        public void setMethy_link_name(String methy_link_name) {
            this.methy_link_name = methy_link_name;
        }

        public String getBiological_age() {
            return biological_age;
        }

        public void setBiological_age(String biological_age) {
            this.biological_age = biological_age;
        }

        public Boolean getHas_birthday() {
            return has_birthday;
        }

        public void setHas_birthday(Boolean has_birthday) {
            this.has_birthday = has_birthday;
        }

        public String getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }
    }
}
