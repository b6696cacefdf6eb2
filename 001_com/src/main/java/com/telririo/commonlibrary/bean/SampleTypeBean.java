/*
 * Leaf picker option whose value is its index as text and whose label is its type string.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class SampleTypeBean implements OptionDataSet {

    int index;
    String type;

    public SampleTypeBean(int index, String type) {
        this.index = index;
        this.type = type;
    }

    @Override
    public String getValue() {
        return String.valueOf(index);
    }

    @Override
    public CharSequence getCharSequence() {
        return type;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Null marks this as the last level, so no further level of options follows.
        return null;
    }

}
