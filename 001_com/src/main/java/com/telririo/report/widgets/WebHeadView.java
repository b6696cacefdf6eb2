/*
 * Vertical white LinearLayout that inflates view_web_head into itself and holds no other state or
 * behaviour.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telririo.commonlibrary.R;

public class WebHeadView extends LinearLayout {

    public WebHeadView(Context context) {
        this(context, null);
    }


    public WebHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.view_web_head, this);
        // With this view as the inflate root, inflate returns this view, so these params size the
        // header itself to full width and to the height of its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
