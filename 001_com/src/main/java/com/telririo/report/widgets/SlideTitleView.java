/*
 * Title bar with a left icon, a centred title, a right text button, a right icon, an optional mark
 * label and a divider, all inflated from layout_slide_title into this view. Clicks on the left
 * icon, the right text and the right icon go to a TitleClickListener set through setListener, and
 * are ignored while none is set. The mark label starts hidden and appears only after
 * setReportMark. The other setters change the text, colour or visibility of one part each.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.DrawableUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;

import java.util.Objects;

public class SlideTitleView extends ConstraintLayout {
    private TitleClickListener mListener;
    private ImageView mLeftIv;
    private ImageView ivRight;
    private TextView mReportMarkTv;
    private TextView mRightTv;
    private TextView mTitleTv;
    private View mTitleLineV;
    private View mTitleLL;

    public SlideTitleView(Context context) {
        this(context, null);
    }

    public SlideTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SlideTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusPadding(this);
        View mView = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.layout_slide_title, this);
        // Because this view is the inflate root, inflate returns this view itself, so these params
        // make the whole title bar full width with a height that wraps its content.
        mView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLeftIv = mView.findViewById(com.telririo.report.R.id.left_iv);
        mRightTv = mView.findViewById(com.telririo.report.R.id.right_tv);
        mTitleTv = mView.findViewById(com.telririo.report.R.id.title_tv);
        mTitleLL = mView.findViewById(com.telririo.report.R.id.title_ll);
        mTitleLineV = mView.findViewById(com.telririo.report.R.id.title_line);
        ivRight = mView.findViewById(com.telririo.report.R.id.iv_right);
        mReportMarkTv = mView.findViewById(com.telririo.report.R.id.mark_tv);
        // A 4dp-radius background in #4FB1F7 is set up front; setReportMark later replaces it with
        // the caller's colour.
        mReportMarkTv.setBackground(DrawableUtil.getBackgroundDrawable(
                DensityUtil.dip2Px(getContext(), 4), "#4FB1F7"));
        mReportMarkTv.setVisibility(GONE);

        // setTitleColor takes a resolved colour value, while setRightTvBgColor takes a colour
        // resource id and resolves it itself.
        setTitleColor(getResources().getColor(R.color.theme_text_title));
        setRightTvBgColor(R.color.theme_blue);
        mLeftIv.setOnClickListener(view -> {
            // Null-checked, so taps that come before setListener do nothing.
            if (null != mListener) {
                mListener.onLeftClick();
            }
        });
        mRightTv.setOnClickListener(view -> {
            if (null != mListener) {
                mListener.onRightClick();
            }
        });
        ivRight.setOnClickListener(view -> {
            if (null != mListener) {
                mListener.onRightIvClick();
            }
        });
    }

    public void setListener(TitleClickListener listener) {
        mListener = listener;
    }

    public void setTitle(String name) {
        mTitleTv.setText(name);
    }

    public void setTitleColor(int color) {
        mTitleTv.setTextColor(color);
    }

    public void setTitleVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the title's space, so neighbouring parts do not shift
        // when the title is hidden.
        mTitleLL.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightTv(String name) {
        mRightTv.setText(name);
    }

    /**
     * color is a colour resource id, not a colour value, since it goes through
     * getResources().getColor. The eight radii are x/y pairs for the top-left, top-right,
     * bottom-right and bottom-left corners, so only the left corners are rounded by 12dp and the
     * right edge stays square.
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

    /**
     * color is a colour string passed to DrawableUtil. Kit type "telririo_wgs_1" uses the
     * four-argument background with 1 and "#FFFBD7"; every other kit, including null, uses the
     * plain background.
     */
    public void setReportMark(String text, String color, String kitType) {
        mReportMarkTv.setText(text);
        mReportMarkTv.setVisibility(VISIBLE);
        if (Objects.equals(kitType, "telririo_wgs_1")){
            mReportMarkTv.setBackground(DrawableUtil.getBackgroundDrawable(DensityUtil.dip2Px(getContext(), 4), color, 1, "#FFFBD7"));
        } else {
            mReportMarkTv.setBackground(DrawableUtil.getBackgroundDrawable(DensityUtil.dip2Px(getContext(), 4), color));
        }
    }

    public void setLeftIvSrc(int resource) {
        mLeftIv.setImageResource(resource);
    }

    public void setLeftIvVisible(boolean visible) {
        mLeftIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTvVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleLineVisible(boolean visible) {
        // Also uses INVISIBLE, so the divider keeps its height in the layout.
        mTitleLineV.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightIvVisible(boolean visible) {
        ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIv(int id) {
        ivRight.setImageResource(id);
    }

    /**
     * Callbacks for the three clickable parts, called from the click listeners set up in initView.
     */
    public interface TitleClickListener {
        void onLeftClick();

        void onRightClick();

        void onRightIvClick();
    }
}
