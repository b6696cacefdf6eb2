/*
 * Holds one shipment record: mail and order numbers, a status code, the sender's contact and
 * address, a send time and a list of barcode and name pairs. The nested record has only getters,
 * so its values can be set only by reflection, as a JSON parser does. Any key missing from the
 * data leaves null, or 0 for the status. BarcodeList can also be built directly with its
 * constructor.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ExpressMessageBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private String mail_no;
        private String order_id;
        /**
         * An int, so an absent value reads as 0 and never as null; the data decides which codes
         * occur.
         */
        private int express_status;
        private String deliver_name;
        private String deliver_mobile;
        private String deliver_province;
        private String deliver_city;
        private String deliver_county;
        private String deliver_address;
        private String deliver_send_time;
        private List<BarcodeList> barcode_list;

        public String getMail_no() {
            return mail_no;
        }

        public List<BarcodeList> getBarcode_list() {
            return barcode_list;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getExpress_status() {
            return express_status;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public String getDeliver_mobile() {
            return deliver_mobile;
        }

        public String getDeliver_province() {
            return deliver_province;
        }

        public String getDeliver_city() {
            return deliver_city;
        }

        public String getDeliver_county() {
            return deliver_county;
        }

        public String getDeliver_address() {
            return deliver_address;
        }

        public String getDeliver_send_time() {
            return deliver_send_time;
        }
    }

    /**
     * Serializable, so lists of these can go through Java serialization; its fields have no
     * setters and are fixed at construction.
     */
    public static class BarcodeList implements Serializable {
        private String barcode;
        private String name;

        public BarcodeList(String barcode, String name) {
            this.barcode = barcode;
            this.name = name;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getName() {
            return name;
        }
    }
}
