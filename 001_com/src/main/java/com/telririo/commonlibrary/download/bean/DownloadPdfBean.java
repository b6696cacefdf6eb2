/*
 * Response model extending BaseBean; the PDF url sits in a nested rsm object, which stays null
 * unless filled, so check it before calling getUrl.
 */
package com.telririo.commonlibrary.download.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 报告 PDF 的下载地址
 */
public class DownloadPdfBean extends BaseBean {
    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public static class Rsm {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
