/*
 * A FrameLayout subtype with no added behavior; both constructors end in FrameLayout(Context,
 * AttributeSet).
 */
package com.telririo.commonlibrary.baseadapter.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新头部的容器
 */
public class RefreshHeaderLayout extends FrameLayout {

    public RefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public RefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
