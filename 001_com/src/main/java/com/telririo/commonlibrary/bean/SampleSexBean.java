/*
 * Top-level picker option: its value is the index as text, its label the sex string, and its
 * children the given sample types.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class SampleSexBean implements OptionDataSet {

    int index;
    String sex;
    List<SampleTypeBean> typeList;

    public SampleSexBean(int index, String sex, List<SampleTypeBean> typeList) {
        this.index = index;
        this.sex = sex;
        this.typeList = typeList;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return typeList;
    }

    @Override
    public String getValue() {
        // For index 1 the value is the string "1", not the label.
        return String.valueOf(index);
    }

    @Override
    public CharSequence getCharSequence() {
        return sex;
    }


}
