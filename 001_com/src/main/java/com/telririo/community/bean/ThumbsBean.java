package com.telririo.community.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * Answer to thanking a post: action "add" when the thanks was given, otherwise it was taken back.
 */
public class ThumbsBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private String action;

        public String getAction() {
            return action;
        }
    }
}
