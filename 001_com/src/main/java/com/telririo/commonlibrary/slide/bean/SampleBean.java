/*
 * Sample entry read with Gson. Some snake_case keys are mapped to camelCase fields through
 * SerializedName, while is_methy and bound_time keep their key names as field names. It is flagged
 * at construction to show the right marker, and the adapter gives it the in-progress icon. Its
 * displayed name can come from an attached upgrade progress object instead of the base name. The
 * nested express info holds a single status read from express_status.
 */
package com.telririo.commonlibrary.slide.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean;

public class SampleBean extends BaseReportBean {

    private String barcode;
    @SerializedName("gene_format")
    private String geneFormat;
    @SerializedName("process_status")
    private int processStatus;
    /**
     * Nested object read from express_info_res; it stays null when the key is absent.
     */
    @SerializedName("express_info_res")
    private ExpressInfoBean expressInfoRes;
    @SerializedName("extra_progress")
    private int extraProgress;
    private int sex;
    private int forbidden;
    /**
     * Read from err_time into a long; the same long type holds bound_time.
     */
    @SerializedName("err_time")
    private long failedTime;
    private int is_methy;
    private long bound_time;

    /**
     * Has no SerializedName, so Gson would look for a key spelled exactly like the field; the
     * setter can also attach it.
     */
    private WgsUpgradeProgressBean wgsUpgradeProgressBean;

    public SampleBean() {
        setShowDrawableRight(true);
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGeneFormat() {
        return geneFormat;
    }

    public void setGeneFormat(String geneFormat) {
        this.geneFormat = geneFormat;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public ExpressInfoBean getExpressInfoRes() {
        return expressInfoRes;
    }

    public void setExpressInfoRes(ExpressInfoBean expressInfoRes) {
        this.expressInfoRes = expressInfoRes;
    }

    public int getExtraProgress() {
        return extraProgress;
    }

    public void setExtraProgress(int extraProgress) {
        this.extraProgress = extraProgress;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public long getFailedTime() {
        return failedTime;
    }

    public void setFailedTime(long failedTime) {
        this.failedTime = failedTime;
    }

    public int getIs_methy() {
        return is_methy;
    }

    public void setIs_methy(int is_methy) {
        this.is_methy = is_methy;
    }

    public long getBound_time() {
        return bound_time;
    }

    public void setBound_time(long bound_time) {
        this.bound_time = bound_time;
    }

    public WgsUpgradeProgressBean getWgsUpgradeProgressBean() {
        return wgsUpgradeProgressBean;
    }

    public void setWgsUpgradeProgressBean(WgsUpgradeProgressBean wgsUpgradeProgressBean) {
        this.wgsUpgradeProgressBean = wgsUpgradeProgressBean;
    }

    /**
     * An attached progress object always wins, even when its own name is null. The base name is
     * returned only when no progress object is set.
     */
    @Override
    public String getName() {
        if (wgsUpgradeProgressBean != null) {
            return wgsUpgradeProgressBean.getName();
        }
        return super.getName();
    }

    /**
     * Declared static so Gson can create it without an enclosing SampleBean instance.
     */
    public static class ExpressInfoBean {
        @SerializedName("express_status")
        private int expressStatus;

        public int getExpressStatus() {
            return expressStatus;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
        }
    }
}
