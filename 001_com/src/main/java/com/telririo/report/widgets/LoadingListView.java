/*
 * Builds a vertical placeholder list of ten inflated item_loading_list rows on a white background,
 * all sharing the height equally.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class LoadingListView extends LinearLayout {

    public static final int WEIGHT_SUM = 10;

    public LoadingListView(Context context) {
        this(context, null);
    }

    public LoadingListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setWeightSum(WEIGHT_SUM);
        setBackgroundResource(R.color.white);
        // Clickable, so touches on the placeholder are consumed instead of reaching views beneath
        // it.
        setClickable(true);
        setPadding(0, 0, 0, DensityUtil.dip2px(context, 20));

        for (int i = 0; i < WEIGHT_SUM; i++) {
            View view = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.item_loading_list, null);
            // Zero height with weight 1 out of WEIGHT_SUM 10 gives each row a tenth of the height
            // left after the 20dp bottom padding.
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
            addView(view, itemParams);
        }

    }
}
