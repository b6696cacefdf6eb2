/*
 * Shows a methylation report screen for a barcode and display name read from the launching Intent.
 * It pairs a collapsing app bar, holding expanded and collapsed titles, with a tab row bound to a
 * five-page ViewPager2. Page 0 is a MethyReportAgeFragment handed the barcode and name, and every
 * other page is an IndexOneFragment. Swiping is disabled and the tab views are made unclickable,
 * while the custom views of tabs 1 to 4 open page 0's date picker instead. An offset listener
 * fades the expanded title as the bar scrolls and swaps to the collapsed title near two thirds of
 * the range.
 */
package com.telririo.user.mvp.genedata;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.user.R;
import com.telririo.user.mvp.binding.IndexOneFragment;

import java.util.Arrays;
import java.util.List;

public class MethyGeneDataActivity extends BaseActivity<BaseBean, MethyGeneDataPresenter> {

  private TabLayout mHeadTab;
  private ViewPager2 mViewPager;
  private AppBarLayout mAppBarLayout;
  private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

  private TextView mExpandTitleTv; // 标题（展开）
  private TextView mCasesCountTv; // 总数（展开）
  private TextView mCollapseTitleTv; // 标题（折叠）
  protected ImageView mTitleLeftIv; // 左上角按钮

  /**
   * Null until the adapter creates page 0. After that, createFragment returns this same instance
   * instead of building a second one.
   */
  MethyReportAgeFragment methyReportAgeFragment;

  /**
   * There are five tab titles, the same count getItemCount returns; the mediator sets text only
   * for positions inside this list.
   */
  List<String> mTitles = Arrays.asList("生物学年龄", "器官年龄", "端粒长度", "免疫功能", "暴露损伤");

  /**
   * Both fields default to empty and stay empty when the matching Intent extra is missing or
   * empty.
   */
  String methy_link_name = "";
  String barcode = "";

  /**
   * Starts this screen with the barcode and name extras that initData reads.
   */
  public static void goToGeneData(
      Context context, String barocde, String name) {
    Intent intent = new Intent(context, MethyGeneDataActivity.class);
    intent.putExtra("barcode", barocde);
    intent.putExtra("name", name);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_methy_gene_data;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected void initView() {
    StatusBarUtil.setFullScreenStatusBarTextColor(this, false);

    mHeadTab = findViewById(R.id.tab_head);
    mViewPager = findViewById(R.id.view_pager);
    mAppBarLayout = findViewById(R.id.app_bar_layout);
    mExpandTitleTv = findViewById(R.id.tv_expand_title);
    mCasesCountTv = findViewById(R.id.tv_cases_count);
    mCollapseTitleTv = findViewById(R.id.tv_collapse_title);
    mTitleLeftIv = findViewById(R.id.iv_title_left);

    StatusBarUtil.setStatusPadding(mAppBarLayout);
    mTitleLeftIv.setOnClickListener(v -> finish());

    initTabLayout();
    initViewPager();

    // The mediator builds one custom tab view per page. Position 0 hides its icon, and every other
    // position gets the date-picker click handler.
    new TabLayoutMediator(
                mHeadTab,
                mViewPager,
                (tab, position) -> {
                  View customView =
                      LayoutInflater.from(MethyGeneDataActivity.this)
                          .inflate(R.layout.custom_tab, null);
                  ImageView icon = customView.findViewById(R.id.tabIcon);
                  TextView textView = customView.findViewById(R.id.tabText);
                  if (mTitles != null && position < mTitles.size()) {
                    if (position == 0) {
                      icon.setVisibility(View.GONE);
                    } else {
                      // Tabs other than the first do not switch pages. Their custom view opens the
                      // date picker of the position 0 fragment, which is set when the adapter
                      // creates it or looked up among restored fragments.
                      customView.setOnClickListener(
                          view -> {
                            if (methyReportAgeFragment == null) {
                              // If several MethyReportAgeFragment instances are found, the loop
                              // keeps the last one.
                              for (Fragment f : getSupportFragmentManager().getFragments()) {
                                if (f instanceof MethyReportAgeFragment) {
                                  methyReportAgeFragment = (MethyReportAgeFragment) f;
                                }
                              }
                            }
                            // When no such fragment exists yet, the click does nothing.
                            if (methyReportAgeFragment != null) {
                              methyReportAgeFragment.showDatePicker();
                            }
                          });
                    }
                    textView.setText(mTitles.get(position));
                  }
                  tab.setCustomView(customView);
                })
            .attach();

    // Posted so it runs after the tab strip has its tab views. Each tab view is made unclickable
    // and disabled, so the tab views themselves do not handle taps.
    mHeadTab.post(() -> {
      ViewGroup tabStrip = (ViewGroup) mHeadTab.getChildAt(0);
      for (int i = 0; i < tabStrip.getChildCount(); i++) {
        View tabView = tabStrip.getChildAt(i);
        tabView.setClickable(false);
        tabView.setEnabled(false);
      }
    });
    // With swiping also off, nothing shown here lets the user move the pager off its current page.
    mViewPager.setUserInputEnabled(false);

    // AppBarLayout滑动监听
    onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
      int totalScrollRange = appBarLayout.getTotalScrollRange();
      // Example: with a scroll range of 300 the swap happens at an offset of 198 or more. Below
      // that, offset 150 gives alpha 255 - (int)(0.5 * 255) = 255 - 127 = 128. A range of 0 always
      // takes this branch, so the alpha division never runs with a zero range.
      if (Math.abs(verticalOffset) >= totalScrollRange * 0.66) {
        mExpandTitleTv.setVisibility(View.INVISIBLE);
        mCasesCountTv.setVisibility(View.INVISIBLE);
        mCollapseTitleTv.setVisibility(View.VISIBLE);
      } else {
        int alpha = 255 - (int) (Math.abs(verticalOffset)
            / (totalScrollRange * 1.f) * 255);
        mExpandTitleTv.setTextColor(Color.argb(alpha, 255, 255,
            255));
        mExpandTitleTv.setVisibility(View.VISIBLE);
        mCasesCountTv.setVisibility(View.VISIBLE);
        mCollapseTitleTv.setVisibility(View.INVISIBLE);
      }
    };
    mAppBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
  }

