/*
 * One time slot offered to an option picker: its name is the text shown and its id is the value.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * 预约取件时段
 */
public class HoursBean implements OptionDataSet {
    public int id;
    public String name;

    public HoursBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Null, because a slot has no sub-options beneath it.
        return null;
    }

    @Override
    public String getValue() {
        // The id turned into text, so id 3 gives "3".
        return String.valueOf(id);
    }
}
