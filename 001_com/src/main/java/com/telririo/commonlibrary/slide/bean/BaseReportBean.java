/*
 * Row model for a side list. Only name is a regular field; textSize and showDrawableRight are
 * transient, so serializers that honour that modifier, such as Gson and Java serialization, skip
 * them, and they stay 0 and false until set.
 */
package com.telririo.commonlibrary.slide.bean;

/**
 * 侧边栏的一行：名称；字号 20 的为标题行；showDrawableRight 的为可选中的行（报告、样本、示例类型）。
 */
public class BaseReportBean {
    private String name;
    private transient int textSize;
    private transient boolean showDrawableRight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isShowDrawableRight() {
        return showDrawableRight;
    }

    public void setShowDrawableRight(boolean showDrawableRight) {
        this.showDrawableRight = showDrawableRight;
    }
}
