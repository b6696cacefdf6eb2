/*
 * Shows a list of images as pages in a ViewPager that can be swiped past either end. With more
 * than one image, start() builds count + 2 pages: a copy of the last image, the images in order,
 * then a copy of the first. toRealPosition maps each pager position back to an image index. A
 * Runnable on the main-thread Handler moves one page every delayTime ms, and touches pause and
 * restart it. The page-change callbacks keep currentItem and the dots in step, and when scrolling
 * settles on a copy they jump without animation to the matching real page.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: pages from setImages through the ImageLoader, endless paging (the first and last
 * page are repeated at the ends), auto-play every delayTime ms, a dot indicator and page clicks.
 * Configure, then call start().
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** Indicator gravity values of setIndicatorGravity. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    protected final List<Object> imageUrls = new ArrayList<>();
    protected final List<View> imageViews = new ArrayList<>();
    private final List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Number of images, set by setImages. With 0 or 1 there are no end copies, no dots and no
     * automatic turns.
     */
    protected int count;
    /**
     * Pager position including the end copies, so with count 3 it runs from 0 to 4. Both
     * onPageSelected and the task update it.
     */
    protected int currentItem;
    /**
     * Image index of the dot now drawn as selected, so onPageSelected can grey it before selecting
     * the next.
     */
    private int lastPosition;
    /**
     * Milliseconds before the first automatic turn and between later ones.
     */
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private int gravity = CENTER;
    protected ImageLoader imageLoader;
    protected final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // With at most one image or with auto-play off, the task does nothing and does not
            // repost, so the loop stays stopped until startAutoPlay.
            if (count > 1 && isAutoPlay) {
                // Steps one page on. With count 3, currentItem 1 becomes 2, then 3, then 4 (the
                // copy of the first image), and a further run gives 4 % 4 + 1 = 1. Reaching 1 this
                // way, or from 0, jumps without animation and posts again at once, so the next
                // page slides in without a second wait.
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.banner, this, true);
        viewPager = view.findViewById(R.id.bannerViewPager);
        indicator = view.findViewById(R.id.circleIndicator);
    }

    public Banner setImages(List<?> images) {
        // A null list acts as empty, and the pages themselves are built only by start().
        imageUrls.clear();
        if (images != null) {
            imageUrls.addAll(images);
        }
        count = imageUrls.size();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs an accessible no-argument constructor, and a reflection
            // failure comes back as IllegalArgumentException. The true argument makes the pager
            // draw pages from last to first.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Builds the pages and the indicator from the settings and starts auto-play.
     */
    public Banner start() {
        // Pages must exist before the adapter is set, since the adapter reads imageViews for its
        // count and its views.
        setImageList();
        createIndicator();
        // Page 1 is the first real image when there are end copies, and a single image sits at 0.
        currentItem = count > 1 ? 1 : 0;
        // Matches createIndicator, which marks dot 0 as selected.
        lastPosition = 0;
        viewPager.setAdapter(new BannerPagerAdapter());
        // Removing first keeps repeated start() calls from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currentItem, false);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removing first leaves at most one pending task, and each call restarts the full delay.
        handler.removeCallbacks(task);
        if (isAutoPlay) {
            handler.postDelayed(task, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    /**
     * Stops auto-play for good: nothing is left posted.
     */
    public void releaseBanner() {
        // Drops every Runnable and message on this handler. A later start(), or a touch ending
        // while auto-play is on, posts the task again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The page view of image position (its index in the images), made by the ImageLoader.
     */
    protected View createPage(Object path, int position) {
        // Without a loader, or if the loader gives no view, a plain ImageView is used. That view
        // is filled only when a loader is present.
        ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
        if (imageView == null) {
            imageView = new ImageView(getContext());
        }
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), path, imageView);
        }
        return imageView;
    }

    private void setImageList() {
        imageViews.clear();
        // No images leaves the pager empty, and one image gets a single page with no end copies.
        if (count == 0) {
            return;
        }
        if (count == 1) {
            imageViews.add(createPage(imageUrls.get(0), 0));
            return;
        }
        // Builds count + 2 pages: with count 3, i runs from 0 to 4 and toRealPosition gives images
        // 2, 0, 1, 2, 0. The real index goes to createPage so subclasses can tell which image a
        // page shows.
        for (int i = 0; i <= count + 1; i++) {
            int position = toRealPosition(i);
            imageViews.add(createPage(imageUrls.get(position), position));
        }
    }

    private void createIndicator() {
        indicatorImages.clear();
        indicator.removeAllViews();
        // LEFT and RIGHT pin the dots to the start or end. Any other value, CENTER included,
        // centres them.
        indicator.setGravity(gravity == LEFT ? Gravity.START | Gravity.CENTER_VERTICAL
                : gravity == RIGHT ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        // The container is cleared even for zero or one image, so no dots from an earlier start()
        // remain.
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == 0 ? R.drawable.ic_indicator_select : R.drawable.ic_indicator_grey);
            indicatorImages.add(dot);
            indicator.addView(dot);
        }
    }

    /** The index in the images of pager position (the two end copies map to the last and the first). */
    public int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        // Shifts past the leading copy and wraps. With count 3, position 0 gives -1 % 3 = -1,
        // lifted to 2, and position 4 gives 3 % 3 = 0.
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only with auto-play on: a touch down stops the task, and lifting, cancelling or touching
        // outside restarts it with a full delay.
        if (isAutoPlay) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            // Listeners get the image index, not the pager position with its copies.
            onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeping currentItem here lets the task continue from a page the user swiped to.
        currentItem = position;
        int real = toRealPosition(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(real);
        }
        // Dots exist only for more than one image. This greys the previous dot, selects the new
        // one and remembers its index.
        if (!indicatorImages.isEmpty()) {
            indicatorImages.get(lastPosition).setImageResource(R.drawable.ic_indicator_grey);
            indicatorImages.get(real).setImageResource(R.drawable.ic_indicator_select);
            lastPosition = real;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        // Once a swipe or automatic turn settles on an end copy, jumps without animation to the
        // real page showing the same image: 0 goes to count, and count + 1 goes to 1. With count
        // 3, settling on 4 moves to 1.
        if (count > 1 && state == ViewPager.SCROLL_STATE_IDLE) {
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Zero, one or count + 2 pages, as built by setImageList.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = imageViews.get(position);
            // Page views are kept in imageViews and reused, so one still attached to a parent is
            // detached first, since a View can have only one parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            if (listener != null) {
                // The click reports the image index. A listener set after this page was
                // instantiated is not attached to it.
                view.setOnClickListener(v -> listener.OnBannerClick(toRealPosition(position)));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view stays in imageViews for the next instantiateItem of that position.
            container.removeView((View) object);
        }
    }
}
