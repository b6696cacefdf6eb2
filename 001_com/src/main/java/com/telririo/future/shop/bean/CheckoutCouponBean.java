/*
 * Holds checkout coupon data: a BaseBean subclass whose rsm object splits coupons into an
 * available list and an unavailable list, each entry a CheckoutCouponInfo. The list and string
 * getters turn null into a new empty list or an empty string, so callers can loop or display
 * without null checks. Numeric fields read as zero until set.
 */
package com.telririo.future.shop.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CheckoutCouponBean
        extends BaseBean {

    /**
     * Unlike the nested getters, getRsm hands back null unchanged when rsm was never set, so
     * callers must check it first.
     */
    private CheckoutCouponRsm rsm;

    public CheckoutCouponRsm getRsm() {
        return rsm;
    }

    public void setRsm(CheckoutCouponRsm rsm) {
        this.rsm = rsm;
    }

    public static class CheckoutCouponRsm {

        private List<CheckoutCouponInfo> available;
        private List<CheckoutCouponInfo> unavailable;

        public List<CheckoutCouponInfo> getAvailable() {
            // A null list yields a fresh ArrayList on every call and is not stored, so items added
            // to that result are lost; getAvailable().add(x) on an unset field leaves available
            // still null.
            if (available == null) {
                return new ArrayList<>();
            }
            return available;
        }

        public List<CheckoutCouponInfo> getUnavailable() {
            // Same rule as getAvailable: an unset unavailable field reads as a new empty list each
            // time.
            if (unavailable == null) {
                return new ArrayList<>();
            }
            return unavailable;
        }

        public void setAvailable(List<CheckoutCouponInfo> available) {
            this.available = available;
        }

        public void setUnavailable(List<CheckoutCouponInfo> unavailable) {
            this.unavailable = unavailable;
        }
    }

    public static class CheckoutCouponInfo {

        private String coupon_name;
        /**
         * Both discount floats stay 0.0 when unset, so zero cannot be told apart from a missing
         * value.
         */
        private float discount;
        private float discount_amount;// 折扣
        private long end_time;// 截止时间
        private int id;//券id
        /**
         * getItem gives a new empty list while this is null, following the same no-store rule as
         * the coupon lists.
         */
        private List<Integer> item;// 可使用的商品id
        private int reduce_price;// 满减价格
        private long start_time;// 生效时间
        private String subtitle;// 适用范围标题
        private String usage_instructions;// 使用说明
        private int user_coupon_id;// 用户券id

        public String getCoupon_name() {
            // Null strings read as "", the same for subtitle and usage_instructions.
            if (coupon_name == null) {
                return "";
            }
            return coupon_name;
        }

        public float getDiscount() {
            return discount;
        }

        public float getDiscount_amount() {
            return discount_amount;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public List<Integer> getItem() {
            if (item == null) {
                return new ArrayList<>();
            }
            return item;
        }

        public int getReduce_price() {
            return reduce_price;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getSubtitle() {
            if (subtitle == null) {
                return "";
            }
            return subtitle;
        }

        public String getUsage_instructions() {
            if (usage_instructions == null) {
                return "";
            }
            return usage_instructions;
        }

        public int getUser_coupon_id() {
            return user_coupon_id;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setDiscount_amount(float discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem(List<Integer> item) {
            // The list reference is kept as passed, so later changes the caller makes to that list
            // show through getItem.
            this.item = item;
        }

        public void setReduce_price(int reduce_price) {
            this.reduce_price = reduce_price;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setUsage_instructions(String usage_instructions) {
            this.usage_instructions = usage_instructions;
        }

        public void setUser_coupon_id(int user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }
    }
}
