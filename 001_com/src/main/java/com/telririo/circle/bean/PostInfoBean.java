/*
 * Wraps a single PostBean in rsm; getRsm returns null until rsm is set or deserialized.
 */
package com.telririo.circle.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * @describe 帖子实体
 */
public class PostInfoBean extends BaseBean {

    private PostBean rsm;

    public PostBean getRsm() {
        return rsm;
    }

    public void setRsm(PostBean rsm) {
        this.rsm = rsm;
    }
}
