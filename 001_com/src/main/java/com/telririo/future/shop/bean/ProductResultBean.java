/*
 * Response for the shop product list: the rsm payload holds two lists of ShopItemBean,
 * standard_list and methy_list, matched by field name since no key is renamed.
 */
package com.telririo.future.shop.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ProductResultBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Each list stays null when its key is missing from the response.
         */
        private List<ShopItemBean> standard_list;
        private List<ShopItemBean> methy_list;

        public List<ShopItemBean> getStandard_list() {
            return standard_list;
        }

        public void setStandard_list(List<ShopItemBean> standard_list) {
            this.standard_list = standard_list;
        }

        public List<ShopItemBean> getMethy_list() {
            return methy_list;
        }

        public void setMethy_list(List<ShopItemBean> methy_list) {
            this.methy_list = methy_list;
        }
    }
}
