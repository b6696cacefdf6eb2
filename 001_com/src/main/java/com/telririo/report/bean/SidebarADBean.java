/*
 * Carries a sidebar window reply: the outer bean wraps an RsmBean whose fields Gson fills by their
 * snake_case names. Getters hand values back unchanged.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class SidebarADBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * An int rather than a boolean, so callers compare it to numbers. It is 0 when the key is
         * absent.
         */
        private int enabled;
        /**
         * These getters return null, not "", when a string key is missing.
         */
        private String sidebar_window_img;
        private String sidebar_window_link;
        /**
         * Both times stay 0 when their keys are absent, so any check against them must allow for
         * 0.
         */
        private int start_time;
        private int end_time;

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public String getSidebar_window_img() {
            return sidebar_window_img;
        }

        public void setSidebar_window_img(String sidebar_window_img) {
            this.sidebar_window_img = sidebar_window_img;
        }

        public String getSidebar_window_link() {
            return sidebar_window_link;
        }

        public void setSidebar_window_link(String sidebar_window_link) {
            this.sidebar_window_link = sidebar_window_link;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }
    }
}
