/*
 * Gson model whose RsmBean exposes prize, message, img_url, sort and point as public fields with
 * no accessors. sort and point read 0 when absent.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class LuckDrawBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        public String prize;
        public String message;
        public String img_url;
        public int sort;
        public int point;
    }
}
