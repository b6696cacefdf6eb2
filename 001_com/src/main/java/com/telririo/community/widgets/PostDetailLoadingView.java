/*
 * White placeholder shown while a post detail loads; it inflates its skeleton layout into itself
 * and can swap which separator lines are visible.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;

public class PostDetailLoadingView extends ConstraintLayout {
    private View mLineV9_1;
    private View mLineV9_2;
    private View mLineV9;

    public PostDetailLoadingView(Context context) {
        this(context, null);
    }

    public PostDetailLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostDetailLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout directly, so the line views are found among
     * this view's own children.
     */
    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        View view = LayoutInflater.from(context).inflate(com.telririo.community.R.layout.view_post_detail_loading, this);
        mLineV9_1 = view.findViewById(com.telririo.community.R.id.v_9_1);
        mLineV9_2 = view.findViewById(com.telririo.community.R.id.v_9_2);
        mLineV9 = view.findViewById(com.telririo.community.R.id.v_9);
    }

    /**
     * Shows the v_9 line and hides v_9_1 and v_9_2; no method here reverses the swap.
     */
    public void showLine() {
        mLineV9.setVisibility(VISIBLE);
        mLineV9_1.setVisibility(GONE);
        mLineV9_2.setVisibility(GONE);
    }

}
