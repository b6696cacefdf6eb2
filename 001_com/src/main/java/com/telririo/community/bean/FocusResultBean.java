package com.telririo.community.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * Answer to following a group: type "add" when it is now followed, otherwise it was unfollowed.
 */
public class FocusResultBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
