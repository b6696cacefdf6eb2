/*
 * Maps a response whose rsm payload is a list of category items, reached through getRsm and
 * setRsm; the list is null if omitted.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class CategoryListBean extends BaseBean {

    private List<CategoryItemBean> rsm;

    public List<CategoryItemBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<CategoryItemBean> rsm) {
        this.rsm = rsm;
    }

}
