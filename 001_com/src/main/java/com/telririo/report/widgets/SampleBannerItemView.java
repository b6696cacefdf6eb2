/*
 * A vertically centred, vertical LinearLayout that inflates a banner item with a name line and a
 * status line. setProgress passes the status TextView and the sample bean to SampleUtil.setStatus
 * with the theme's black colour, so the rules for the status text live in that helper.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.report.R;
import com.telririo.report.util.SampleUtil;

public class SampleBannerItemView extends LinearLayout {

    private TextView mNameTv;
    private TextView mProgressTv;

    public SampleBannerItemView(Context context) {
        this(context, null);
    }

    public SampleBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // inflate with this view as root attaches the layout and returns this view itself, so the
        // layout params set below make the whole item fill its parent.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_sample_banner, this);
        contentView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));

        mProgressTv = contentView.findViewById(R.id.tv_item_sample_progress);
        mNameTv = contentView.findViewById(R.id.tv_item_sample_name);
    }

    public void setNameTv(String name) {
        mNameTv.setText(name);
    }

    public void setProgress(SampleBean bean) {
        SampleUtil.setStatus(getContext(), mProgressTv, bean, com.telririo.commonlibrary.R.color.theme_text_black);
    }
}
