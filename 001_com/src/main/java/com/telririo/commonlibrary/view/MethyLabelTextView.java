/*
 * AppCompatTextView with no added behaviour; its three constructors pass straight through, so it
 * can be inflated from XML with or without a style attribute.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 甲基化报告中的数值标签
 */
public class MethyLabelTextView extends AppCompatTextView {

    public MethyLabelTextView(Context context) {
        super(context);
    }

    public MethyLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MethyLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
