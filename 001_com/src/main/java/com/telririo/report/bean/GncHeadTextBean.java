/*
 * Mutable text label with a public selection flag, both unset initially.
 */
package com.telririo.report.bean;

public class GncHeadTextBean {

    public String text;
    public boolean selected;

    public GncHeadTextBean() {

    }

    public GncHeadTextBean(String text) {
        this.text = text;
    }
}
