/*
 * Plain settings object for a title bar that only stores values. It holds the title as text or as
 * a resource id, a navigation icon and its switch, and left and right texts with colours and click
 * listeners. It also holds a right icon resource, a bottom-line switch, a background colour and a
 * custom view.
 */
package com.telririo.commonlibrary.view;

import android.view.View;

import com.telririo.commonlibrary.R;

/**
 * 标题栏配置，由CommonTitleView.setToolBar读取
 */
public class ToolBarOption {

    private String title;
    /**
     * Stays 0 until setTitleId is called.
     */
    private int titleId;
    private boolean needNavigation;
    /**
     * Defaults to this library's back icon; setNavigateId replaces it.
     */
    private int navigateId = R.drawable.ic_back;
    private String leftText;
    /**
     * leftTextColor, rightTextColor and bgColor all start at 0.
     */
    private int leftTextColor;
    private View.OnClickListener leftListener;
    private String rightText;
    private int rightTextColor;
    private boolean rightTextVisible;
    /**
     * Stays 0 until setRightResId is called.
     */
    private int rightResId;
    private View.OnClickListener rightListener;
    private boolean hideBottomLine;
    private int bgColor;
    /**
     * Starts null.
     */
    private View customView;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public boolean isNeedNavigation() {
        return needNavigation;
    }

    /**
     * setNeedNavigation, setNeedNavigate and setShowBack all write this one flag, so the last call
     * wins.
     */
    public void setNeedNavigation(boolean needNavigation) {
        this.needNavigation = needNavigation;
    }

    public void setNeedNavigate(boolean needNavigate) {
        this.needNavigation = needNavigate;
    }

    public void setShowBack(boolean showBack) {
        this.needNavigation = showBack;
    }

    public int getNavigateId() {
        return navigateId;
    }

    public void setNavigateId(int navigateId) {
        this.navigateId = navigateId;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public View.OnClickListener getLeftListener() {
        return leftListener;
    }

    public void setLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public boolean isRightTextVisible() {
        return rightTextVisible;
    }

    public void setRightTextVisible(boolean rightTextVisible) {
        this.rightTextVisible = rightTextVisible;
    }

    public int getRightResId() {
        return rightResId;
    }

    public void setRightResId(int rightResId) {
        this.rightResId = rightResId;
    }

    public View.OnClickListener getRightListener() {
        return rightListener;
    }

    /**
     * setRightListener and setRightClickListener store into the same field; a later call of either
     * replaces the earlier listener.
     */
    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setRightClickListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public boolean isHideBottomLine() {
        return hideBottomLine;
    }

    public void setHideBottomLine(boolean hideBottomLine) {
        this.hideBottomLine = hideBottomLine;
    }

    public int getBgColor() {
        return bgColor;
    }

    public View getCustomView() {
        return customView;
    }
}
