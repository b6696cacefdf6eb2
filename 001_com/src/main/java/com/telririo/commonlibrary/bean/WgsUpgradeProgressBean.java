/*
 * Upgrade progress for one report, passed between Android components as a Parcelable.
 * writeToParcel writes id, name, status and barcode as strings, and the Parcel constructor reads
 * them back in that same order. CREATOR is the hook Android uses to rebuild single instances and
 * arrays.
 */
package com.telririo.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 芯片报告升级全基因组的进度；status 为 PENDING、AVAILABLE 或 FAIL
 */
public class WgsUpgradeProgressBean implements Parcelable {
    /** 报告的 unique_id */
    private String id;
    private String name;
    private String status;
    /** 升级后的样本条码，未分配时为空 */
    private String barcode;

    public WgsUpgradeProgressBean() {
    }

    /**
     * Read order must match writeToParcel exactly; since all four values are strings, swapping two
     * reads would silently put values into the wrong fields.
     */
    protected WgsUpgradeProgressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        status = in.readString();
        barcode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(barcode);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<WgsUpgradeProgressBean> CREATOR = new Creator<WgsUpgradeProgressBean>() {
        @Override
        public WgsUpgradeProgressBean createFromParcel(Parcel in) {
            return new WgsUpgradeProgressBean(in);
        }

        @Override
        public WgsUpgradeProgressBean[] newArray(int size) {
            return new WgsUpgradeProgressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBarcode() {
        return barcode;
    }
}
