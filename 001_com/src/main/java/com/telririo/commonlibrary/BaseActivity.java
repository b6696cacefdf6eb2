/*
 * Acts as a base screen that builds its own root view around the subclass's content layout,
 * optionally with a title bar on top and an EmptyLayout overlay for loading, error and no-data
 * states. onCreate assembles the views and sets them as content. It then calls initView, handles
 * any report id carried in the intent, calls initData and styles the status bar. The IView methods
 * send loading and error feedback either to the EmptyLayout or, when there is none or isShowData
 * is set, to a LoadingDialog or a toast.
 */
package com.telririo.commonlibrary;

import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.dialog.LoadingDialog;
import com.telririo.commonlibrary.dialog.PopTipDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ToolBarOption;

import javax.inject.Inject;

import skin.support.widget.SkinCompatSupportable;

public abstract class BaseActivity<T, P extends BasePresenter> extends RxAppCompatActivity implements IView<T>, SkinCompatSupportable {

    /**
     * Root built in onCreate, either the vertical LinearLayout or the FrameLayout; cleared in
     * onDestroy.
     */
    protected ViewGroup mRootView;

    /**
     * Set only when isNeedHeadLayout() is true; setToolBar and updateTitle do nothing while it is
     * null.
     */
    protected CommonTitleView mHeaderLayout;

    /**
     * Set only when isNeedEmptyLayout() is true; the state helpers check it for null and fall back
     * to a dialog or toast.
     */
    protected EmptyLayout mEmptyLayout;

    /**
     * Replaced with a new instance each time showLoadDialog finds none showing, and nulled after
     * dismissal.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Assigned by BaseActivity_MembersInjector; onDestroy allows it to be null.
     */
    @Inject
    protected P mPresenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 35 and above, pads the decor root's bottom by the navigation bar inset, falling
        // back to the system bars' bottom inset when that is zero. For example, a nav inset of 0
        // with a system bar inset of 48 gives 48 px of bottom padding. Left, top and right padding
        // are reset to 0 each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets windowInsets = insets;
                Insets gestureInsets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                int bottomInset = gestureInsets.bottom;

                v.setPadding(0, 0, 0, bottomInset == 0 ? insets.getInsets(WindowInsets.Type.systemBars()).bottom : bottomInset);

