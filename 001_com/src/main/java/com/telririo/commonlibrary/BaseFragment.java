/*
 * Builds the fragment's view tree once, caches it in mRoot, and returns the cached tree when the
 * view is created again. The tree can have a CommonTitleView header on top and an EmptyLayout laid
 * over the content. With isLazyLoad, inflating the content and calling initView/initData wait
 * until the fragment is first visible, reached through onActivityCreated or setUserVisibleHint;
 * hasInit makes sure updateView runs only once. Loading, error and empty calls from the IView
 * contract go to the EmptyLayout while no data is shown, and otherwise go to the host
 * BaseActivity's dialogs or to toasts. Every lifecycle callback pushes a FragmentEvent into a
 * BehaviorSubject so RxLifecycle can end streams. Views and the presenter are released in
 * onDestroy.
 */
package com.telririo.commonlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ToolBarOption;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import javax.inject.Inject;

public abstract class BaseFragment<T, P extends BasePresenter> extends Fragment implements IView<T>,
        LifecycleProvider<FragmentEvent> {

    /**
     * Set by BaseFragment_MembersInjector.injectMPresenter; onDestroy checks it for null in case
     * injection never ran.
     */
    @Inject
    protected P mPresenter;

    //是否需要懒加载
    protected boolean isLazyLoad = false;
    /**
     * Becomes true after the first visible-time initialization and is never reset, so later
     * visibility changes do not run updateView again.
     */
    private boolean hasInit = false;

    /**
     * Cleared, not disposed, in onDestroyView, so it still accepts disposables added after the
     * view is recreated.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //在activity中的根view
    protected ViewGroup mRoot;
    //内容的容器view
    private ViewGroup mCustomLayoutContainer;
    //头布局
    protected CommonTitleView mHeaderLayout;
    //空布局
    protected EmptyLayout mEmptyLayout;
    //是否获取过数据
    private boolean isShowData;
    //是否第一次onResume
    protected boolean isFirstResume = true;
    /**
     * The child fragment last shown by addOrReplaceFragment; it is hidden when another child is
     * shown.
     */
    protected Fragment currentFragment;

    //装载fragment的内容布局
    protected int fragmentContainerResId = 0;

    /**
     * Subscriptions added here are cleared when the view is destroyed.
     */
    protected void addDisposable(Disposable disposable) {
        this.mCompositeDisposable.add(disposable);
    }

    /**
     * Chooses one of four shapes. With header and empty layout: LinearLayout[header,
     * FrameLayout[content, EmptyLayout]]. With header only: LinearLayout[header, content]. With
     * unlessNeedParentView: the inflated content itself. Otherwise: FrameLayout[content, optional
     * EmptyLayout]. In lazy mode the content slots start empty.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        // Builds only the first time; on later calls the cached mRoot is detached from its old
        // parent and returned as it is, so initView/initData do not run again.
        if (mRoot == null) {
            if (isNeedHeadLayout()) {//有头布局
                LinearLayout rootLayout = new LinearLayout(getContext());
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                mHeaderLayout = new CommonTitleView(getActivity());
                rootLayout.addView(mHeaderLayout);

                if (isNeedEmptyLayout()) {//有空内容布局
                    FrameLayout contentLayout = new FrameLayout(getActivity());
                    contentLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    if (!isLazyLoad) {
                        LayoutInflater contentInflater = LayoutInflater.from(getActivity());
                        // Inflated with a null parent; the layout params come from the addView
                        // call.
                        View contentView = contentInflater.inflate(getContentLayout(), null);
                        contentLayout.addView(contentView, contentLayoutParams);
                        mEmptyLayout = new EmptyLayout(getActivity());
                        mEmptyLayout.setVisibility(View.GONE);
                        // Child 0 is the content view added just above; the EmptyLayout overlays
                        // it and toggles it.
                        mEmptyLayout.setContentView(contentLayout.getChildAt(0));
                        contentLayout.addView(mEmptyLayout, contentLayoutParams);
                    }
                    // mCustomLayoutContainer is where lazy-mode content is added later.
                    this.mCustomLayoutContainer = contentLayout;
                    rootLayout.addView(contentLayout);
                } else {//无空内容布局
                    if (!isLazyLoad) {
                        rootLayout.addView(LayoutInflater.from(getActivity()).inflate(getContentLayout(), null),
                                new LinearLayout.LayoutParams(-1, -1));
                    }
                    // With no empty layout the vertical LinearLayout is the container itself, so
                    // lazily added content lands below the header.
                    this.mCustomLayoutContainer = rootLayout;
                }
                this.mRoot = rootLayout;
            } else {//无头布局
                if (unlessNeedParentView()) {
                    if (!isLazyLoad) {
                        // The content layout's root view must be a ViewGroup, or this cast throws.
                        this.mRoot = (ViewGroup) LayoutInflater.from(getActivity()).inflate(getContentLayout(), null);
                    } else {
                        // Empty placeholder that later receives the lazily inflated content.
                        this.mRoot = new FrameLayout(getContext());
                        this.mRoot.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    }
                    mCustomLayoutContainer = mRoot;
                } else {//有空内容布局
                    // The EmptyLayout is added inside this wrapper only when isNeedEmptyLayout()
                    // is true.
                    FrameLayout rootContentLayout = new FrameLayout(getContext());
                    rootContentLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    if (!isLazyLoad) {
                        rootContentLayout.addView(LayoutInflater.from(getActivity()).inflate(getContentLayout(), null), contentLayoutParams);
                        if (isNeedEmptyLayout()) {
                            mEmptyLayout = new EmptyLayout(getActivity());
                            mEmptyLayout.setVisibility(View.GONE);
                            mEmptyLayout.setContentView(rootContentLayout.getChildAt(0));
                            mEmptyLayout.setShowBack(isShowBack());
                            rootContentLayout.addView(mEmptyLayout, contentLayoutParams);
                        }
                    }
                    this.mCustomLayoutContainer = rootContentLayout;
                    this.mRoot = rootContentLayout;
                }
            }
            if (this.mRoot.getParent() != null) {
                ((ViewGroup) this.mRoot.getParent()).removeView(this.mRoot);
            }
            // mRoot is attached to the container here and detached again below, so it has no
            // parent when it is returned.
            if (container != null) {
                container.addView(mRoot);
            }
            // In non-lazy mode the subclass sets itself up during onCreateView, before
            // onViewCreated and before updateView.
            if (!isLazyLoad) {
                initView();
                initData();
            }
            // getPaddingView gives the header if there is one, otherwise the root.
            if (needStatusPadding()) {//需要状态栏的高度pad
                StatusBarUtil.setStatusPadding(getPaddingView());
            }
        }

        // A view returned from onCreateView must have no parent, because the framework adds it
        // itself and addView throws for a view that already has a parent.
        if (this.mRoot.getParent() != null) {
            ((ViewGroup) this.mRoot.getParent()).removeView(this.mRoot);
        }
        LogUtil.d(this.getClass().getSimpleName() + " : onCreateView");
        return this.mRoot;
    }

    /**
     * Returns null when no status padding is wanted; onCreateView calls it only when
     * needStatusPadding() is true.
     */
    private View getPaddingView() {
        if (needStatusPadding()) {
            if (mHeaderLayout != null) {
                return mHeaderLayout;
            } else {
                return mRoot;
            }
        } else {
            return null;
        }
    }

    protected void updateTitle(String title) {
        ((BaseActivity) getActivity()).updateTitle(title);
    }

    /**
     * Searches the cached mRoot; returns null before the view is built or after onDestroy has
     * cleared it.
     */
    protected <T extends View> T findViewById(int id) {
        if (mRoot != null) {
            return mRoot.findViewById(id);
        }
        return null;
    }

    //是否需要非父类view
    protected boolean unlessNeedParentView() {
        return false;
    }
    //是否需要返回键
    protected boolean isShowBack() {
        return false;
    }

    //是否需要状态栏的高度pad
    protected boolean needStatusPadding() {
        return false;
    }

    //是否需要头布局
    protected abstract boolean isNeedHeadLayout();
    //是否需要空对象统一处理
    protected abstract boolean isNeedEmptyLayout();
    //初始化内部控件
    protected abstract void initView();
    //初始化相关数据
    protected abstract void initData();
    //更新数据到屏幕上(首次可见并初始化后执行此方法)
    protected abstract void updateView();
    //返回内容的layoutId
    protected abstract int getContentLayout();

    //登录状态变化回调
    public void onLoginStateChange(LoginEvent event) {
    }

    /**
     * One of two entry points for visible-time initialization. It runs only when the view exists
     * and the visible hint is true, so fragments that are hidden at this point wait for
     * setUserVisibleHint. In lazy mode it inflates the content now; in both modes it sets hasInit
     * and calls updateView once.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(this.getClass().getSimpleName() + " : onActivityCreated");
        if (mRoot != null && getUserVisibleHint()) {
            if (!hasInit) {
                if (isLazyLoad) {
                    ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(-1, -1);
                    mCustomLayoutContainer.addView(LayoutInflater.from(getActivity()).inflate(getContentLayout(), null), contentLayoutParams);
                    if (isNeedEmptyLayout()) {
                        mEmptyLayout = new EmptyLayout(getActivity());
                        mEmptyLayout.setVisibility(View.GONE);
                        // The container has no children yet in the lazy layouts that use an
                        // EmptyLayout, so child 0 is the content that was just inflated.
                        mEmptyLayout.setContentView(mCustomLayoutContainer.getChildAt(0));
                        mEmptyLayout.setShowBack(isShowBack());
                        mCustomLayoutContainer.addView(mEmptyLayout, contentLayoutParams);
                    }
                    initView();
                    initData();
                }
                hasInit = true;
                updateView();
            }
        }
    }

    /**
     * Pager adapters can call this before the view exists; mRoot is then null and nothing happens,
     * and onActivityCreated does the work later if the fragment is visible by then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRoot != null && (isVisibleToUser)) {
            if (!hasInit) {
                if (isLazyLoad) {
                    ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(-1, -1);
                    mCustomLayoutContainer.addView(LayoutInflater.from(getActivity()).inflate(getContentLayout(), null), contentLayoutParams);
                    if (isNeedEmptyLayout()) {
                        mEmptyLayout = new EmptyLayout(getActivity());
                        mEmptyLayout.setVisibility(View.GONE);
                        mEmptyLayout.setContentView(mCustomLayoutContainer.getChildAt(0));
                        mEmptyLayout.setShowBack(isShowBack());
                        mCustomLayoutContainer.addView(mEmptyLayout, contentLayoutParams);
                    }
                    initView();
                    initData();
                }
                hasInit = true;
                updateView();
            }
        }
    }

    //设置头布局属性
    public void setToolBar(ToolBarOption option) {
        // Without a header this is a no-op.
        if (mHeaderLayout == null) {
            return;
        }
        mHeaderLayout.setToolBar(option);
    }

    @Override
    public void setShowData(boolean isShowData) {
        // This flag decides where loading and error states appear: false uses the full-screen
        // EmptyLayout, true uses dialogs or toasts over the content already shown.
        this.isShowData = isShowData;
    }

    public boolean isShowData() {
        return isShowData;
    }

    @Override
    public void showLoading(String hint) {
        // For example, on the first load (isShowData false) with an EmptyLayout, the loading state
        // fills the screen; on a later refresh the host activity's dialog is shown instead.
        if (mEmptyLayout != null && !isShowData) {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_LOADING);
            mEmptyLayout.setCurStatusText(hint);
        } else {
            showLoadDialog(hint);
        }
    }

    protected void showLoadDialog(String hint) {
        // Shows nothing when the host is finishing or is not a BaseActivity.
        if (!getActivity().isFinishing() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog(hint);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading's choice so the same indicator is hidden. The EmptyLayout status is
        // left unchanged when it equals 4.
        if (mEmptyLayout != null && !isShowData) {
            if (mEmptyLayout.getCurrentStatus() != 4) {
                mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);
            }
        } else {
            dismissLoadDialog();
        }
    }

    protected void dismissLoadDialog() {
        if (getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).dismissLoadDialog();
        }
    }

    public void showPopTipDialog(String title, String msg) {
        if (getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showPopTipDialog(title, msg);
        }
    }

    public void showPopTipHtmlDialog(String title, String msg) {
        if (getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showPopTipHTMLDialog(title, msg);
        }
    }

    //错误监听
    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        dismissLoadDialog();
        if (mEmptyLayout != null && !isShowData) {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_ERROR);
            mEmptyLayout.setCurStatusText(msg);
            if (listener != null) {
                mEmptyLayout.setOnRetryListener(listener);
            } else {
                mEmptyLayout.setOnRetryListener(new EmptyLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        onRetryRequest();
                    }
                });
            }
        } else {
            ToastUtils.showWarnToast(msg);
        }
    }

    /**
     * The error code is ignored; only the display text is used.
     */
    @Override
    public void showError(int code, String errorShow, EmptyLayout.OnRetryListener onRetryListener) {
        showError(errorShow, onRetryListener);
    }

    //设置空布局状态
    public void showEmptyLayout(int status) {
        // No-op when the layout has no EmptyLayout.
        if (mEmptyLayout != null) {
            mEmptyLayout.setCurrentStatus(status);
        }
    }

    //内容为空监听
    @Override
    public void showEmptyView(String msg) {
        // Unlike showError, this does not check isShowData. Without an EmptyLayout it shows a
        // toast, but only for a non-empty message.
        dismissLoadDialog();
        if (mEmptyLayout != null) {
            mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
            mEmptyLayout.setCurStatusText(msg);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showWarnToast(msg);
            }
        }
    }

    @Override
    public void onRetryRequest() {
    }

    /**
     * Binds to the lifecycle event that matches the one current at subscription time.
     */
    @Override
    public <Y> LifecycleTransformer<Y> bindLife() {
        return bindToLifecycle();
    }

    //切换fragment(装载到fragmentContainerResId对应的控件中)
    public void addOrReplaceFragment(Fragment fragment) {
        // Passing 0 keeps the container id already set.
        addOrReplaceFragment(fragment, 0);
    }

    /**
     * The first call adds and shows the fragment. Later calls hide currentFragment and show the
     * new one, adding it first if it is not yet added. commitAllowingStateLoss lets this commit
     * after the state has been saved, at the risk of losing the change on restore.
     */
    public void addOrReplaceFragment(Fragment fragment, int fragmentContainerResId) {
        // A nonzero id is remembered for later calls.
        if (fragmentContainerResId != 0) {
            this.fragmentContainerResId = fragmentContainerResId;
        }
        if (fragment == null) {
            return;
        }
        if (currentFragment == null) {
            getChildFragmentManager().beginTransaction()
                    .add(this.fragmentContainerResId, fragment)
                    .show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            if (fragment.isAdded()) {
                getChildFragmentManager().beginTransaction()
                        .hide(currentFragment).show(fragment).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().hide(currentFragment)
                        .add(this.fragmentContainerResId, fragment)
                        .show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so RxLifecycle knows the
     * current stage.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        LogUtil.d(this.getClass().getSimpleName() + " : onCreate");
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        LogUtil.d(this.getClass().getSimpleName() + " : onViewCreated");
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        LogUtil.d(this.getClass().getSimpleName() + " : onStart");
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        LogUtil.d(this.getClass().getSimpleName() + " : onResume");
    }

    @CallSuper
    @Override
    public void onPause() {
        // PAUSE, STOP, DESTROY_VIEW, DESTROY and DETACH are emitted before the super call, so
        // streams bound to them end before the framework tears down.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        LogUtil.d(this.getClass().getSimpleName() + " : onPause");
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
        LogUtil.d(this.getClass().getSimpleName() + " : onStop");
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        LogUtil.d(this.getClass().getSimpleName() + " : onDestroyView");
        // clear() disposes the current items but keeps the container usable.
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            this.mCompositeDisposable.clear();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The view references are dropped before super.onDestroy, and the presenter is destroyed
        // after it.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);

        mEmptyLayout = null;
        mHeaderLayout = null;
        if (mRoot != null) {
            // Detaches all children so the cached tree no longer references them.
            mRoot.removeAllViews();
            mRoot = null;
        }

        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        LogUtil.d(this.getClass().getSimpleName() + " : onDestroy");
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @CheckResult
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes only an Observable, so callers cannot push events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Streams complete when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the paired event; for example, a subscription made during START ends at STOP,
        // and one made during RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public boolean isHasInit() {
        return hasInit;
    }
}
