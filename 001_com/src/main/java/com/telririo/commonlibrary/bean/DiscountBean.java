/*
 * Maps a discount quote response: rsm holds last_price as a double, discount_amount as an int and
 * a note string, all read through plain getters.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class DiscountBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * last_price : 15
         * discount_amount : 418
         * note :
         */

        @SerializedName("last_price")
        private double lastPrice;
        /**
         * Kept as int, so a fractional discount_amount such as 4.5 makes Gson parsing fail, while
         * lastPrice accepts fractions.
         */
        @SerializedName("discount_amount")
        private int discountAmount;
        /**
         * getNote returns null when the key is missing.
         */
        private String note;

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
