/*
 * Holds a response whose rsm part carries the list of created_link_ids; either reference may be
 * null and is returned as is.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class SaveBindingsBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private List<Integer> created_link_ids;

        public List<Integer> getCreated_link_ids() {
            return created_link_ids;
        }
    }
}
