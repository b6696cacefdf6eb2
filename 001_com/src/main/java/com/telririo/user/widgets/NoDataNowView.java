/*
 * Inflates view_no_data_now into itself; both shorter constructors delegate to the three-argument
 * one, so every construction path inflates the layout.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telririo.user.R;

/**
 * 暂无数据时展示的View
 */

public class NoDataNowView extends FrameLayout {


    public NoDataNowView(Context context) {
        this(context, null);
    }

    public NoDataNowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataNowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_no_data_now, this);
    }
}
