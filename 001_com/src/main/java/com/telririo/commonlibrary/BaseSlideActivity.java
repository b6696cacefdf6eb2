/*
 * Adds a drawer overlay to activities. initView creates a DrawerLayout and attaches it either
 * directly to a FrameLayout root or to the FrameLayout parent of a LinearLayout root.
 * initSlideMenuView depends on that step, because it returns early when there is no drawer. It
 * puts a SlideMenuView inside the drawer and shifts the root's first child as the drawer moves.
 * The activity stays registered with EventBus from onCreate to onDestroy.
 */
package com.telririo.commonlibrary;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telririo.commonlibrary.baseadapter.animator.ViewHelper;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.slide.SlideMenuView;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.view.DrawerLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * @Title: BaseSlideActivity
 */

public abstract class BaseSlideActivity<T, P extends BasePresenter>
        extends BaseActivity<T, P> {
    protected DrawerLayout mDrawerLayout;
    /**
     * 侧滑的菜单界面
     */
    private SlideMenuView mSlideMenuView;

    /**
     * 是否是Demo渲染
     */
    private boolean isDemoSampleMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 初始化样例模式
        if(isHasDemoSampleActivity()) {
            // Read before super.onCreate, so the sample flag is already set while the base class's
            // onCreate runs.
            isDemoSampleMode = ReportEnterManager.getInstance().isShowSample();
        }
        super.onCreate(savedInstanceState);
        // EventBus rejects a subscriber class that has no @Subscribe methods, so the concrete
        // activity needs at least one.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        addDrawerLayout();
    }

    private void createDrawerLayout() {
        mDrawerLayout = new DrawerLayout(this);
        mDrawerLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void addDrawerLayout() {
        createDrawerLayout();
        // Any other root type, or a LinearLayout root whose parent is not a FrameLayout, leaves
        // the drawer created but not attached to any view.
        if (mRootView != null) {
            if (mRootView instanceof FrameLayout) {
                mRootView.addView(mDrawerLayout);
            } else if (mRootView instanceof LinearLayout) {
                ViewParent parent = mRootView.getParent();
                if (parent != null && parent instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) parent;
                    frameLayout.addView(mDrawerLayout);
                }
            }
        }
    }


    /**
     * 主页的侧滑菜单
     */
    protected void initSlideMenuView() {
        if (mDrawerLayout == null)
            return;
        mSlideMenuView = new SlideMenuView(this);
        mSlideMenuView.setDrawerLayout(mDrawerLayout);
        mDrawerLayout.setContentLayout(mSlideMenuView);
        mDrawerLayout.setOpaqueWhenTranslating(true);
        mDrawerLayout.setSlideEnable(false);
        setDrawerLayoutCallback();
    }

    protected void initSlideMenuViewWithData() {
        refreshSlideMenuData();
    }

    protected void initSlideMenuViewWithData(UserBean data) {
        // Data arriving while the menu is refreshing is dropped, not queued.
        if(mSlideMenuView != null && !mSlideMenuView.isRefreshing()) {
            mSlideMenuView.setReportListData(data);
        }
    }

    protected void setSlideMenuViewReport(GeneReportBean reportBean) {
        if(mSlideMenuView != null) {
            mSlideMenuView.switchReport(reportBean);
        }
    }

    public void refreshSlideMenuData() {
        if(mSlideMenuView != null) {
            mSlideMenuView.refreshData();
        }
    }

    public boolean isSample() {
        // Sample content is shown in demo mode, when no user is logged in, or when there are no
        // reports. Any one of these is enough.
        return isDemoSampleMode || !UserManager.getInstance().isLogin() || ReportManager.getInstance().isReportEmpty();
    }

    protected void switchGeneReport(GeneReportBean reportBean) {
        if (mSlideMenuView != null) {
            mSlideMenuView.setMasterReport(reportBean);
        }
    }

    /**
     * 侧滑回调
     */
    protected void setDrawerLayoutCallback() {
        mDrawerLayout.setDrawerCallback((offset, percent) -> {
            if (mRootView != null && mRootView.getChildAt(0) != null) {
                // The content moves opposite to the drawer offset. For example, an offset of 200
                // sets translationX to -200 on the root's first child.
                ViewHelper.setTranslationX(mRootView.getChildAt(0), -offset);
            }
        });
    }

    public void toggleDrawerLayout(){
        // Needs mDrawerLayout, which exists only after initView has run.
        mDrawerLayout.toggle();
    }

    /**
     * 是否包含Demo模式页面
     * @return true 有
     */
    public boolean isHasDemoSampleActivity() {
        // Subclasses return true to have onCreate read the sample mode from ReportEnterManager.
        return false;
    }
}
