/*
 * Shows data pages in a pager whose adapter repeats them LOOP times, so with more than one page it
 * can be swiped far either way from a start in the middle. Each position maps to a data index
 * modulo the data size. Every page view is made afresh by a ViewHolder from the creator given to
 * setPages. A Runnable on the main-thread Handler turns one page every delayedTime ms while
 * playing is set. start, pause, releaseBanner and touches schedule or cancel it, and a page-change
 * listener keeps the dots in step.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.holder.HolderCreator;
import com.youth.banner.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of pages made by ViewHolders: setPages with the data and a holder creator, then
 * start(). It pages endlessly, turns every delayedTime ms and shows a dot indicator.
 */
public class BannerView<T> extends RelativeLayout {

    /** Pages are repeated this often so the pager can run on in both directions. */
    private static final int LOOP = 500;

    private final CustomViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> indicators = new ArrayList<>();
    private final List<T> data = new ArrayList<>();
    private HolderCreator<? extends ViewHolder<T>> holderCreator;
    private BannerPageClickListener pageClickListener;
    /**
     * Milliseconds before the first turn, between turns, and after a touch ends.
     */
    private int delayedTime = 3000;
    private int indicatorUnselected = R.drawable.ic_indicator_grey;
    private int indicatorSelected = R.drawable.ic_indicator_select;
    /**
     * True between start() and pause() or releaseBanner(). The loop and the touch handling act
     * only while it is set.
     */
    private boolean playing;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (playing && data.size() > 1) {
                // Before the last of the data.size() * LOOP positions is reached, jumps without
                // animation back to the middle copy of the same page. With 4 pages at position
                // 1999, it moves to 4 * 250 + 3 = 1003 and then slides to 1004, data index 0. Here
                // getCurrentItem is this view's data index.
                if (viewPager.getCurrentItem() + 1 >= data.size() * LOOP) {
                    viewPager.setCurrentItem(data.size() * (LOOP / 2) + getCurrentItem(), false);
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.banner_normal_layout, this, true);
        viewPager = view.findViewById(R.id.banner_vp);
        indicatorContainer = view.findViewById(R.id.banner_indicator_container);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to a data index, and the max guards against dividing by
                // zero when there is no data.
                selectIndicator(position % Math.max(1, data.size()));
            }
        });
    }

    /**
     * A click on page position (its index in the data) of the view.
     */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unselectRes, int selectRes) {
        indicatorUnselected = unselectRes;
        indicatorSelected = selectRes;
        // Repaints the dots at once with the new resources.
        selectIndicator(getCurrentItem());
    }

    /**
     * Shows the pages of data, each made by a holder of holderCreator.
     */
    public void setPages(List<T> pages, HolderCreator<? extends ViewHolder<T>> holderCreator) {
        this.holderCreator = holderCreator;
        data.clear();
        if (pages != null) {
            data.addAll(pages);
        }
        indicators.clear();
        indicatorContainer.removeAllViews();
        // Dots are made only for more than one page, and they get their images from
        // selectIndicator.
        for (int i = 0; data.size() > 1 && i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            indicators.add(dot);
            indicatorContainer.addView(dot);
        }
        viewPager.setAdapter(new HolderPagerAdapter());
        // Starts in the middle, at a multiple of the size that shows data index 0: with 4 pages,
        // position 1000 of 2000.
        viewPager.setCurrentItem(data.size() > 1 ? data.size() * (LOOP / 2) : 0, false);
        selectIndicator(0);
    }

    /** The index in the data of the page shown. */
    public int getCurrentItem() {
        // Returns 0 with no data, and otherwise the pager position modulo the size.
        return data.isEmpty() ? 0 : viewPager.getCurrentItem() % data.size();
    }

    public void start() {
        // Pausing first leaves only one pending turn, however often start is called.
        pause();
        playing = true;
        handler.postDelayed(loopRunnable, delayedTime);
    }

    public void pause() {
        // Clearing the flag also stops a turn that is already running from posting the next.
        playing = false;
        handler.removeCallbacks(loopRunnable);
    }

    /**
     * Stops the turning for good: nothing is left posted.
     */
    public void releaseBanner() {
        playing = false;
        // Drops every callback and message on this handler, not just the loop.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches reschedule only while playing, so they never start a paused banner. A touch down
        // cancels the pending turn, and lifting or cancelling waits a full delayedTime again.
        if (playing) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(loopRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(loopRunnable);
                handler.postDelayed(loopRunnable, delayedTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void selectIndicator(int position) {
        // A position with no dot, or an empty dot list, leaves every dot unselected.
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == position ? indicatorSelected : indicatorUnselected);
        }
    }

    private class HolderPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page or none is shown as is, with no repeats.
            return data.size() > 1 ? data.size() * LOOP : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The position modulo the size gives the data index.
            final int realPosition = position % data.size();
            // Each instantiation makes a new holder and view, so holderCreator must be set, and
            // nothing is reused after destroyItem.
            ViewHolder<T> holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, data.get(realPosition));
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    // pageClickListener is read at click time, so a listener set after the page
                    // was made still applies.
                    pageClickListener.onPageClick(v, realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
