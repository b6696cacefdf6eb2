/*
 * Gson model of a points notice response: rsm holds notify_message, a list of entries that each
 * pair a point label such as "+100分" with a message text.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class UploadPointBean extends BaseBean {

    /**
     * notify_message : [{"point":"+100分","notify_message":"您上传了样本检测1004"},{"point":"+50分","notify_message":"您申请阅遗 1004"}]
     */

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private List<NotifyMessageBean> notify_message;

        public List<NotifyMessageBean> getNotify_message() {
            return notify_message;
        }

        public void setNotify_message(List<NotifyMessageBean> notify_message) {
            this.notify_message = notify_message;
        }
    }

    public static class NotifyMessageBean {
        /**
         * point : +100分
         * notify_message : 您上传了样本检测1004
         */

        private String point;
        private String notify_message;

        /**
         * Getters in this file return fields as parsed, so a missing key gives null rather than
         * "".
         */
        public String getNotify_message() {
            return notify_message;
        }

        public void setNotify_message(String notify_message) {
            this.notify_message = notify_message;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
