package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 甲基化报告的 PDF 地址；rsm 为空表示 PDF 仍在生成
 */
public class MethyPdfResultBean extends BaseBean {
    private String rsm;

    public String getRsm() {
        return rsm;
    }
}
