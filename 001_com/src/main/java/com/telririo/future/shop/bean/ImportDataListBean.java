/*
 * Holds the imported-data list. rsm wraps a list of ListBean rows, each with an id, name, barcode,
 * status, add time and payable end time, all kept as Strings.
 */
package com.telririo.future.shop.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 导入数据列表
 */
public class ImportDataListBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String id;
        private String name;
        private String barcode;
        /**
         * PENDING、FAILED、PAYABLE、EXPIRED、TESTING、SUCCESS、REFUND
         */
        private String status;
        @SerializedName("add_time")
        private String addTime;
        /**
         * The payable_end_time key fills payableEndTime. Because the value is a String, any time
         * comparison needs parsing first.
         */
        @SerializedName("payable_end_time")
        private String payableEndTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBarcode() {
            return barcode;
        }

        /**
         * Returns the raw status string. Comparing it with the listed values is case-sensitive, so
         * "success" does not equal "SUCCESS".
         */
        public String getStatus() {
            return status;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPayableEndTime() {
            return payableEndTime;
        }
    }
}
