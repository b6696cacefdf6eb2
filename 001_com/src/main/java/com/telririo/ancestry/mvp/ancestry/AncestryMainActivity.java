/*
 * Shows the ancestry screen for the current master report: a collapsing app bar over a four- or
 * three-tab pager, or a form asking the user for surname and origin details when the report has no
 * agreement yet. initView wires views, tabs and the slide menu, then initData injects the
 * presenter and requests the genome record and the relation counts. Presenter results return
 * through updateData, which picks between the tab pager and the form, updates the shared counts
 * and caches the genome. Report switches and gene edits arriving over EventBus clear the shown
 * state and request everything again, and a successful form save makes the screen finish with
 * RESULT_OK.
 */
package com.telririo.ancestry.mvp.ancestry;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.RelationCountBean;
import com.telririo.ancestry.bean.UserFillInfoParams;
import com.telririo.ancestry.dagger.ancestrymain.AncestryMainModule;
import com.telririo.ancestry.dagger.ancestrymain.DaggerAncestryMainComponent;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionFragment;
import com.telririo.ancestry.mvp.similarmap.SimilarMapFragment;
import com.telririo.ancestry.mvp.story.StoryListFragment;
import com.telririo.ancestry.widgets.AddInfoView;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.dialog.BottomTextDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.EditGeneEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the ChangeTabListener, so tab switches asked for elsewhere go through changeTab and
 * its range check.
 */
public class AncestryMainActivity extends BaseSlideActivity<BaseBean, AncestryPresenter> implements ChangeTabListener {

    private AppBarLayout mAppBarLayout;
    private TabLayout mExpandTab;
    private TabLayout mCollapseTab;

    private ImageView mBackIv;
    private TextView mSwitchTv;

    private View mExpandLayout;
    private TextView mCountTv;
    private ImageView mMoreIv;
    private TextView mEditTv;
    private ViewPager mViewPager;
    private ViewPagerAdapter mPagerAdapter;
    private AddInfoView mAddInfoView;

    private TextView mTitleTv;
    private View mAddInfoDiv;
    private View mTabDiv;
    private View mLoadingView;
    private View mOverviewLoading;
    private View mHaplogroupLoading;
    private View mMapLoading;
    private View mStoryLoading;

    private List<BaseFragment> mFragmentList;
    private String[] mTitleArray;
    private String[] mShortTitleArray;

    /**
     * Genome record of the current report; the form save reply writes the submitted values into
     * it, so it must be loaded before a save comes back.
     */
    private GenomesBean.RsmBean mGenomesBean;
    /**
     * Relation counts, loaded once and kept, shown in the header by setJoinCount.
     */
    private RelationCountBean.RsmBean mCountBean;

    /**
     * Last form values sent to the presenter, read again when the save reply arrives.
     */
    private UserFillInfoParams mUserFillInfo;

    /**
     * Last app bar offset seen, used to skip repeated callbacks with an unchanged offset.
     */
    private int mVerticalOffset;

    private BottomTextDialog mAboutDialog;

    /**
     * True while the app bar is scrolled at least 80% of its range; decides which tab strip or
     * title shows.
     */
    private boolean isCollapse;
    /**
     * True when the genome agreement is 1 or the form has been saved; the pager and tabs are
     * visible only then.
     */
    private boolean isShowTab;

    /**
     * Set after a successful form save so that leaving by the back icon or back press reports
     * RESULT_OK.
     */
    private boolean isFillInfo;

