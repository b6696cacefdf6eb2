/*
 * A white banner carousel around a LockBanner. It inflates its own layout and takes a list of
 * images with lock flags. A tapped slide opens either the unlock screen or that image's URL. The
 * carousel is configured and started only in initBanner; the play and release methods forward to
 * the banner.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.future.main.R;
import com.telririo.future.main.loader.CornerGlideImageLoader;
import com.youth.banner.LockBanner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
  private LockBanner mBanner;
  private View mLineTop, mLineBottom;

  public BannerView(@NonNull Context context) {
    this(context, null);
  }

  public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Inflating with this as the root attaches the layout, so the lookups below find children of
    // this view.
    View mBannerView = LayoutInflater.from(context)
        .inflate(R.layout.item_banner, this);

    setBackgroundColor(
        getResources().getColor(com.telririo.commonlibrary.R.color.white));
    mBanner = mBannerView.findViewById(R.id.banner);
    mLineTop = mBannerView.findViewById(R.id.line_top);
    mLineBottom = mBannerView.findViewById(R.id.line_bottom);

  }

  public void initBanner(final List<BannerBean.ImageBean> list) {
    List<String> url = new ArrayList<>();
    List<Boolean> all = new ArrayList<>();

    // url and all are built in the same order as list, so slide position n maps to list.get(n) in
    // the click handler.
    for (BannerBean.ImageBean imageBean : list) {
      url.add(imageBean.getImage());
      all.add(imageBean.isLocked());
    }

    // An empty list returns here, leaving the banner unconfigured and not started.
    if (url.size() == 0) {
      return;
    }

    // A single image gets 20 dp of padding on every side.
    if (url.size() == 1) {
      mBanner.setPadding(DensityUtil.dip2px(getContext(), 20), DensityUtil
              .dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20),
          DensityUtil.dip2px(getContext(), 20));
    }

    mBanner.setImageLoader(new CornerGlideImageLoader());
    mBanner.setOffscreenPageLimit(4);
    // Lock flags are passed apart from the URLs and line up with them by index.
    mBanner.setImageStates(all);
    mBanner.setImages(url);
    mBanner.setBannerAnimation(Transformer.Default);
    mBanner.isAutoPlay(true);
    // Slides advance every 2000 ms while auto-play is on.
    mBanner.setDelayTime(2000);
    mBanner.setIndicatorGravity(6);
    mBanner.setOnBannerListener(position -> {
      BannerBean.ImageBean bean = list.get(position);
      // A locked slide never opens its URL; it goes to the unlock screen instead.
      if (bean.isLocked()) {
        IntentUtil.gotoUnlockActivity(getContext());
      } else {
        InterceptUrlUtil.handleUrlLoading(bean.getUrl(), getContext());
      }

    });

    mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageSelected(int position) {
      }
    });
    mBanner.start();
  }


  public void stopPlay() {
    mBanner.stopAutoPlay();
  }

  public void startPlay() {
    mBanner.startAutoPlay();
  }

  public void releaseBanner() {
    mBanner.releaseBanner();
  }

  public void setLineVisible(boolean b) {
    // Uses GONE rather than INVISIBLE, so a hidden line takes no space.
    mLineTop.setVisibility(b ? VISIBLE : GONE);

  }

  public void setBottomLineVisible(boolean b) {
    mLineBottom.setVisibility(b ? VISIBLE : GONE);
  }
}
