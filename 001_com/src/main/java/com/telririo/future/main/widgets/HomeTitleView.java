/*
 * White title bar, padded for the status bar, with a left icon, a title, a rounded right text
 * button and a service-or-search icon. Taps on the left icon and the right button go to a single
 * TitleClickListener. The icon's action depends on mService, which setSearchOrServiceImg sets, and
 * on whichever of setService or setSearchListener ran last, because each one replaces the click
 * listener.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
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
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.report.mvp.search.SearchActivity;

public class HomeTitleView extends ConstraintLayout {

    private ImageView mLeftIv, mServiceIv;
    private TextView mRightTv;
    private TextView mTitleTv;
    private TitleClickListener mListener;
    /**
     * Starts as true. It is read when the icon is tapped, not when setService runs, so changing it
     * later still changes the action.
     */
    private boolean mService = true;

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeTitleView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        // Colors come from the common library's R, while the layout and view ids come from the
        // report module's R.
        setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusPadding(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.layout_slide_title, this);
        mLeftIv = view.findViewById(com.telririo.report.R.id.left_iv);
        mRightTv = view.findViewById(com.telririo.report.R.id.right_tv);
        mTitleTv = view.findViewById(com.telririo.report.R.id.title_tv);
        mServiceIv = view.findViewById(com.telririo.report.R.id.iv_title_service);
        setTitleColor(getResources().getColor(R.color.color_grey));
        // Passes a color resource id, unlike setTitleColor, which takes an already-resolved color
        // value.
        setRightTvBgColor(R.color.theme_blue);
        mLeftIv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick();
            }
        });
        mRightTv.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onRightClick();
        });
    }

    public void setListener(TitleClickListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleTv.setTextColor(color);
    }

    public void setRightTv(String text) {
        mRightTv.setText(text);
    }

    /**
     * Takes a color resource id. The radii array holds x/y pairs for top-left, top-right,
     * bottom-right and bottom-left, so only the top-left and bottom-left corners get 12dp rounding
     * and the right edge stays square.
     */
    public void setRightTvBgColor(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(color));
        gradientDrawable.setCornerRadii(new float[]{DensityUtil.dip2px(BaseApplication.getInstance(), 12),
                DensityUtil.dip2px(BaseApplication.getInstance(), 12),
                0, 0, 0, 0,
                DensityUtil.dip2px(BaseApplication.getInstance(), 12),
                DensityUtil.dip2px(BaseApplication.getInstance(), 12)});
        mRightTv.setBackground(gradientDrawable);
    }

    public void setLeftIvSrc(int id) {
        mLeftIv.setImageResource(id);
    }

    public void setLeftIvVisible(boolean visible) {
        mLeftIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTvVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Hides both side controls; the title and the service icon are not touched.
     */
    public void invisibleTitleItem() {
        mRightTv.setVisibility(GONE);
        mLeftIv.setVisibility(GONE);
    }

    /**
     * Shows the icon and binds it. If mService is false at tap time, the tap opens search at index
     * 0 instead of the service screen with eventType and tips.
     */
    public void setService(String eventType, String tips) {
        mServiceIv.setVisibility(VISIBLE);
        mServiceIv.setOnClickListener(v -> {
            if (mService) {
                ServiceUtil.openServiceActivity(getContext(), eventType, tips);

            } else {
                SearchActivity.goToSearch(getContext(), 0);
            }
        });
    }

    /**
     * Changes only the image and the flag. The click behavior follows the flag only when
     * setService installed the listener.
     */
    public void setSearchOrServiceImg(boolean isService) {
        this.mService = isService;
        mServiceIv.setImageResource(isService ? R.drawable.ic_service_top : R.drawable.ic_title_search);
    }

    /**
     * Replaces any listener set by setService, so the icon opens search whatever mService holds.
     */
    public void setSearchListener() {
        mServiceIv.setOnClickListener(v -> SearchActivity.goToSearch(getContext(), 0));
    }

    public void setSearchVisible(boolean visible) {
        mServiceIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean getService() {
        return mService;
    }

    public View getServiceIv() {
        return mServiceIv;
    }

    public interface TitleClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
