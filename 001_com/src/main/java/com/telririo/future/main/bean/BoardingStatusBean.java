/*
 * Maps an onboarding-status response that carries errno and err itself and keeps its payload in
 * rsm. Unlike the other beans here, the outer class does not extend BaseBean; only the nested
 * RsmBean does. The payload holds an onboarding flag and lists of followed topics, users and
 * categories.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class BoardingStatusBean {

    private RsmBean rsm;
    /**
     * Public yet also exposed through a getter and setter, so callers may read or write it either
     * way with the same effect.
     */
    public int errno;
    public String err;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    /**
     * Fields use snake_case names that already match the JSON keys, so no SerializedName
     * annotations are needed.
     */
    public static class RsmBean extends BaseBean{

        /**
         * An int filled from has_onboarding; when the key is missing Gson leaves it at 0.
         */
        private int has_onboarding;
        /**
         * The list fields stay null, not empty, when the response omits them, so callers must
         * check before iterating.
         */
        private List<String> focus_topic;
        private List<String> focus_user;
        private List<CategoryItemBean> focus_category;

        public int getHas_onboarding() {
            return has_onboarding;
        }

        public void setHas_onboarding(int has_onboarding) {
            this.has_onboarding = has_onboarding;
        }

        public List<String> getFocus_topic() {
            return focus_topic;
        }

        public void setFocus_topic(List<String> focus_topic) {
            this.focus_topic = focus_topic;
        }

        public List<String> getFocus_user() {
            return focus_user;
        }

        public void setFocus_user(List<String> focus_user) {
            this.focus_user = focus_user;
        }

        public List<CategoryItemBean> getFocus_category() {
            return focus_category;
        }

        public void setFocus_category(List<CategoryItemBean> focus_category) {
            this.focus_category = focus_category;
        }

    }
}
