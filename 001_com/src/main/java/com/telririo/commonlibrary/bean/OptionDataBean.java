/*
 * Generic picker option with a value, a display text and an optional list of child options, all
 * returned through the OptionDataSet methods without null handling.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class OptionDataBean implements
        OptionDataSet
{
    /**
     * Null unless setSubs is called; getSubs hands it back as is.
     */
    private List<? extends OptionDataSet> subs;
    private String value;
    /**
     * A CharSequence so styled text can be shown; getText and getCharSequence both return this
     * same field.
     */
    private CharSequence text;

    /**
     * Leaves every field null until the setters run.
     */
    public OptionDataBean() {
    }

    public OptionDataBean(String value, CharSequence text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return subs;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public CharSequence getCharSequence() {
        return text;
    }

    public void setSubs(List<? extends OptionDataSet> subs) {
        this.subs = subs;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }
}
