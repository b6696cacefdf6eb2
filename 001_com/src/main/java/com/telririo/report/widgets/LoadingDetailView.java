/*
 * Shows a white loading placeholder by inflating layout_loading_detail into itself. Every
 * constructor chains to the three-argument one, so inflation happens once per instance.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;

public class LoadingDetailView extends ConstraintLayout {

    public LoadingDetailView(Context context) {
        this(context, null);
    }

    public LoadingDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        // Passing this as root attaches the inflated views directly to this layout.
        LayoutInflater.from(context).inflate(com.telririo.report.R.layout.layout_loading_detail, this);
    }
}