  @Override
  protected void initData() {
    // An extra is copied only when it is non-empty; otherwise the empty default is kept and the
    // titles are set to empty text.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("barcode"))) {
      barcode = getIntent().getStringExtra("barcode");
    }
    if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
      methy_link_name = getIntent().getStringExtra("name");
    }
    mCollapseTitleTv.setText(methy_link_name);
    mExpandTitleTv.setText(methy_link_name);
  }

  /**
   * Results delivered to this view are ignored.
   */
  @Override
  public void updateData(BaseBean obj) {

  }

  /**
   * A selected tab gets bold text and the color_78BAFF underline, and an unselected tab reverts to
   * the default typeface and the clear colour. Each custom tab layout must contain tabText and
   * tabLine or these lookups return null.
   */
  private void initTabLayout() {
    mHeadTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = customView.findViewById(R.id.tabText);
        tabText.setTypeface(Typeface.DEFAULT_BOLD);
        View tabLine = customView.findViewById(R.id.tabLine);
        tabLine.setBackgroundResource(com.telririo.commonlibrary.R.color.color_78BAFF);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = customView.findViewById(R.id.tabText);
        tabText.setTypeface(Typeface.DEFAULT);
        View tabLine = customView.findViewById(R.id.tabLine);
        tabLine.setBackgroundResource(com.telririo.commonlibrary.R.color.color_clear);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  private void initViewPager() {
    // 设置ViewPager滑动方向
    mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

    // Each override only forwards to the superclass, so this callback changes no behaviour.
    mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
      }
    });

    // Position 0 returns the cached MethyReportAgeFragment, and every other position builds a new
    // IndexOneFragment.
    FragmentStateAdapter fragmentStateAdapter =
        new FragmentStateAdapter(MethyGeneDataActivity.this) {
          @Override
          public BaseFragment createFragment(int position) {
            if (position == 0) {
              // The fragment is created once and given the barcode and name before it is returned;
              // later calls for position 0 skip this step.
              if (methyReportAgeFragment == null) {
                methyReportAgeFragment = new MethyReportAgeFragment();
                methyReportAgeFragment.passVal(barcode, methy_link_name);
              }

              return methyReportAgeFragment;
            }
            return new IndexOneFragment();

          }

          @Override
          public int getItemCount() {
            // Fixed at five pages, matching the five titles.
            return 5;
          }
        };
    // 设置适配器
    mViewPager.setAdapter(fragmentStateAdapter);
  }
}
