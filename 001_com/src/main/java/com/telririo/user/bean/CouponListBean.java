/*
 * Gson model of one page of coupons. rsm holds that page's CouponItem list together with a total
 * count. String and list getters turn null into "" or an empty list, so callers can show or
 * iterate results without null checks. Numeric fields fall back to 0 when their key is absent, so
 * a zero cannot be told apart from a missing value.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CouponListBean extends BaseBean {
    private CouponRsm rsm;
    private int identityID;

    public int getIdentityID() {
        return identityID;
    }

    public void setIdentityID(int identityID) {
        this.identityID = identityID;
    }

    public CouponRsm getRsm() {
        return rsm;
    }

    public void setRsm(CouponRsm rsm) {
        this.rsm = rsm;
    }


    /**
     * total is stored apart from the list, so getTotal() and getList().size() can differ.
     */
    public static class CouponRsm {
        private List<CouponItem> list;
        private int total;

        /**
         * A null list yields a new empty ArrayList on each call, so adding to that result does not
         * reach the bean. A non-null list is returned as stored, so edits to it do change the
         * bean.
         */
        public List<CouponItem> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<CouponItem> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class CouponItem {
        /**
         * These are the coupon_status values named in code: 0 usable, 1 used. Any other status
         * matches neither constant.
         */
        public static final int STATUS_USABLE = 0;
        public static final int STATUS_USED = 1;

        private long used_time;
        private int user_coupon_id;
        private String order_id;
        /**
         * reduce_price is an int and discount a float; each reads 0 when absent.
         */
        private int reduce_price;
        private int coupon_status;
        private float discount;
        private String coupon_name;
        private String subtitle;
        /**
         * Raw JSON-backed list; getItem guards it against null.
         */
        private List<Integer> item;
        private int id;
        private long end_time;
        private List<String> product_names;
        private long start_time;
        private String usage_instructions;

        /**
         * Null maps to "", so an empty name and a missing name look the same to callers.
         */
        public String getCoupon_name() {
            return coupon_name == null ? "" : coupon_name;
        }

        public int getCoupon_status() {
            return coupon_status;
        }

        public float getDiscount() {
            return discount;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        /**
         * Like getList, a null field yields a new detached empty list, while a present list is
         * returned as stored.
         */
        public List<Integer> getItem() {
            return item == null ? new ArrayList<>() : item;
        }

        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }

        public List<String> getProduct_names() {
            return product_names == null ? new ArrayList<>() : product_names;
        }

        public int getReduce_price() {
            return reduce_price;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getSubtitle() {
            return subtitle == null ? "" : subtitle;
        }

        public String getUsage_instructions() {
            return usage_instructions == null ? "" : usage_instructions;
        }

        public long getUsed_time() {
            return used_time;
        }

        public int getUser_coupon_id() {
            return user_coupon_id;
        }

        /**
         * The setters store what they are given, null included; the getters then mask a null
         * string or list.
         */
        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_status(int coupon_status) {
            this.coupon_status = coupon_status;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem(List<Integer> item) {
            this.item = item;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setProduct_names(List<String> product_names) {
            this.product_names = product_names;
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

        public void setUsed_time(long used_time) {
            this.used_time = used_time;
        }

        public void setUser_coupon_id(int user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }
    }
}