    /**
     * Starts the screen without a tabIndex extra, so it opens on the first tab.
     */
    public static void gotoAncestry(Context context) {
        Intent intent = new Intent(context, AncestryMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ancestry;
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean needStatusPadding() {
        // Status bar padding is asked for only from API level 35 onward.
        if (Build.VERSION.SDK_INT >= 35) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mExpandTab = findViewById(R.id.tab_expand);
        mCollapseTab = findViewById(R.id.tab_collapse);
        mBackIv = findViewById(R.id.iv_title_back);
        mSwitchTv = findViewById(R.id.tv_title_right);
        mExpandLayout = findViewById(R.id.layout_expand);
        mCountTv = findViewById(R.id.tv_count);
        mMoreIv = findViewById(R.id.iv_more);
        mEditTv = findViewById(R.id.tv_edit);
        mViewPager = findViewById(R.id.viewpager);
        mAddInfoView = findViewById(R.id.add_info_view);
        mTitleTv = findViewById(R.id.tv_title_collapse);
        mAddInfoDiv = findViewById(R.id.div_add_info);
        mTabDiv = findViewById(R.id.div_tab);
        mEmptyLayout = findViewById(R.id.empty_layout);

        mLoadingView = findViewById(R.id.loading_ancestry);
        mOverviewLoading = findViewById(R.id.view_overview_loading);
        mHaplogroupLoading = findViewById(R.id.view_haplogroup_loading);
        mMapLoading = findViewById(R.id.view_similar_map_loading);
        mStoryLoading = findViewById(R.id.view_story_list_loading);

        initListener();
        initViewPager();
        initAppBarLayout();
        initDrawerLayout();
        // A tabIndex extra picks the first page; 0, or an index not below the adapter count,
        // leaves the pager where it is.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        if (tabIndex != 0 && mViewPager != null && tabIndex < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(tabIndex, false);
        }
    }

    private void initListener() {
        // RESULT_OK tells the caller that the user saved new info here.
        mBackIv.setOnClickListener(v -> {
            if (isFillInfo) {
                setResult(RESULT_OK);
            }
            finish();
        });
        mEditTv.setOnClickListener(v -> IntentUtil.gotoGeneData(this, ReportManager.getInstance().getMasterReportId()));
        mMoreIv.setOnClickListener(v -> showAboutDialog());
        // Reads the form, then either saves straight away or asks for confirmation first.
        mAddInfoView.setConfirmClick(v -> {
            mUserFillInfo = mAddInfoView.getUserFillInfo();
            String surname = mUserFillInfo.getSurname();
            // A surname of two or more characters, or one ASCII letter or digit, goes through the
            // confirmation dialog; for example "Li" shows the dialog, while an empty string skips
            // it and is saved directly.
            if (surname.length() >= 2 || surname.matches("[a-zA-Z0-9]")) {
                showSurnameDialog();
                return;
            }
            mPresenter.saveUserFillInfo(mUserFillInfo);
        });
    }

    /**
     * Saves the pending form only when the user confirms; dismissing leaves nothing sent.
     */
    private void showSurnameDialog() {
        StandardDialog dialog = new StandardDialog(this)
                .setMessage(getString(R.string.surname_tip));
        dialog.setConfirmClickListener(v1 -> {
            dialog.dismiss();
            mPresenter.saveUserFillInfo(mUserFillInfo);
        });
        dialog.show();
    }


    /**
     * Built once on first use and then reused for later taps.
     */
    private void showAboutDialog() {
        if (mAboutDialog == null) {
            mAboutDialog = new BottomTextDialog(this);
            mAboutDialog.setTitle(getString(R.string.about_ancestry));
            mAboutDialog.setContent(getString(R.string.about_ancestry_content));
        }
        mAboutDialog.show();
    }

    private void initViewPager() {
        // Full titles are shown while expanded and short titles while collapsed; both arrays are
        // indexed like mFragmentList.
        mTitleArray = getResources().getStringArray(R.array.ancestry_tab_name);
        mShortTitleArray = getResources().getStringArray(R.array.ancestry_tab_shortname);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(OverviewFragment.getInstance());
        mFragmentList.add(HaplogroupDistributionFragment.getInstance());
        mFragmentList.add(SimilarMapFragment.getInstance());

        // 渠道审核中时隐藏故事列表
        if (!AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mFragmentList.add(StoryListFragment.getInstance());
        } else {
            // When the story tab is left out, only the first three entries of each title array are
            // taken, matching the three fragments above.
            mTitleArray = Arrays.asList(mTitleArray).subList(0, 3).toArray(mTitleArray);
            mShortTitleArray = Arrays.asList(mShortTitleArray).subList(0, 3).toArray(mShortTitleArray);
        }

        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPagerAdapter.setTitleAndFragments(mTitleArray, mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mExpandTab.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The header count depends on the tab, so it is recomputed on each page change.
                setJoinCount();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of three keeps every page of a four-tab pager alive, so switching tabs does not
        // rebuild fragments.
        mViewPager.setOffscreenPageLimit(3);
    }

    private void initAppBarLayout(){
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Returning early stops the tab strips from being rebound on callbacks that report
                // the same offset.
                if (mVerticalOffset == verticalOffset) {
                    return;
                }
                mVerticalOffset = verticalOffset;
                int allAbsHeight = appBarLayout.getTotalScrollRange();
                float absOffset = Math.abs(verticalOffset);
                // Collapsed means scrolled at least 80% of the range: with a range of 500, an
                // offset of -400 gives 400 >= 400 and counts as collapsed. A range of 0 always
                // counts as collapsed, which also keeps the alpha division below from running with
                // a zero divisor.
                if (absOffset >= allAbsHeight * 0.8f) {
                    isCollapse = true;
                    if (isShowTab) {
                        // Short titles go into the adapter before the collapsed strip is attached,
                        // and the expanded strip is detached with null so that only one strip
                        // follows the pager.
                        mPagerAdapter.
                                setTitleAndFragments(mShortTitleArray, mFragmentList);
                        mCollapseTab.setupWithViewPager(mViewPager);
                        mCollapseTab.setVisibility(View.VISIBLE);
                        mExpandTab.setupWithViewPager(null);
                        mExpandTab.setVisibility(View.INVISIBLE);
                    } else {
                        // Without tabs, the collapsed bar shows the plain title instead.
                        mTitleTv.setVisibility(View.VISIBLE);
                    }
                    mExpandLayout.setVisibility(View.INVISIBLE);
                } else {
                    isCollapse = false;
                    if (isShowTab) {
                        mPagerAdapter.
                                setTitleAndFragments(mTitleArray, mFragmentList);
                        mExpandTab.setupWithViewPager(mViewPager);
                        mExpandTab.setVisibility(View.VISIBLE);
                        mCollapseTab.setupWithViewPager(null);
                        mCollapseTab.setVisibility(View.INVISIBLE);
                    } else {
                        mTitleTv.setVisibility(View.INVISIBLE);
                    }
                    // The header fades with scrolling: with a range of 500 and an offset of -100,
                    // alpha is 1 - 100/500 = 0.8.
                    float percent = 1.0f - Math.abs(verticalOffset) / (allAbsHeight * 1.0f);
                    mExpandLayout.setAlpha(percent);
                    mExpandLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initDrawerLayout() {

        initSlideMenuView();
        initSlideMenuViewWithData();
        mSwitchTv.setOnClickListener(v -> {
            mDrawerLayout.toggle();
        });

        // The report switch label is hidden when no reports exist; otherwise it shows the master
        // report name and opens the slide menu.
        if (ReportManager.getInstance().isReportEmpty()) {
            mSwitchTv.setVisibility(View.GONE);
        } else {
            mSwitchTv.setText(ReportManager.getInstance().getMasterReportName());
            mSwitchTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Switches between the tab pager (true) and the info form (false), keeping the collapsed state
     * in mind for title and tab visibility.
     */
    private void setShowTab (boolean isShowTab) {
        this.isShowTab = isShowTab;
        if (isShowTab) {
            mTitleTv.setVisibility(View.GONE);
            mCollapseTab.setVisibility(isCollapse ? View.VISIBLE : View.INVISIBLE);
            // If already collapsed, short titles and the collapsed strip are bound now, since the
            // offset listener fires only when the offset changes.
            if (isCollapse) {
                mPagerAdapter.setTitleAndFragments(mShortTitleArray, mFragmentList);
                mCollapseTab.setupWithViewPager(mViewPager);
                mExpandTab.setupWithViewPager(null);
            }
            mMoreIv.setVisibility(View.GONE);
            mEditTv.setVisibility(View.VISIBLE);
            mTabDiv.setVisibility(View.VISIBLE);
            mAddInfoDiv.setVisibility(View.GONE);
            mExpandTab.setVisibility(View.VISIBLE);
            mAddInfoView.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            // Each fragment reloads when tabs appear, because the data they depend on may have
            // just changed.
            for (BaseFragment fragment : mFragmentList) {
                fragment.onRetryRequest();
            }
        } else {
            mTitleTv.setVisibility(isCollapse ? View.VISIBLE : View.INVISIBLE);
            mCollapseTab.setVisibility(View.GONE);
            mMoreIv.setVisibility(View.VISIBLE);
            mEditTv.setVisibility(View.GONE);
            mTabDiv.setVisibility(View.GONE);
            mAddInfoDiv.setVisibility(View.VISIBLE);
            mExpandTab.setVisibility(View.GONE);
            mAddInfoView.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Injection must run first so that mPresenter exists before any request below.
        DaggerAncestryMainComponent.builder()
                .ancestryMainModule(new AncestryMainModule(this))
                .ancestryComponent(AncestryApplication.getComponent())
                .build().inject(this);
        // The header starts at a count of 0 until the relation counts arrive.
        mCountTv.setText(getString(com.telririo.commonlibrary.R.string.report_involved, 0));
        // Without a master report id no request is made; a dialog reports the screen as
        // unavailable.
        if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
            ViewUtil.showDisableDialog(this,
                    getString(com.telririo.commonlibrary.R.string.report_disable_tip));
        } else {
            getRequestData();
        }
    }

    @Override
    public void showLoading(String msg) {
        // Before the first data is shown, a full-page placeholder stands in for the current tab;
        // after that a loading dialog is used instead.
        if (!isShowData()) {
            super.hideLoading();
            mLoadingView.setVisibility(View.VISIBLE);
            setLoadingTab(mViewPager.getCurrentItem());
        } else {
            showLoadDialog(msg);
        }
    }

    /**
     * Shows only the placeholder that matches the page index, with index 3 being the story list.
     */
    private void setLoadingTab(int index) {
        mOverviewLoading.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mHaplogroupLoading.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mMapLoading.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        mStoryLoading.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Results are told apart by bean type: relation counts, the genome record, or the reply to
        // saving the form.
        if (baseBean instanceof RelationCountBean) {
            mCountBean = ((RelationCountBean)baseBean).getRsm();
            setJoinCount();
        } else if (baseBean instanceof GenomesBean) {
            mGenomesBean = ((GenomesBean)baseBean).getRsm();
            mAddInfoView.setGenome(mGenomesBean);
            // An agreement value of 1 means the user has already filled in the info, so tabs show;
            // any other value shows the form.
            setShowTab(mGenomesBean.getAgreement() == 1);
            setShowData(true);
        } else if (baseBean instanceof CommonBean) {
            // On a save reply, the submitted form values are copied into the cached genome so it
            // matches what was saved, without a new request.
            mGenomesBean.setAgreement(mUserFillInfo.getAgreement());
            mGenomesBean.setNativeProvince(mUserFillInfo.getNativeProvince());
            mGenomesBean.setNativeCity(mUserFillInfo.getNativeCity());
            mGenomesBean.setLiveProvince(mUserFillInfo.getLiveProvince());
            mGenomesBean.setLiveCity(mUserFillInfo.getLiveCity());
            mGenomesBean.setSurname(mUserFillInfo.getSurname());
            mGenomesBean.setPopulation(mUserFillInfo.getPopulation());
            setShowTab(true);

            isFillInfo = true;
        }
    }

    private void setJoinCount() {
        if (mCountBean != null && mViewPager != null && mCountTv != null) {
            // The first two tabs show the surname count; the map and story tabs show the
            // similar-result count.
            if (mViewPager.getCurrentItem() == 0 || mViewPager.getCurrentItem() == 1) {
                mCountTv.setText(getString(com.telririo.commonlibrary.R.string.report_involved,
                        mCountBean.getSurnameCount()));
            } else {
                mCountTv.setText(getString(com.telririo.commonlibrary.R.string.report_involved,
                        mCountBean.getUserSimilarResultCount()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent reportEvent) {
        // With no report in the event, the switch label is cleared to an empty string.
        String newName = "";
        GeneReportBean bean = reportEvent.getReportBean();
        if (bean != null) {
            newName = bean.getName();
            setSlideMenuViewReport(bean);
        }
        mSwitchTv.setText(newName);
        // Clearing the shown state makes the next loading use the full-page placeholder again.
        setShowData(false);
        getRequestData();
        // Hides any keyboard left open by the form before the screen reloads.
        KeyboardUtil.hideSoftInput(this, getCurrentFocus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditGeneEvent(EditGeneEvent event) {
        // A gene data edit reloads the screen just like a retry.
        onRetryRequest();
    }

    @Override
    public void onRetryRequest() {
        setShowData(false);
        getRequestData();
    }

    private void getRequestData() {
        if (mPresenter != null) {
            mPresenter.getGenomes(
                    ReportManager.getInstance().getMasterReportId());
        }
        // The relation count is requested only while none is cached, so report switches and
        // retries reuse the first result.
        if (mCountBean == null) {
            mPresenter.getDnaRelationCount();
        }
    }

    @Override
    public void changeTab(int index) {
        // Requests for the current page or an index not below the adapter count are ignored.
        if (mViewPager != null && mViewPager.getCurrentItem() != index
                && index < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onBackPressed() {
        // Matches the back icon, so both ways out report a saved form the same way.
        if (isFillInfo) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

}
