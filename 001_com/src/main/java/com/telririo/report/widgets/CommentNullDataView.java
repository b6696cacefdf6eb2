/*
 * A white, vertical, full-size empty-state panel that inflates an image, a tip line and a button.
 * Its setters let callers change the image, tip text, button title and button click handler.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

public class CommentNullDataView extends LinearLayout {

    private TextView emptyBtn;
    private ImageView emptyIV;
    private TextView emptyTipTV;

    public CommentNullDataView(Context context) {
        this(context, null);
    }

    public CommentNullDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentNullDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Children are centred horizontally only; their vertical position comes from the inflated
        // layout.
        setGravity(Gravity.CENTER_HORIZONTAL);

        View view = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.view_comment_null_data, this);

        emptyBtn = view.findViewById(com.telririo.report.R.id.tv_comment_something);
        emptyIV = view.findViewById(com.telririo.report.R.id.iv_empty_empty_image);
        emptyTipTV = view.findViewById(com.telririo.report.R.id.tv_empty_empty_retry);

    }

    /**
     * 设置空提示语
     *
     * @param emptyTips 提示语
     */
    public void setEmptyTips(CharSequence emptyTips) {

        // A null or empty tip hides the tip line; the text is still set, so an old tip does not
        // remain.
        if (TextUtils.isEmpty(emptyTips)) {
            emptyTipTV.setVisibility(GONE);
        } else {
            emptyTipTV.setVisibility(VISIBLE);
        }
        emptyTipTV.setText(emptyTips);
    }

    /**
     * 设置空图片资源
     *
     * @param resId 图片资源id
     */
    public void setEmptyImage(int resId) {
        // The resource id is passed straight to the ImageView.
        emptyIV.setImageResource(resId);
    }

    /**
     * 设置空按钮标题
     *
     * @param title 按钮标题
     */
    public void setEmptyBtnTitle(String title) {
        emptyBtn.setText(title);
    }

    /**
     * 按钮点击
     *
     * @param listener OnClickListener
     */
    public void setEmptyClickListener(OnClickListener listener) {
        // The listener is attached only to the button, not to the whole panel.
        emptyBtn.setOnClickListener(listener);
    }
}
