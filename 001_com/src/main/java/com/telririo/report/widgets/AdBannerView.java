/*
 * Shows a clickable ad image with a small close button in its top-end corner, or hides itself,
 * depending on the ad data it is given. The constructor builds both child views hidden. bindAd
 * checks the bean's enabled flag and its start and end times, then shows the view, loads the image
 * and wires both click handlers. show and hide switch the container and both children together, so
 * the three never get out of step.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.report.R;
import com.telririo.report.bean.SidebarADBean;

public class AdBannerView extends FrameLayout {

    public ImageView adImage;
    public ImageView closeImage;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Runs once from the constructor. The close button is added after the image, and FrameLayout
     * draws later children on top, so it stays visible over the image.
     */
    public final void initViews(Context context) {
        adImage = new ImageView(context);
        adImage.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        adImage.setVisibility(GONE);
        int padding = DensityUtil.dp2px(context, 5);
        adImage.setPadding(padding, padding, padding, padding);
        addView(adImage);

        // The padding variable is reused here as the close button's size, an 18dp square.
        padding = DensityUtil.dp2px(context, 18);
        closeImage = new ImageView(context);
        closeImage.setImageResource(R.drawable.ic_ad_close);
        LayoutParams lp = new LayoutParams(padding, padding);
        lp.gravity = Gravity.END | Gravity.TOP;
        closeImage.setLayoutParams(lp);
        closeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        closeImage.setVisibility(GONE);
        addView(closeImage);
    }

    public void bindAd(final SidebarADBean.RsmBean bean) {
        // A null bean, or an enabled value other than 1, hides the view and leaves the listeners
        // unset.
        if (bean == null || bean.getEnabled() != 1) {
            hide();
            return;
        }

        // The time is in seconds to match the bean's times, and both bounds are inclusive. With
        // start 100 and end 200, a time of 200 shows the ad and 201 hides it.
        long curTime = System.currentTimeMillis() / 1000;
        if (curTime < bean.getStart_time() || curTime > bean.getEnd_time()) {
            hide();
            return;
        }

        show();
        // Glide fetches the image asynchronously, so the view can become visible before the
        // picture appears.
        Glide.with(this).load(bean.getSidebar_window_img()).into(adImage);

        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InterceptUrlUtil.handleUrl(bean.getSidebar_window_link(), getContext());
            }
        });

        // Close only hides the view. A later bindAd call with a still-valid bean shows it again.
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public final void show() {
        setVisibility(VISIBLE);
        adImage.setVisibility(VISIBLE);
        closeImage.setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
        adImage.setVisibility(GONE);
        closeImage.setVisibility(GONE);
    }
}
