package com.telririo.commonlibrary.manager;

import android.text.TextUtils;

/**
 * Holds where to go after the sample-report flow. The *_JUMP constants are the target names a
 * caller stores here.
 */
public class ReportEnterManager {

    private volatile static ReportEnterManager instance;

    public static final String USER_JUMP = "report.SampleReprotActivity";
    public static final String MAIN_JUMP = "main.MainActivity";
    //主站文章
    public static final String ARTICLE_JUMP = "article.ArticleActivity";
    //我的收藏
    public static final String COLLECT_JUMP = "personal.CollectionActivity";
    //商城产品
    public static final String SHOP_JUMP = "shop.ProductInfoActivity";

    private boolean isShowSample;
    private String jumpActionName;

    // The report a screen sent the user to, until the report tab has opened it.
    private PendingOpenReport pendingReport;

    public static ReportEnterManager getInstance() {
        if (instance == null) {
            synchronized (ReportEnterManager.class) {
                if (instance == null) {
                    instance = new ReportEnterManager();
                }
            }
        }
        return instance;
    }

    public boolean isShowSample() {
        return isShowSample;
    }

    public void setShowSample(boolean showSample) {
        isShowSample = showSample;
    }

    /**
     * Null or empty falls back to MAIN_JUMP, so callers always get a target.
     */
    public String getJumpActionName() {
        if (TextUtils.isEmpty(jumpActionName)) {
            return MAIN_JUMP;
        }
        return jumpActionName;
    }

    public void setJumpActionName(String jumpActionName) {
        this.jumpActionName = jumpActionName;
    }

    /**
     * Records the report to open on the report tab: a gene report by unique id and format, or a
     * methylation report (isMethy) by barcode. It stays pending until markEntered.
     */
    public void setEnterInfo(String uniqueId, String barcode, String name, String format, boolean isMethy) {
        pendingReport = new PendingOpenReport(uniqueId, barcode, name, format, isMethy);
    }

    /**
     * The recorded report has been opened, so it is no longer pending.
     */
    public void markEntered() {
        pendingReport = null;
    }

    /**
     * The recorded report, or null when none is pending; taking it marks it entered.
     */
    public PendingOpenReport pollPendingReport() {
        PendingOpenReport pending = pendingReport;
        markEntered();
        return pending;
    }

    public static class PendingOpenReport {
        public final String uniqueId;
        public final String barcode;
        public final String name;
        public final String format;
        public final boolean methy;

        PendingOpenReport(String uniqueId, String barcode, String name, String format, boolean methy) {
            this.uniqueId = uniqueId;
            this.barcode = barcode;
            this.name = name;
            this.format = format;
            this.methy = methy;
        }
    }

    /**
     * Clears the target to "", which makes getJumpActionName return MAIN_JUMP again.
     */
    public void resetSample() {
        setShowSample(false);
        setJumpActionName("");
    }
}
