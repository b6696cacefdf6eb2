/*
 * Supplies banner image views and loads images into them with Glide and a rounding transform.
 * Views are sized to the screen width minus 30dp, with a 335:120 width-to-height ratio.
 * createLayout stacks a full-size image, a lock icon from createLockView and a half-transparent
 * white overlay in one FrameLayout.
 */
package com.telririo.future.main.loader;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.imageloader.FitCenterRoundTransform;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.youth.banner.loader.LockImageLoader;

/**
 * @desc glide圆角加载
 */

public class CornerGlideImageLoader extends LockImageLoader {

  @Override
  public void displayImage(Context context, Object path, ImageView imageView, boolean isLocked,
      int position) {

  }

  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    // transforms() makes FitCenterRoundTransform(4f) the only transformation applied to each image
    // loaded from path.
    Glide.with(context)
        .load(path)
        .apply(new RequestOptions().transforms(
                new FitCenterRoundTransform(4f)))
        .into(imageView);
  }

  @Override
  public ImageView createImageView(Context context) {
    ImageView imageView = new ImageView(context);
    // Despite its name, h is the width: the screen width minus 30dp, in pixels. For example,
    // 1080px wide at 3x density gives 1080 - 90 = 990, and the height is (int) (990 * 120 / 335) =
    // 354.
    int h =
        (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 30f));
    imageView.setLayoutParams(new ViewGroup.LayoutParams(h, (int) (h * 120d / 335)));
    return imageView;
  }

  @Override
  public FrameLayout createLayout(Context context) {
    FrameLayout fl = new FrameLayout(context);
    int h =
        (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 30f));
    fl.setLayoutParams(new ViewGroup.LayoutParams(h, (int) (h * 120d / 335)));
    ImageView i = new ImageView(context);
    i.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Children draw in the order they are added, so the white overlay covers both the image and
    // the lock icon.
    fl.addView(i);
    fl.addView(createLockView(context));
    View view = new View(context);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    view.setBackgroundColor(0xffffffff);
    // Opaque white drawn at half alpha lightens everything beneath it.
    view.setAlpha(0.5f);
    fl.addView(view);
    return fl;
  }

  @Override
  public ImageView createLockView(Context context) {
    ImageView imageView = new ImageView(context);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.bottomMargin = DensityUtil.dip2px(context, 12f);
    lp.leftMargin = DensityUtil.dip2px(context, 22f);
    // Gravity.BOTTOM only sets the vertical position, so the icon stays at the left edge, moved in
    // by the 22dp left margin and up by the 12dp bottom margin.
    lp.gravity = Gravity.BOTTOM;
    imageView.setLayoutParams(lp);
    imageView.setImageResource(R.drawable.ic_lock_small_grey);
    return imageView;
  }
}
