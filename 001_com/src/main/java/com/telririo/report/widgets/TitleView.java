/*
 * Title bar with a left icon, a title, a right text button and a divider, inflated from
 * layout_title into this view. Clicks on the left icon and on the right text go to an optional
 * TitleClickListener. setTitleTransparency fades the divider and the title text together by
 * putting the same alpha in front of fixed colours. The other setters toggle the visibility or
 * background of single parts.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class TitleView extends ConstraintLayout {
    private TitleClickListener mListener;
    private ImageView mLeftIv;
    private TextView mRightTv;
    private TextView mTitleTv;
    private View mTitleLineV;

    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        View view = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.layout_title, this);
        mLeftIv = view.findViewById(com.telririo.report.R.id.left_iv);
        mRightTv = view.findViewById(com.telririo.report.R.id.right_tv);
        mTitleTv = view.findViewById(com.telririo.report.R.id.title_tv);
        mTitleLineV = view.findViewById(com.telririo.report.R.id.title_line);
        setRightTvBgColor(R.color.theme_blue);
        mLeftIv.setOnClickListener(view1 -> {
            // Null-checked, so taps that come before setListener do nothing.
            if (null != mListener) {
                mListener.onLeftClick();
            }
        });
        mRightTv.setOnClickListener(view1 -> {
            if (null != mListener) {
                mListener.onRightClick();
            }
        });
    }

    public void setListener(TitleClickListener listener) {
        mListener = listener;
    }

    public void setTitle(String name) {
        mTitleTv.setText(name);
    }

    public void setRightTv(String name) {
        mRightTv.setText(name);
    }

    /**
     * Takes a colour resource id; the radii round the top-left and bottom-left corners by 12dp and
     * keep the right side square.
     */
    public void setRightTvBgColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(color));
        drawable.setCornerRadii(new float[]{
                DensityUtil.dip2px(BaseApplication.getInstance(), 12.0F),
                DensityUtil.dip2px(BaseApplication.getInstance(), 12.0F),
                0, 0,
                0, 0,
                DensityUtil.dip2px(BaseApplication.getInstance(), 12.0F),
                DensityUtil.dip2px(BaseApplication.getInstance(), 12.0F)
        });
        mRightTv.setBackground(drawable);
    }

    public void setLeftIvSrc(int resource) {
        mLeftIv.setImageResource(resource);
    }

    public void setLeftIvVisible(boolean visible) {
        mLeftIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleLineVisible(boolean visible) {
        // Unlike SlideTitleView, this hides the divider with GONE, so the divider gives up its
        // space.
        mTitleLineV.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTvVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Hides the divider, the right text and the left icon with GONE, leaving only the title.
     */
    public void invisibleTitleItem() {
        mTitleLineV.setVisibility(GONE);
        mRightTv.setVisibility(GONE);
        mLeftIv.setVisibility(GONE);
    }

    public void setTitleTransparency(int transparency) {
        // transparency must be 0 to 255, because it becomes two lowercase hex digits used as the
        // alpha byte; for example, 128 gives "80", so the colours become #80ECEFF1 and #8027374D.
        // Larger or negative values give more digits, which Color.parseColor rejects.
        String transparencyHex = String.format("%02x", transparency);
        mTitleLineV.setBackgroundColor(Color.parseColor("#" + transparencyHex + "ECEFF1"));
        mTitleTv.setTextColor(Color.parseColor("#" + transparencyHex + "27374D"));
    }

    public void setTitleTvBg() {
        // Clears only the title's background and leaves its text colour as it is.
        mTitleTv.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void setTitleLineVBg() {
        mTitleLineV.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public interface TitleClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
