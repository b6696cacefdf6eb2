/*
 * Shows a list of SampleBean items as a paged banner, where each page is a SampleBannerItemView
 * filled by ViewPagerHolder. initSampleBanner sets the banner up only once, guarded by isLoop,
 * while resetSampleBanner rebuilds it every time. releaseBanner clears the flag, so the next
 * initSampleBanner runs again. Tapping a page opens the upgrade-checking screen when the item
 * carries an upgrade progress bean, and otherwise the sample screen for its barcode.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.R;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeCheckingActivity;
import com.youth.banner.BannerView;
import com.youth.banner.holder.ViewHolder;

import java.util.List;

public class SampleItemView extends ConstraintLayout {
    private BannerView mView;
    /**
     * True from the first setup by either banner method until releaseBanner; initSampleBanner
     * returns early while it is set.
     */
    private boolean isLoop;

    public SampleItemView(Context context) {
        this(context, null);
    }

    public SampleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With this view as root, inflate attaches the layout and returns this view, so the lookup
        // below searches its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sample, this);

        mView = view.findViewById(R.id.sample_report);
    }

    public void initSampleBanner(List<SampleBean> sampleBeanList) {
        // Repeated calls are ignored after the first setup, so a later list only appears through
        // resetSampleBanner or after releaseBanner.
        if (isLoop) {
            return;
        }
        // The listener keeps the list passed in here and indexes it by page position, so that list
        // must still match the pages when a page is tapped.
        mView.setBannerPageClickListener((banner, position) -> {
            SampleBean bean = sampleBeanList.get(position);
            if (bean.getWgsUpgradeProgressBean() != null) {
                WgsUpgradeCheckingActivity.gotoWgsUpgradeChecking(getContext(), bean.getWgsUpgradeProgressBean());
            } else {
                IntentUtil.gotoSampleActivity(getContext(), sampleBeanList.get(position).getBarcode(), sampleBeanList.get(position).getIs_methy());
            }
        });
        mView.setPages(sampleBeanList, () -> new ViewPagerHolder());
        // Auto-scrolling starts only with two or more items, with a delay of 2000 between pages; a
        // null, empty or one-item list stays still.
        if (sampleBeanList != null && sampleBeanList.size() > 1) {
            mView.setDelayedTime(2000);
            mView.start();
        }
        mView.setIndicatorVisible(false);
        isLoop = true;
    }

    /**
     * Runs the same steps as initSampleBanner but without the isLoop check, so it always replaces
     * the pages and the listener.
     */
    public void resetSampleBanner(List<SampleBean> sampleBeanList) {
        mView.setBannerPageClickListener((banner, position) -> {
            SampleBean bean = sampleBeanList.get(position);
            if (bean.getWgsUpgradeProgressBean() != null) {
                WgsUpgradeCheckingActivity.gotoWgsUpgradeChecking(getContext(), bean.getWgsUpgradeProgressBean());
            } else {
                IntentUtil.gotoSampleActivity(getContext(), sampleBeanList.get(position).getBarcode(), sampleBeanList.get(position).getIs_methy());
            }
        });
        mView.setPages(sampleBeanList, () -> new ViewPagerHolder());
        if (sampleBeanList != null && sampleBeanList.size() > 1) {
            mView.setDelayedTime(2000);
            mView.start();
        }
        mView.setIndicatorVisible(false);
        isLoop = true;
    }

    public void stopPlay() {
        mView.pause();
    }

    public void startPlay() {
        mView.start();
    }

    public void releaseBanner() {
        mView.pause();
        mView.releaseBanner();
        isLoop = false;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public int getBannerPosition() {
        return mView.getCurrentItem();
    }

    /**
     * Keeps the view it made in createView, and onBind writes into that view, so one holder serves
     * one page; the factory lambda above makes a new holder on each call.
     */
    public static final class ViewPagerHolder implements
            ViewHolder<SampleBean> {
        private SampleBannerItemView mView;

        @Override
        public View createView(Context context) {
            mView = new SampleBannerItemView(context);
            return mView;
        }

        @Override
        public void onBind(Context context, int position, SampleBean data) {
            mView.setNameTv(context.getString(com.telririo.commonlibrary.R.string.detection_progress_with_name, data.getName()));
            mView.setProgress(data);
        }
    }
}
