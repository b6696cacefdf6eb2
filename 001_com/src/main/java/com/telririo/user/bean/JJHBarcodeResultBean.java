/*
 * Holds a detect_type code and a list of methy_link_list entries, each an id and a name. The
 * fields have only getters, so they are set by reflection, and a name-based parser matches the
 * field names as written, underscores included.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class JJHBarcodeResultBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * An int, so an absent key reads as 0.
         */
        private int detect_type;
        private List<Methy_link_list> methy_link_list;

        public int getDetect_type() {
            return detect_type;
        }

        public List<Methy_link_list> getMethy_link_list() {
            return methy_link_list;
        }
    }

    public static class Methy_link_list {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
