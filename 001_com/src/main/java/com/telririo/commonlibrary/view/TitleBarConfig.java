/*
 * Holds a title bar's title text and whether a back control is shown; both start unset, as null
 * and false.
 */
package com.telririo.commonlibrary.view;

/**
 * 简单标题栏配置：标题与是否显示返回
 */
public class TitleBarConfig {

    private String title;
    private boolean showBack;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }
}
