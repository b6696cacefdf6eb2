/*
 * Shows an introduction as swipeable pages, one ExplainGeneFragment per entry of a string array,
 * each paired with one of nine icons. initView sets up a light-text title bar with status-bar
 * padding. initData builds the fragments and a row of dot indicators in the same loop, so page i
 * and dot i match. A page listener then marks only the selected page's dot as selected.
 */
package com.telririo.report.mvp.explain;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telririo.commonlibrary.BaseFragment;
import androidx.viewpager.widget.ViewPager;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.report.R;

import java.util.ArrayList;
import java.util.List;

public class ExplainGeneActivity extends BaseActivity {
    private CommonTitleView mTitleView;
    private ViewPager mViewPager;
    private LinearLayout mIndicatorLl;

    /**
     * Starts the screen with no extras; the page content comes entirely from resources.
     */
    public static void goToExplainGene(Context context) {
        Intent intent = new Intent(context, ExplainGeneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_explain_gene;
    }

    @Override
    protected void initView() {
        mTitleView = findViewById(R.id.view_title);
        mViewPager = findViewById(R.id.viewpager);
        mIndicatorLl = findViewById(R.id.ll_indicator);
        ToolBarOption option = new ToolBarOption();
        option.setTitleId(R.string.explain_gene_title);
        option.setNeedNavigation(true);
        mTitleView.setToolBar(option);
        mTitleView.setBlack(false);
        mTitleView.setTitleLineVisibility(false);
        StatusBarUtil.setStatusPadding(mTitleView);
    }

    @Override
    protected void initData() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        String[] titleArr = getResources().getStringArray(R.array.explain_gene_array);
        int[] iconArr = new int[]{
                R.drawable.ic_explain_gene1,
                R.drawable.ic_explain_gene2,
                R.drawable.ic_explain_gene3,
                R.drawable.ic_explain_gene4,
                R.drawable.ic_explain_gene5,
                R.drawable.ic_explain_gene6,
                R.drawable.ic_explain_gene7,
                R.drawable.ic_explain_gene8,
                R.drawable.ic_explain_gene9,
        };
        // Capped at the nine icons so iconArr[i] stays in range: 12 titles build 9 pages, and 5
        // titles build 5 pages with the fifth flagged as last.
        int num = Math.min(titleArr.length, 9);
        // Cleared first so a repeated initData doesn't leave old dots behind.
        mIndicatorLl.removeAllViews();
        for (int i = 0; i < num; i++) {
            String explain = titleArr[i];
            int iconRes = iconArr[i];
            // The first and last flags tell each fragment whether to show its first-page and
            // last-page labels.
            boolean isFirst = i == 0;
            boolean isLast = i == num - 1;
            fragmentList.add(ExplainGeneFragment.getInstance(explain, iconRes, isFirst, isLast));
            ImageView iv = new ImageView(this);
            // The first dot starts selected, matching the pager's initial page 0.
            iv.setImageResource(i == 0 ? com.telririo.commonlibrary.R.drawable.ic_indicator_select
                    : com.telririo.commonlibrary.R.drawable.ic_indicator_transparent);
            iv.setPadding(DensityUtil.dip2px(this, 3), 0, DensityUtil.dip2px(this, 3), 0);
            mIndicatorLl.addView(iv);
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setTitleAndFragments(titleArr, fragmentList);
        mViewPager.setAdapter(viewPagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageMargin(DensityUtil.dip2px(this, 10));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // For example, selecting page 2 of 9 sets dot 2 to the selected drawable and the
                // other eight to the transparent one; children that aren't ImageViews are skipped.
                int childCount = mIndicatorLl.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    View view = mIndicatorLl.getChildAt(j);
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageResource(j == i ? com.telririo.commonlibrary.R.drawable.ic_indicator_select
                                : com.telririo.commonlibrary.R.drawable.ic_indicator_transparent);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }
}
