/*
 * Models a row of a comparison list shown through a multi-type adapter: type picks the row layout
 * from the five TYPE constants and defaults to a report row. Report rows compare the self and
 * target rank and colour strings, which are read from the server keys named in SerializedName.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.bean.AreaBean;

import java.util.List;

public class ContrastDetailBean implements Cloneable, MultipleItem {
    public static final int TYPE_UNCONFIRMED = 1;
    public static final int TYPE_NAME = 2;
    public static final int TYPE_REPORT = 3;
    public static final int TYPE_ANCESTRY = 4;
    public static final int TYPE_MORE = 5;
    /**
     * 是否属于全基因模块 — false unless a caller sets it.
     */
    public boolean isWGSCategory = false; // 是否属于全基因模块

    public int type = TYPE_REPORT;
    @SerializedName("description")
    public String itemName;
    @SerializedName("self_rank")
    public String self;
    @SerializedName("target_rank")
    public String target;

    @SerializedName("self_color")
    public String selfColor;
    @SerializedName("target_color")
    public String targetColor;

    public List<AreaBean> list;
    public int index = 1;

    public boolean isEnd;

    public int category;
    public String projectName;


    @Override
    public ContrastDetailBean clone() {
        try {
            // super.clone makes a shallow copy, so the clone shares the same AreaBean list as the
            // original.
            return (ContrastDetailBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // The fallback returns a fresh default item rather than a copy of this one.
            return new ContrastDetailBean();
        }
    }

    @Override
    public int getItemViewType() {
        return type;
    }
}
