/*
 * Builder-style description of one menu button. Every setter returns this so calls can be chained,
 * and SwipeMenuView copies the values onto a TextView.
 */
package com.telririo.commonlibrary.baseadapter.swipeview;

import android.content.Context;

/**
 * 侧滑菜单中的一项：背景色、文字、文字颜色与大小、宽高
 */
public class SwipeMenuItem {

    private final Context mContext;
    /**
     * An unset background color or text color stays 0, which is fully transparent.
     */
    private int mBackgroundColor;
    private String mText;
    private int mTextColor;
    private int mTextSize;
    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT. Width and height go straight into
     * LayoutParams, so -1 fills the parent and positive values are pixels.
     */
    private int mWidth = -2;
    private int mHeight = -2;

    public SwipeMenuItem(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.mBackgroundColor = color;
        return this;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public SwipeMenuItem setText(String text) {
        this.mText = text;
        return this;
    }

    public String getText() {
        return mText;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.mTextColor = color;
        return this;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * The value is in sp; 0 or less leaves the TextView's default size.
     */
    public SwipeMenuItem setTextSize(int sp) {
        this.mTextSize = sp;
        return this;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public SwipeMenuItem setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    public SwipeMenuItem setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public int getHeight() {
        return mHeight;
    }
}
