/*
 * Wraps one nation name as a picker option, giving the same text as both its value and its display
 * text.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class NationBean implements OptionDataSet {
    private String nation;

    public NationBean(String nation) {
        this.nation = nation;
    }

    /**
     * Turns a null name into "", so getValue and getCharSequence never return null.
     */
    public String getNation() {
        return nation == null ? "" : nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    @Override
    public String getValue() {
        return getNation();
    }

    @Override
    public CharSequence getCharSequence() {
        return getNation();
    }

    /**
     * Returns null, so this option has no child level below it.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
