package com.telririo.ancestry.bean;

import java.util.List;

/**
 * One card of the haplogroup distribution: title, text, the lines of the chart and the tips.
 */
public class HaplogroupBean implements Cloneable {

    public String title;
    public String text;
    public String tip;
    public String noDataTip;
    public boolean open;
    public boolean isNext;
    public List<LineBean> lines;

    public List<LineBean> getLines() {
        return lines;
    }

    @Override
    public HaplogroupBean clone() {
        try {
            return (HaplogroupBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
