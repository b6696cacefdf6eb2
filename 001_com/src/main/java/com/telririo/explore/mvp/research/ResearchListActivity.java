/*
 * Hosts a paged screen of research lists, one ResearchListFragment per tab, plus a back button and
 * an about dialog. initData picks the tab titles and fragments by login state, so a logged-in user
 * gets an extra joined tab, and binds them through a ViewPagerAdapter. While the app bar scrolls,
 * the offset listener moves the pager between two TabLayouts: the expanded one with full titles
 * and the collapsed one with short titles. The recommend fragment can call changeToAll once to
 * jump to the all tab. finish opens the main activity first when the screen was opened from a URI
 * and no other activity is alive.
 */
package com.telririo.explore.mvp.research;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.BottomTextDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.api.ResearchApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResearchListActivity extends BaseActivity<BaseBean, ResearchPresenter> {

    /**
     * 为你推荐
     */
    public static final String TYPE_RECOMMEND = "recommend";
    /**
     * 全部项目
     */
    public static final String TYPE_ALL = "all";
    /**
     * 已加入
     */
    public static final String TYPE_JOIN = "join";
    /**
     * 研报
     */
    public static final String TYPE_RESEARCH = "research";

    private AppBarLayout mAppBarLayout;
    private ImageView mBackIv;
    private ImageView mMoreIv;
    private TabLayout mCollapseTab;
    private TabLayout mExpandTab;
    private ViewPager mViewPager;
    private View mExpandLayout;
    /**
     * Full tab titles for the expanded strip. mShortTitleArr holds the collapsed-strip titles.
     * Both are chosen by login state in initData and handed to the adapter together with
     * mFragmentList.
     */
    private String[] mTitleArr;
    private String[] mShortTitleArr;
    private ViewPagerAdapter mViewPagerAdapter;
    private List<BaseFragment> mFragmentList;
    /**
     * Last offset seen by the app bar listener, starting at 0, so a callback that repeats the same
     * offset does nothing.
     */
    private int mVerticalOffset;
    // 是否是第一次操作，判断推荐tab有无数据，没有的话滚动到全部页
    private boolean isFirst = true;
    private BottomTextDialog mAboutDialog;
    /**
     * Set in initData when the launch intent carries a data URI; finish reads it.
     */
    private boolean fromPush;

    public ResearchListActivity() {
    }

    public static void goToResearchList(Context context) {
        Intent intent = new Intent(context, ResearchListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_research_list;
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
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean needStatusPadding() {
        // Status-bar padding is asked for only on API level 35 and above.
        return Build.VERSION.SDK_INT >= 35;
    }

    /**
     * initData uses mViewPager and mExpandTab, so these views must already be looked up here.
     */
    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mMoreIv = findViewById(R.id.iv_more);
        mExpandTab = findViewById(R.id.tab_expand);
        mCollapseTab = findViewById(R.id.tab_collapse);
        mViewPager = findViewById(R.id.view_pager);
        mBackIv = findViewById(R.id.iv_title_left);
        mExpandLayout = findViewById(R.id.layout_expand);

        // The listeners use mBackIv, mMoreIv and mAppBarLayout, so they are attached only after
        // those views are found.
        initListener();
        initAppBarLayout();

    }

    @Override
    public void updateData(BaseBean baseBean) {

    }

    @Override
    protected void initData() {
        // 如果为推送进入，关闭页面时跳转到首页
        Uri data = getIntent().getData();
        // Any data URI on the intent counts as a push launch; its content is only logged.
        if (data != null) {
            LogUtil.d("url = " + data.toString());
            fromPush = true;
        }

        if (UserManager.getInstance().isLogin()) {
            mTitleArr = getResources().getStringArray(R.array.research_login_array);
            mShortTitleArr = getResources().getStringArray(R.array.research_login_short_array);
        } else {
            mTitleArr = getResources().getStringArray(R.array.research_not_login_array);
            mShortTitleArr = getResources().getStringArray(R.array.research_not_login_short_array);
        }

        // Order matters: recommend is index 0 and all is index 1, which changeToAll relies on. The
        // research tab is index 3 when logged in and index 2 otherwise.
        mFragmentList = new ArrayList<>();
        // 推荐
        mFragmentList.add(ResearchListFragment.getInstance(TYPE_RECOMMEND));
        // 全部项目
        mFragmentList.add(ResearchListFragment.getInstance(TYPE_ALL));

        if (UserManager.getInstance().isLogin()) {
            // 已加入
            mFragmentList.add(ResearchListFragment.getInstance(TYPE_JOIN));
        }

        // 研报
        mFragmentList.add(ResearchListFragment.getInstance(TYPE_RESEARCH));

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.setTitleAndFragments(mTitleArr, mFragmentList);
        mViewPager.setAdapter(mViewPagerAdapter);

        // The expanded strip starts out bound to the pager; the collapsed strip is bound only once
        // the app bar scrolls far enough.
        mExpandTab.setupWithViewPager(mViewPager);
        setReddot();
    }

    private void initListener() {
        mBackIv.setOnClickListener(view -> {
            finish();
        });

        mMoreIv.setOnClickListener(v -> showAboutDialog());
    }

    private void initAppBarLayout() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mVerticalOffset == verticalOffset) {
                    return;
                }
                mVerticalOffset = verticalOffset;
                int scrollRange = appBarLayout.getTotalScrollRange();
                // Collapsed state starts at 80% of the scroll range. With a range of 200, offsets
                // from -160 to -200 take this branch. If the range is 0, the test is always true,
                // so the alpha division below never divides by zero.
                if (Math.abs(verticalOffset) >= scrollRange * 0.8f) {
                    mViewPagerAdapter.setTitleAndFragments(mShortTitleArr, mFragmentList);
                    mCollapseTab.setupWithViewPager(mViewPager);
                    mCollapseTab.setVisibility(View.VISIBLE);
                    // The other strip is unbound, so only one TabLayout follows the pager at a
                    // time.
                    mExpandTab.setupWithViewPager(null);
                    mExpandTab.setVisibility(View.INVISIBLE);
                    mExpandLayout.setVisibility(View.INVISIBLE);
                } else {
                    mViewPagerAdapter.setTitleAndFragments(mTitleArr, mFragmentList);
                    mExpandTab.setupWithViewPager(mViewPager);
                    mExpandTab.setVisibility(View.VISIBLE);
                    mCollapseTab.setupWithViewPager(null);
                    mCollapseTab.setVisibility(View.INVISIBLE);
                    // Fades the expanded header in step with the scroll. Offset -100 with range
                    // 200 gives alpha 0.5. Because this branch runs only below 80%, alpha stays
                    // above 0.2.
                    float alpha = 1 - Math.abs(verticalOffset) / (scrollRange * 1.0f);
                    mExpandLayout.setAlpha(alpha);
                    mExpandLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only for logged-in users, sends a request carrying tag HOME_LAB, bound to this activity's
     * lifecycle. The observer does nothing with the result or an error.
     */
    private void setReddot() {
        if (UserManager.getInstance().isLogin()) {
            Map<String, Object> map = new ArrayMap<>();
            map.put("tag", "HOME_LAB");
            ExploreApplication.getComponent().getManager()
                    .getApi(ResearchApible.class)
                    .setReddotClick(map)
                    .subscribeOn(Schedulers.io())
                    .compose(bindLife())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(CommonBean commonBean) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void showAboutDialog() {
        // The dialog is built on first tap and reused after that, so its title and content are set
        // only once.
        if (mAboutDialog == null) {
            mAboutDialog = new BottomTextDialog(this);
            mAboutDialog.setTitle(getString(R.string.research_about_title));
            mAboutDialog.setContent(new SpannableString(getString(R.string.research_about)));
        }
        mAboutDialog.show();
    }

    @Override
    public void finish() {
        // Only a URI launch that is the last live activity opens the main activity before this one
        // closes.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    /**
     * Called by the recommend fragment when its first page comes back empty. It switches to index
     * 1, the all tab, without animation.
     */
    public void changeToAll() {
        if (isFirst) {
            isFirst = false;
            mViewPager.setCurrentItem(1, false);
        }
    }
}
