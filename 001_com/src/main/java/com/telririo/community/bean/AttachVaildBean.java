/*
 * Wraps the reply of DiscussApi.attachIsVaild, whose rsm is a list of the same UploadBean entries
 * that an upload returns.
 */
package com.telririo.community.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class AttachVaildBean extends BaseBean {

    private List<AttachUploadBean.UploadBean> rsm;

    public List<AttachUploadBean.UploadBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<AttachUploadBean.UploadBean> rsm) {
        this.rsm = rsm;
    }
}
