/*
 * Gson-mapped ancestry entry holding a race description, English name, probability string and
 * block. It also has three display fields (dateType, isLineShow, lastItem), marked as
 * data-processing fields and set through setters. The area list holds further entries of the same
 * class, so one object can form a tree.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AncestryAreaBean {


    /**
     * race_en Adenanthera pavonina
     * race_probality 1%
     * block FamillyDrop
     * race_desc 格开拔兹伟诀
     */
    @SerializedName("race_desc")
    private String raceDesc;
    @SerializedName("race_en")
    private String raceEn;
    @SerializedName("race_probality")
    private String raceProbality;
    private String block;
    /**
     * 数据处理字段
     */
    private int dateType = 0;//数据类型
    private boolean isLineShow = false;//底部分割线是否展示
    private boolean lastItem = false;//是否是数据的最后一项

    /**
     * Children use the same class. Unlike AncestryBean, the getters here return raw fields, so
     * getArea and the String getters can return null when a key is absent.
     */
    private List<AncestryAreaBean> area;

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public boolean isLineShow() {
        return isLineShow;
    }

    public void setLineShow(boolean lineShow) {
        isLineShow = lineShow;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getRaceDesc() {
        return raceDesc;
    }

    public void setRaceDesc(String raceDesc) {
        this.raceDesc = raceDesc;
    }

    public String getRaceEn() {
        return raceEn;
    }

    public void setRaceEn(String raceEn) {
        this.raceEn = raceEn;
    }

    public String getRaceProbality() {
        return raceProbality;
    }

    public void setRaceProbality(String raceProbality) {
        this.raceProbality = raceProbality;
    }

    public List<AncestryAreaBean> getArea() {
        return area;
    }

    public void setArea(List<AncestryAreaBean> area) {
        this.area = area;
    }
}
