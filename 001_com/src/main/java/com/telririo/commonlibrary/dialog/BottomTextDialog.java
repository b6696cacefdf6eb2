/*
 * Shows a bottom-sheet dialog with a title, a close icon and a scrollable text body placed into
 * the layout's container. initView looks up the views and computes 20dp paddings, so setTitle and
 * setContent, which use those fields, must run only after initView. Each setContent call builds a
 * new NestedScrollView, LinearLayout and TextView chain and replaces whatever the container held.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ViewUtil;

public class BottomTextDialog extends BaseBtmDialog {

    private TextView mTitleTv;
    private ImageView mCloseIv;
    private FrameLayout mFrameLayout;

    /**
     * Vertical and horizontal text padding in pixels, both converted from 20dp in initView; they
     * stay zero until then.
     */
    private int mPaddingV;
    private int mPaddingH;


    public BottomTextDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    public BottomTextDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_dialog_bottom_text;
    }

    @Override
    public void initView(View view) {
        mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        mCloseIv = (ImageView) view.findViewById(R.id.iv_close);
        mFrameLayout = (FrameLayout) view.findViewById(R.id.container);
        mPaddingV = DensityUtil.dip2px(mContext, 20);
        mPaddingH = DensityUtil.dip2px(mContext, 20);
        // The close icon only dismisses; it runs no other callback.
        mCloseIv.setOnClickListener(v -> dismiss());
        ViewUtil.initBottomWindow(this);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Treats content as HTML through Html.fromHtml, so tags such as bold render as styling and
     * plain text passes through unchanged.
     */
    public void setContent(String content) {
        NestedScrollView scrollView = new NestedScrollView(getContext());
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(getContext());
        tv.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        tv.setTextSize(15);
        tv.setTextColor(getContext().getResources().getColor(R.color.theme_text_black));
        tv.setText(Html.fromHtml(content));
        // Adds 5dp of extra space between lines, with a line-height multiplier of 1.
        tv.setLineSpacing(DensityUtil.dip2px(getContext(), 5), 1);
        tv.getLayoutParams();
        linearLayout.addView(tv);
        scrollView.addView(linearLayout);
        // Clearing first keeps only one scroll view in the container, so calling setContent again
        // swaps the text rather than stacking it.
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(scrollView);
    }

    /**
     * Builds the same view chain as the String overload, but shows the spans as given with no HTML
     * parsing.
     */
    public void setContent(SpannableString content) {
        NestedScrollView scrollView = new NestedScrollView(getContext());
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(getContext());
        tv.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        tv.setTextSize(15);
        tv.setTextColor(getContext().getResources().getColor(R.color.theme_text_black));
        tv.setText(content);
        tv.setLineSpacing(DensityUtil.dip2px(getContext(), 5), 1);
        tv.getLayoutParams();
        linearLayout.addView(tv);
        scrollView.addView(linearLayout);
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(scrollView);
    }
}
