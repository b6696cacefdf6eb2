/*
 * Wraps a reply whose rsm holds a list of WgsUpgradeProgressBean entries, filled by Gson from the
 * list key.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean;

import java.util.List;

public class WgsUpgradeProgressResBean extends BaseBean {

    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public void setRsm(Rsm rsm) {
        this.rsm = rsm;
    }

    public static class Rsm {
        /**
         * Null when the list key is absent, so callers must check it before iterating.
         */
        private List<WgsUpgradeProgressBean> list;

        public List<WgsUpgradeProgressBean> getList() {
            return list;
        }

        public void setList(List<WgsUpgradeProgressBean> list) {
            this.list = list;
        }
    }


}
