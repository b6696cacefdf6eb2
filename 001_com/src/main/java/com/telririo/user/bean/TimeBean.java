/*
 * One date offered to an option picker: its name is shown and its id is the value. Its hours list
 * supplies the time slots beneath it, so each date carries its own slots.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * 预约取件日期
 */
public class TimeBean implements OptionDataSet {
    public int id;
    public String name;
    public List<HoursBean> hours;

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Null if no hours were supplied for this date.
        return hours;
    }

    @Override
    public String getValue() {
        return String.valueOf(id);
    }
}
