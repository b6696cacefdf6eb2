/*
 * BaseBean wrapper whose rsm holds a single VideoDetailBean; getRsm returns null if the key is
 * absent.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class VideoDetailRsmBean extends BaseBean {

    private VideoDetailBean rsm;

    public VideoDetailBean getRsm() {
        return rsm;
    }

    public void setRsm(VideoDetailBean rsm) {
        this.rsm = rsm;
    }
}
