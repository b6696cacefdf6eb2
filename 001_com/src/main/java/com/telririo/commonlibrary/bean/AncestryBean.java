/*
 * Gson-mapped ancestry entry comparing two sides. raceProbalitySelf and raceProbalityTarget hold
 * the probability strings for each side, and area lists the per-block AreaBean rows. Every String
 * getter turns null into an empty string, and getArea turns null into an empty list, so readers
 * need no null checks. dateType and isLineShow are display fields filled through setters.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AncestryBean {
    @SerializedName("race_desc")
    private String raceDesc;
    @SerializedName("race_en")
    private String raceEn;
    @SerializedName("race_probality_self")
    private String raceProbalitySelf;
    @SerializedName("race_probality_target")
    private String raceProbalityTarget;
    private List<AreaBean> area;
    /**
     * 数据处理字段
     */
    private int dateType = 0;//数据类型
    private boolean isLineShow = false;//底部分割线是否展示

    public String getRaceDesc() {
        return raceDesc == null ? "" : raceDesc;
    }

    public void setRaceDesc(String raceDesc) {
        this.raceDesc = raceDesc;
    }

    public String getRaceEn() {
        return raceEn == null ? "" : raceEn;
    }

    public void setRaceEn(String raceEn) {
        this.raceEn = raceEn;
    }

    public String getRaceProbalitySelf() {
        return raceProbalitySelf == null ? "" : raceProbalitySelf;
    }

    public void setRaceProbalitySelf(String raceProbalitySelf) {
        this.raceProbalitySelf = raceProbalitySelf;
    }

    public String getRaceProbalityTarget() {
        return raceProbalityTarget == null ? "" : raceProbalityTarget;
    }

    public void setRaceProbalityTarget(String raceProbalityTarget) {
        this.raceProbalityTarget = raceProbalityTarget;
    }

    public List<AreaBean> getArea() {
        // When area is null, each call returns a new empty list that is not stored, so items added
        // to it are lost; call setArea to keep a list.
        return area == null ? new ArrayList<>() : area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    public boolean isLineShow() {
        return isLineShow;
    }

    public void setLineShow(boolean lineShow) {
        isLineShow = lineShow;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
