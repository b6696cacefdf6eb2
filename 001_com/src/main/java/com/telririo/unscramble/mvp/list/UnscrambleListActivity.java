/*
 * Runs a list screen with a banner carousel, a pager of category lists, and a side drawer for
 * switching reports. initView finds the views and wires the banner, click listeners, app-bar
 * scroll handling and drawer. initData injects the presenter and asks it for data, and the
 * presenter's results come back through updateData as either a BannerBean or a ListCategoryBean.
 * initViewPager fills titleArr and mFragmentList, which the tab clicks, the popup and the page
 * listener all read, so those handlers depend on the categories having loaded. A SwitchReportEvent
 * renames the title and resets every fragment.
 */
package com.telririo.unscramble.mvp.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.dialog.BottomTextDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.bean.ListCategoryBean;
import com.telririo.unscramble.dagger.list.DaggerListActComponent;
import com.telririo.unscramble.dagger.list.ListActModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnscrambleListActivity extends BaseSlideActivity<BaseBean, ListActPresenter> {

    private AppBarLayout mAppBarLayout;
    private ViewPager2 mBannerViewPager;
    private View mTitleBottomView;
    private TabLayout mExpandTab;
    private TextView mSwitchTv;
    private TextView mCreateTv;
    private ViewPager mViewPager;
    private View mExpandLayout;
    private Group mCollapseTabGroup;
    private ImageView mMoreIv;
    private ImageView mBackIv;
    private ImageView mSearchIv;
    private TextView mCollapseTitleTv;
    private TextView mTab1Tv;
    private TextView mTab2Tv;
    private TextView mTabOtherTv;
    private View mTab1Line;
    private View mTab2Line;
    private View mTabOtherLine;
    private BottomTextDialog mAboutDialog;
    private StandardDialog mCreateDialog;
    private ImageView mTabOtherIv;

    private PopupWindow popupWindow;
    private BaseRecyclerAdapter<String, BaseWrappedViewHolder> otherTabAdapter;

    /**
     * Last app-bar offset seen, so repeated callbacks with the same offset do no work.
     */
    private int mVerticalOffset;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Both come from intent extras; when both are non-empty and mType equals a category's type,
     * that page opens first and its fragment is built with mCategory.
     */
    private String mType;
    private String mCategory;
    /**
     * Category names in page order, so an index here is also a ViewPager position; it stays null
     * until the categories arrive.
     */
    private String[] titleArr;
    private List<BaseUnscrambleListFragment> mFragmentList;
    private GeneReportBean mGeneReportBean;
    /**
     * True when the activity was opened with a data Uri; finish reads it to decide whether to open
     * the main screen.
     */
    private boolean fromPush = false;

    private BaseRecyclerAdapter<BannerBean.ImageBean, BaseWrappedViewHolder> mAdapter;

    /**
     * Passes no extras, so mType and mCategory stay null, the pager starts on page 0, and fromPush
     * stays false.
     */
    public static void goToUnscrambleList(Context context) {
        context.startActivity(new Intent(context, UnscrambleListActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_unscramble_list;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();

        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mMoreIv = findViewById(R.id.iv_more);
        mCreateTv = findViewById(R.id.tv_create);
        mExpandTab = findViewById(R.id.tab_expand);
        mViewPager = findViewById(R.id.view_pager);
        mBackIv = findViewById(R.id.iv_title_left);
        mSearchIv = findViewById(R.id.iv_title_search);
        mSwitchTv = findViewById(R.id.tv_title_right);
        mExpandLayout = findViewById(R.id.layout_expand);
        mBannerViewPager = findViewById(R.id.view_pager2);
        mTitleBottomView = findViewById(R.id.layout_title_bottom);
        mTab1Tv = findViewById(R.id.tv_tab1);
        mTab1Line = findViewById(R.id.line_tab1);
        mTab2Tv = findViewById(R.id.tv_tab2);
        mTab2Line = findViewById(R.id.line_tab2);
        mTabOtherTv = findViewById(R.id.tv_tab_other);
        mTabOtherLine = findViewById(R.id.line_tab_other);
        mTabOtherIv = findViewById(R.id.iv_tab_other_arrow);
        mCollapseTabGroup = findViewById(R.id.group_tab_collapse);
        mCollapseTitleTv = findViewById(R.id.tv_collapse_title);

        initBanner();

        initListener();

        initAppBarLayout();

        initDrawerLayout();
    }

    private void initAppBarLayout() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The listener fires on every layout pass, so an unchanged offset returns early.
                if (mVerticalOffset == verticalOffset) return;
                mVerticalOffset = verticalOffset;

                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Counts as collapsed once the bar is within 22dp of its full scroll range; with a
                // 600px range and 22dp = 66px, that means |offset| >= 534. If the range is 0, this
                // branch always runs.
                if (Math.abs(verticalOffset) >= totalScrollRange - DensityUtil.dip2px(UnscrambleListActivity.this, 22)) {
                    mCollapseTitleTv.setVisibility(View.GONE);
                    mCollapseTabGroup.setVisibility(View.VISIBLE);

                    // Highlights the slot for the page now showing, because the collapsed bar only
                    // becomes visible here.
                    setCollapseTab(mViewPager.getCurrentItem());

                    mTitleBottomView.setVisibility(View.INVISIBLE);

                    mExpandLayout.setVisibility(View.INVISIBLE);
                } else {
                    // In the middle state the small title appears after 50dp of scrolling, before
                    // the tab bar takes over.
                    if (Math.abs(verticalOffset) > DensityUtil.dip2px(UnscrambleListActivity.this, 50)) {
                        mCollapseTitleTv.setVisibility(View.VISIBLE);
                    } else {
                        mCollapseTitleTv.setVisibility(View.GONE);
                    }

                    mCollapseTabGroup.setVisibility(View.GONE);

                    // -1 clears every highlight without selecting a slot.
                    setCollapseTab(-1);

                    mTitleBottomView.setVisibility(View.VISIBLE);

                    // Fades the expanded header linearly, so an offset of -300 on a 600px range
                    // gives alpha 0.5. This branch runs only when the range exceeds |offset| +
                    // 22dp, so the divisor is always positive.
                    float alpha = 1f - Math.abs(verticalOffset) / (totalScrollRange * 1.0f);
                    mExpandLayout.setAlpha(alpha);

                    mExpandLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initBanner() {
        // Two offscreen pages, together with padding on ViewPager2's inner RecyclerView and
        // clipToPadding off, let the neighbouring banners show 15dp at each side, with an 8dp gap
        // between pages.
        mBannerViewPager.setOffscreenPageLimit(2);
        mBannerViewPager.setPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(this, 8)));

        RecyclerView childAt = (RecyclerView) mBannerViewPager.getChildAt(0);
        childAt.setPadding(DensityUtil.dip2px(this, 15), 0, DensityUtil.dip2px(this, 15), 0);
        childAt.setClipToPadding(false);

        mAdapter = new BaseRecyclerAdapter<BannerBean.ImageBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_unscramble_banner;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, BannerBean.ImageBean bean) {
                holder.setImageUrl(R.id.iv_banner, bean.getImage());
                holder.setText(R.id.tv_cause, bean.getCause());
                // The banner URL goes to InterceptUrlUtil, which decides where the tap leads.
                holder.setOnClickListener(R.id.iv_banner, v -> {
                    InterceptUrlUtil.handleUrlLoading(bean.getUrl(),holder.getContext());
                });
            }
        };

        mBannerViewPager.setAdapter(mAdapter);
    }

    /**
     * Resets all three slots to grey and regular weight, then highlights one. Positions 0 and 1
     * have their own slots, and every later position shares the "other" slot, which takes that
     * title; position 4 shows titleArr[4] there. A negative position leaves all slots reset.
     */
    private void setCollapseTab(int position) {
        mTab1Line.setVisibility(View.GONE);
        mTab2Line.setVisibility(View.GONE);
        mTabOtherLine.setVisibility(View.GONE);

        mTab1Tv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        mTab2Tv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        mTabOtherTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));

        mTab1Tv.getPaint().setFakeBoldText(false);
        mTab2Tv.getPaint().setFakeBoldText(false);
        mTabOtherTv.getPaint().setFakeBoldText(false);

        if (position<0) return;

        switch (position) {
            case 0:
                mTab1Line.setVisibility(View.VISIBLE);
                mTab1Tv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                mTab1Tv.getPaint().setFakeBoldText(true);
                break;
            case 1:
                mTab2Line.setVisibility(View.VISIBLE);
                mTab2Tv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                mTab2Tv.getPaint().setFakeBoldText(true);
                break;
            default:
                mTabOtherLine.setVisibility(View.VISIBLE);
                mTabOtherTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                mTabOtherTv.getPaint().setFakeBoldText(true);
                mTabOtherTv.setText(titleArr[position]);
                break;
        }
    }

    @Override
    protected void initData() {
        // Injects mPresenter, which must happen before getListData is called below.
        DaggerListActComponent.builder()
                .listActModule(new ListActModule(this))
                .unscrambleComponent(UnscrambleApplication.getComponent())
                .build()
                .inject(this);

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A data Uri means the screen was opened from a link or push rather than from inside the
        // app.
        Uri data = getIntent().getData();
        if (data != null) {
            LogUtil.d("url = " + data.toString());
            fromPush = true;
        }

        mCategory = getIntent().getStringExtra("category");
        mType = getIntent().getStringExtra("type");

        // Results arrive asynchronously through updateData, and onRetryRequest repeats this same
        // call.
        mPresenter.getListData();
    }

    @Override
    public void updateData(BaseBean data) {
        // An empty banner list hides the carousel and leaves the adapter's old items in place.
        if (data instanceof BannerBean) {
            BannerBean bean = (BannerBean) data;
            if (AppUtil.isCollectionEmpty(bean.getRsm())) {
                mBannerViewPager.setVisibility(View.GONE);
                return;
            }

            mBannerViewPager.setVisibility(View.VISIBLE);

            mAdapter.refreshData(bean.getRsm());
            return;
        }

        if (data instanceof ListCategoryBean) {
            initViewPager(((ListCategoryBean) data).getRsm());
        }
    }

    /**
     * Sets the drawer's report list and the title text. The title shows the master report name, or
     * is hidden when no report exists.
     */
    public void initDrawerLayout() {
        // 初始化侧边栏控制器
        initSlideMenuView();

        // 初始化数据
        initSlideMenuViewWithData();

        // 点击标题切换报告
        mSwitchTv.setOnClickListener(v -> mDrawerLayout.toggle());

        // 没有报告不显示标题
        if (ReportManager.getInstance().isReportEmpty()) {
            mSwitchTv.setVisibility(View.GONE);
        } else {
            mSwitchTv.setText(ReportManager.getInstance().getMasterReportName());
            mSwitchTv.setVisibility(View.VISIBLE);
        }
    }


    private void initListener() {
        // 点击标题切换报告
        mSwitchTv.setOnClickListener(v -> mDrawerLayout.toggle());

        mBackIv.setOnClickListener(v -> finish());

        mSearchIv.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(this);
                return;
            }

            IntentUtil.gotoSearch(this, 2);
        });

        mCreateTv.setOnClickListener(v -> showCreateDialog());

        mMoreIv.setOnClickListener(v -> showAboutDialog());

        mTab1Tv.setOnClickListener(v -> {
            mViewPager.setCurrentItem(0);
            setCollapseTab(0);
        });

        mTab2Tv.setOnClickListener(v -> {
            mViewPager.setCurrentItem(1);
            setCollapseTab(1);
        });

        mTabOtherTv.setOnClickListener(v -> {
            // Finds which page the "other" slot stands for. A first tap switches to that page; a
            // tap while already on it opens the dropdown of the remaining categories. indexOf
            // returns the first match if two titles are equal.
            int index = Arrays.asList(titleArr).indexOf(mTabOtherTv.getText().toString());
            if (mViewPager.getCurrentItem() != index) {
                mViewPager.setCurrentItem(index);
                setCollapseTab(index);
            } else {
                if (popupWindow == null) {
                    initPopupWindow();
                }

                List<String> list = new ArrayList<>();

                // Starts at 2 because pages 0 and 1 have their own slots, and skips the current
                // page; with five titles and index 3, the popup lists titles 2 and 4.
                for (int i = 2; i < titleArr.length; i++) {
                    if (i == index) {
                        continue;
                    }

                    list.add(titleArr[i]);
                }

                otherTabAdapter.refreshData(list);

                // Centres the 130dp-wide popup under the tab: a 240px tab with 130dp = 390px gives
                // xOffset -75.
                int xOffset = (mTabOtherTv.getWidth() - DensityUtil.dip2px(this, 130)) / 2;

                // The -10dp offset lifts the popup onto the tab. The arrow flips up here, and the
                // dismiss listener flips it back down.
                popupWindow.showAsDropDown(mTabOtherTv, xOffset, -DensityUtil.dip2px(this, 10));
                mTabOtherIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_tab_arrow_up);
            }
        });
    }

    private void initPopupWindow() {
        // Built once on the first dropdown tap and reused afterwards; otherTabAdapter exists only
        // after this runs.
        popupWindow = new PopupWindow(this );
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outsideTouchable and focusable lets taps outside
        // the popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTabOtherIv.setImageResource(R.drawable.ic_tab_arrow_down);
            }
        });
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_tab_other_select, null);
        RecyclerView tabRecyclerView = view.findViewById(R.id.rv_tab);
        otherTabAdapter = new BaseRecyclerAdapter<String, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_popupwindow_tab;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, String s) {
                // Hides the divider above the first row only.
                holder.setVisible(R.id.line_top, holder.getAdapterPosition() != 0);
                holder.setText(R.id.tv_tab_name, s);
                // Puts the chosen title in the "other" slot and moves the pager. The highlight is
                // then refreshed by onPageSelected, since the collapsed bar is the one showing.
                holder.setOnItemClickListener(v -> {
                    mTabOtherTv.setText(s);
                    int index = Arrays.asList(titleArr).indexOf(s);
                    mViewPager.setCurrentItem(index);
                    popupWindow.dismiss();
                });
            }
        };

        tabRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tabRecyclerView.setAdapter(otherTabAdapter);

        popupWindow.setContentView(view);
    }

    /**
     * Builds titles and fragments in parallel, so index i in both refers to the same category. The
     * "topics" type gets a TopicListFragment; every other type gets a ListFragment.
     */
    private void initViewPager(List<ListCategoryBean.CategoryBean> dataList) {
        titleArr = new String[dataList.size()];
        mFragmentList = new ArrayList<>();

        int index = 0;

        for (int i = 0; i < dataList.size(); i++) {
            ListCategoryBean.CategoryBean categoryBean = dataList.get(i);
            final String name = categoryBean.getName();
            final String type = categoryBean.getType();

            titleArr[i] = name;

            if (TextUtils.equals(type, "topics")) {
                mFragmentList.add(TopicListFragment.getInstance(type));
            } else if (!TextUtils.isEmpty(mType) && TextUtils.equals(mType, type) && !TextUtils.isEmpty(mCategory)) {
                mFragmentList.add(ListFragment.getInstance(mCategory, type, categoryBean.getChildren()));
                index = i;
            }else {
                mFragmentList.add(ListFragment.getInstance(type, categoryBean.getChildren()));
            }
        }

        mViewPagerAdapter.setTitleAndFragments(titleArr, mFragmentList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the collapsed highlight only while that bar is visible; otherwise the
                // offset listener sets it when the bar collapses.
                if (mCollapseTabGroup.getVisibility() == View.VISIBLE) {
                    setCollapseTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Reads indices 0 to 2, so at least three categories are needed; fewer would throw
        // ArrayIndexOutOfBoundsException.
        mTab1Tv.setText(titleArr[0]);
        mTab2Tv.setText(titleArr[1]);
        mTabOtherTv.setText(titleArr[2]);

        // The expanded TabLayout takes its titles from the adapter's title array.
        mExpandTab.setupWithViewPager(mViewPager);
        // Opens on the category picked by the intent extras, or on page 0.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Created on the first tap and then reused; it shows only a confirm button with a fixed
     * message.
     */
    private void showCreateDialog() {
        if (mCreateDialog == null) {
            mCreateDialog = new StandardDialog(this);
            mCreateDialog.hideCancelBtn();
            mCreateDialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm));
            mCreateDialog.setMessage(getString(R.string.create_unscramble_tip));
        }
        mCreateDialog.show();
    }

    /**
     * Built once and reused, like the create dialog.
     */
    private void showAboutDialog() {
        if (mAboutDialog == null) {
            mAboutDialog = new BottomTextDialog(this);
            mAboutDialog.setTitle(getString(R.string.about_unscramble));
            mAboutDialog.setContent(getString(R.string.about_unscramble_content));
        }
        mAboutDialog.show();
    }

    /**
     * Delivered on the main thread by EventBus. A null report leaves the drawer as it was and sets
     * the title to an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        mGeneReportBean = event.getReportBean();

        String name = "";
        if (mGeneReportBean != null) {
            name = mGeneReportBean.getName();

            setSlideMenuViewReport(mGeneReportBean);
        }
        mSwitchTv.setText(name);

        // Null until the categories have loaded, and then every fragment reloads for the new
        // report.
        if (mFragmentList != null) {
            for (BaseUnscrambleListFragment list : mFragmentList) {
                list.resetData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only on a second press.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // When the screen came from a push and the alive-activity count is at most one, the main
        // screen is opened first so that closing does not leave the app with nothing behind it.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            // 推送被杀,需要返回首页
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onRetryRequest() {
        mPresenter.getListData();
    }
}
