/*
 * Response wrapper for app configuration. BaseBean carries errno and err, and rsm.list holds the
 * AppConfig payload. getRsm and getList return null when the keys are missing, so check isSuccess
 * and null before reading.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.AppConfig;

/**
 *
 * desc   :APP配置
 */
public class AppConfigBean extends BaseBean {

    /**
     * rsm : {"list":{}}
     */

    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public void setRsm(Rsm rsm) {
        this.rsm = rsm;
    }

    public static class Rsm {
        /**
         * list : {}
         */

        private AppConfig list;

        public AppConfig getList() {
            return list;
        }

        public void setList(AppConfig list) {
            this.list = list;
        }
    }
}