                return insets;
            });
        }
        // Shared MATCH_PARENT params for children added to FrameLayouts in both branches.
        int lMp = FrameLayout.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(lMp, lMp);
        if (isNeedHeadLayout()) {
            LinearLayout linearLayout = getLinearLayout();
            mHeaderLayout = new CommonTitleView(this);
            linearLayout.addView(mHeaderLayout);
            // The content is wrapped in its own FrameLayout so the EmptyLayout can sit over it
            // below the title bar; unlike the header-less branch, setShowBack is not called here.
            if (isNeedEmptyLayout()) {
                FrameLayout emptyLayout = new FrameLayout(this);
                emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(lMp, lMp));
                View content = LayoutInflater.from(this).inflate(getContentLayout(), null);
                emptyLayout.addView(content, lp);
                mEmptyLayout = new EmptyLayout(this);
                // Child 0 is the content just inflated, since it was the first child added.
                mEmptyLayout.setContentView(emptyLayout.getChildAt(0));
                mEmptyLayout.setVisibility(View.GONE);
                emptyLayout.addView(mEmptyLayout, lp);
                linearLayout.addView(emptyLayout);
            } else {
                linearLayout.addView(LayoutInflater.from(this).inflate(getContentLayout(), null),
                        new LinearLayout.LayoutParams(lMp, lMp));
            }
            mRootView = linearLayout;
            // If setting the content view throws, the stack trace is printed and the activity
            // finishes before any init hook runs.
            try {
                setContentView(linearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }
        } else {
            FrameLayout frameLayout = getFrameLayout();
            frameLayout.addView(LayoutInflater.from(this).inflate(getContentLayout(), null), lp);
            if (isNeedEmptyLayout()) {
                mEmptyLayout = new EmptyLayout(this);
                mEmptyLayout.setVisibility(View.GONE);
                // Child 0 is the inflated content; the EmptyLayout is added after it, so it draws
                // on top.
                mEmptyLayout.setContentView(frameLayout.getChildAt(0));
                // With the default isShowBack this is true, because this branch only runs when
                // there is no header.
                mEmptyLayout.setShowBack(isShowBack());
                frameLayout.addView(mEmptyLayout, lp);
            }
            mRootView = frameLayout;
            try {
                setContentView(frameLayout);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }

        }
        // Init order is initView, then the intent's report id, then initData, then status bar
        // styling, all after the root is already the content view.
        initView();
        handleFromPush(getIntent());
        initData();
        updateStatusBar();
        if (needStatusPadding()) {
            // getPaddingView returns the header if present, otherwise the first child of the
            // content frame.
            StatusBarUtil.setStatusPadding(getPaddingView());
        }
        LogUtil.i(getClass().getSimpleName() + " : onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Also runs here so that a reused activity picks up a newly delivered report id.
        handleFromPush(intent);
    }

    /**
     * Reads a report id from the unique_id query parameter of the intent URI and makes it the
     * master report in ReportManager. With no local reports, it refreshes user data first; in the
     * callback it stops if checkReportIfNotExit finds none (its dialog finishes the activity),
     * otherwise it switches if the id differs. With reports present and a different id, it
     * switches directly when setAndGetMasterReport finds the item, or refreshes once and retries.
     * An id equal to the current master does nothing.
     */
    private void handleFromPush(Intent intent) {
        String reportId = null;
        Uri uri = intent.getData();
        if (uri != null) {
            LogUtil.d("url = " + uri.toString());
            reportId = uri.getQueryParameter("unique_id");
        }
        // Null data, a URI without unique_id, or an empty value all skip report handling.
        if (!TextUtils.isEmpty(reportId)) {

            if (ReportManager.getInstance().isReportEmpty()) {
                String finalReportId = reportId;
                ReportManager.getInstance().refreshUserData(user -> {
                    if (checkReportIfNotExit()) {
                        if (!TextUtils.equals(ReportManager.getInstance().getMasterReportId(), finalReportId)) {
                            GeneReportBean item = ReportManager.getInstance().setAndGetMasterReport(finalReportId);
                            if (item != null) {
                                ReportManager.getInstance().switchMasterReport(item, null);
                            }
                        }
                    }
                });
            } else {
                if (!TextUtils.equals(ReportManager.getInstance().getMasterReportId(), reportId)) {
                    GeneReportBean item = ReportManager.getInstance().setAndGetMasterReport(reportId);
                    if (item != null) {
                        ReportManager.getInstance().switchMasterReport(item, null);
                    } else {
                        // The id is not known locally, so user data is refreshed and the lookup
                        // retried once; if it is still missing, nothing switches.
                        String finalReportId1 = reportId;
                        ReportManager.getInstance().refreshUserData(user -> {
                            GeneReportBean item1 = ReportManager.getInstance().setAndGetMasterReport(finalReportId1);
                            if (item1 != null) {
                                ReportManager.getInstance().switchMasterReport(item1, null);
                            }
                        });

                    }
                }
            }

        }
    }


    /**
     * Vertical root for the header variant, with the sv_bg background and the "skin" tag.
     */
    private LinearLayout getLinearLayout() {
        LinearLayout rootL = new LinearLayout(this);
        rootL.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        rootL.setBackgroundColor(getResources().getColor(R.color.sv_bg));
        rootL.setOrientation(LinearLayout.VERTICAL);
        rootL.setTag("skin");
        return rootL;
    }

    private FrameLayout getFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        frameLayout.setBackgroundColor(getResources().getColor(R.color.sv_bg));
        frameLayout.setTag("skin");
        return frameLayout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i(getClass().getSimpleName() + " : onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i(getClass().getSimpleName() + " : onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i(getClass().getSimpleName() + " : onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i(getClass().getSimpleName() + " : onStop");
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the views are torn down, and mPresenter.onDestroy
        // runs after super.onDestroy.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        mEmptyLayout = null;
        mHeaderLayout = null;
        mRootView.removeAllViews();
        mRootView = null;
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDestroy();
        LogUtil.i(getClass().getSimpleName() + " : onDestroy");
    }

    /**
     * 设置是否显示左上角返回按钮
     * isNeedHeadLayout() == false && isNeedEmptyLayout() == true 时生效
     */
    protected boolean isShowBack() {
        return !isNeedHeadLayout() && isNeedEmptyLayout();
    }

    protected void updateStatusBar() {
        StatusBarUtil.setFullScreenStatusBarTextColor(this, isStatusBarTextDark());
    }

    /**
     * Returns null when needStatusPadding is false; onCreate only calls it when that is true.
     */
    private View getPaddingView() {
        if (needStatusPadding()) {
            if (mHeaderLayout != null) return mHeaderLayout;
            ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
            if (group != null) {
                // The content frame's first child is mRootView, because setContentView placed it
                // there.
                return group.getChildAt(0);
            }

        }
        return null;
    }

    /**
     * 是否需要入侵内容填充状态栏
     * 主要针对透明状态栏或者预演态状态栏
     */
    protected boolean needStatusPadding() {
        return false;
    }

    /**
     * 是否需要自定义头部布局
     */
    protected abstract boolean isNeedHeadLayout();


    /**
     * 是否需要自定义加载显示布局
     */
    protected abstract boolean isNeedEmptyLayout();



    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 设置状态栏字体颜色为深色
     */
    public boolean isStatusBarTextDark() {
        return true;
    }

    /**
     * 布局id
     */
    protected abstract int getContentLayout();

    /**
     * 显示空白界面
     */
    protected void showEmptyLayout(int state) {
        if (mEmptyLayout != null)
            mEmptyLayout.setCurrentStatus(state);
    }


    public void setToolBar(ToolBarOption option) {
        if (mHeaderLayout == null)
            return;
        mHeaderLayout.setToolBar(option);
    }


    public void updateTitle(String title) {
        if (mHeaderLayout != null) {
            mHeaderLayout.setTitle(title);
        }
    }


    /**
     * Skips when the activity is finishing or a dialog is already showing. An empty message uses
     * the default LoadingDialog constructor; any other message uses the dialog_default_style
     * theme.
     */
    public void showLoadDialog(String str) {
        if (!isFinishing()) {
            if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
                if (TextUtils.isEmpty(str)) {
                    mLoadingDialog = new LoadingDialog(this);
                } else {
                    mLoadingDialog = new LoadingDialog(this, R.style.dialog_default_style);
                }

                mLoadingDialog.setMessage(str);
                mLoadingDialog.show();
            }
        }

    }

    public void dismissLoadDialog() {
        // Also moves any EmptyLayout to status 4, the value hideLoading checks for, before the
        // dialog is dismissed.
        showEmptyLayout(4);
        if (!isFinishing())
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                this.mLoadingDialog = null;
            }
    }

    public void showPopTipDialog(String title, String msg) {
        PopTipDialog mPopTipDialog = new PopTipDialog(this);
        mPopTipDialog.setTipTitle(title);
        mPopTipDialog.setTipMessage(msg);
        mPopTipDialog.show();
    }

    public void showPopTipHTMLDialog(String title, String html) {
        // Posts to the UI thread, so this may be called from a background thread; showPopTipDialog
        // does not do this.
        runOnUiThread(() -> {
            PopTipDialog mPopTipDialog = new PopTipDialog(BaseActivity.this);
            mPopTipDialog.setTipTitle(title);
            mPopTipDialog.setTipHtml(html);
            mPopTipDialog.show();
        });

    }

    /**
     * When true, loading, hide and error calls use the dialog or toast even if an EmptyLayout
     * exists.
     */
    private boolean isShowData;

    @Override
    public void setShowData(boolean flag) {
        isShowData = flag;
    }

    public boolean isShowData() {
        return isShowData;
    }

    @Override
    public void showLoading(String msg) {
        if (mEmptyLayout == null || isShowData) {
            showLoadDialog(msg);
        } else {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_LOADING);
            mEmptyLayout.setCurStatusText(msg);
        }

    }

    @Override
    public void hideLoading() {
        // Without an EmptyLayout, or with isShowData set, only the dialog is dismissed; otherwise
        // the layout is hidden unless its status is already 4, the value dismissLoadDialog sets.
        if (mEmptyLayout == null || isShowData) {
            dismissLoadDialog();
        } else if (mEmptyLayout.getCurrentStatus() != 4)
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);

    }

    @Override
    public void showError(String msgInfo, EmptyLayout.OnRetryListener listener) {
        // Always dismisses the dialog first, which also sets any EmptyLayout to status 4 before
        // the error state replaces it.
        dismissLoadDialog();
        if (mEmptyLayout == null || isShowData) {
            ToastUtils.showWarnToast(msgInfo);
        } else {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_ERROR);
            mEmptyLayout.setCurStatusText(msgInfo);
            // A null listener falls back to onRetryRequest, which is empty unless a subclass
            // overrides it.
            if (listener != null)
                mEmptyLayout.setOnRetryListener(listener);
            else
                mEmptyLayout.setOnRetryListener(new EmptyLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        onRetryRequest();
                    }
                });

        }
    }

    @Override
    public void showError(int code, String msgInfo, EmptyLayout.OnRetryListener listener) {
        // The code is dropped; only the message and listener are used.
        showError(msgInfo, listener);
    }

    /**
     * 重新请求刷新页面
     */
    @Override
    public void onRetryRequest() {

    }

    @Override
    public void showEmptyView(String msgInfo) {
        dismissLoadDialog();
        // Unlike showLoading and showError, this ignores isShowData; without an EmptyLayout, an
        // empty message shows nothing.
        if (mEmptyLayout != null) {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
            mEmptyLayout.setCurStatusText(msgInfo);
        } else if (!TextUtils.isEmpty(msgInfo)) {
            ToastUtils.showWarnToast(msgInfo);
        }
    }

    @Override
    public <Y> LifecycleTransformer<Y> bindLife() {
        // Streams composed with this transformer end according to this activity's lifecycle.
        return this.bindToLifecycle();
    }


    /**
     * Returns true when logged in. Otherwise it shows a non-cancelable dialog with only a confirm
     * button, which dismisses it and finishes the activity, and returns false at once without
     * waiting.
     */
    public boolean checkLoginIfNotExit() {
        if (!UserManager.getInstance().isLogin()) {
            StandardDialog dialog = new StandardDialog(this)
                    .hideCancelBtn()
                    .setConfirmMessage(getResources().getString(R.string.confirm))
                    .setMessage(getString(R.string.no_login_alert_msg));
            dialog.setConfirmClickListener(view -> {
                if (dialog != null) dialog.dismiss();
                finish();
            });
            dialog.setCancelable(false);
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern as checkLoginIfNotExit, but based on whether ReportManager holds any report.
     */
    public boolean checkReportIfNotExit() {
        if (ReportManager.getInstance().isReportEmpty()) {
            StandardDialog dialog = new StandardDialog(this)
                    .hideCancelBtn()
                    .setConfirmMessage(getResources().getString(R.string.confirm))
                    .setMessage(getString(R.string.no_report_alert_msg));
            dialog.setConfirmClickListener(view -> {
                if (dialog != null) dialog.dismiss();
                finish();
            });
            dialog.setCancelable(false);
            dialog.show();
            return false;
        } else {
            return true;
        }
    }


    @Override
    public AppCompatDelegate getDelegate() {
        // Supplies the skin-support delegate instead of the default AppCompat one, passing this
        // activity as both arguments.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void applySkin() {

    }
}
