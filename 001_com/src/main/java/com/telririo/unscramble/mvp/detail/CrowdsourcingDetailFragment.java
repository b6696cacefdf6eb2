/*
 * Shows the details of one case and lets the user pull down or up to reach the neighbouring cases.
 * Loading starts in initLoadData, which asks the presenter for details. Responses return to
 * updateData, which sends each bean type to analysisData or analysisAuthorize. analysisData caches
 * the bean, informs the host activity and, through handleDetail, fills the description, puts a
 * professional or original result view in slot 1 of the content layout, and lets handleMorePage
 * set the pull labels and the neighbour ids in the shared PreLoadEvent. That event is posted on
 * EventBus when the page becomes visible or finishes paging setup while visible. Switch and unlock
 * events force a reload of the shown case.
 */
package com.telririo.unscramble.mvp.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.calendar.PatternUtil;
import com.telririo.commonlibrary.view.ObservableScrollView;
import com.telririo.commonlibrary.view.pulltorefresh.ILoadingLayout;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshBase;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshScrollView;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.bean.AuthorizeBean;
import com.telririo.unscramble.bean.DetailBean;
import com.telririo.unscramble.bean.RunResultBean;
import com.telririo.unscramble.bean.UnscrambleBean;
import com.telririo.unscramble.bean.UnscrambleDetailBean;
import com.telririo.unscramble.dagger.detail.DaggerDetailFragComponent;
import com.telririo.unscramble.dagger.detail.DetailFragModule;
import com.telririo.unscramble.widget.DetailDescView;
import com.telririo.unscramble.widget.DetectResultOriginalView;
import com.telririo.unscramble.widget.DetectResultProfessionalView;
import com.telririo.unscramble.widget.RewardCostDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrowdsourcingDetailFragment extends BaseFragment<BaseBean, DetailPresenter> {

    private PullToRefreshScrollView mScrollView;
    private DetailDescView mDescView;
    private DetectResultProfessionalView mProfessionalView;
    private LinearLayout mContentLl;
    /**
     * Id of the case last rendered, taken from its loaded detail rather than the requested id;
     * null until then and again after onDestroyView.
     */
    private String mCaseId;

    private double mTitleAlpha;//上滑的动画标记
    private String mType;//上个页面传递的参数
    private String mCategory;//上个页面传递的参数
    private String mSort;//上个页面传递的参数

    /**
     * Last loaded case; it survives view destruction so initData can redraw from it, and only
     * onDestroy clears it.
     */
    private UnscrambleBean mUnscrambleBean;

    /**
     * Replaced by each initLoadData call; handleMorePage writes the neighbour ids that the pull
     * listeners and handlePreLoading read.
     */
    private PreLoadEvent mPreLoadingEvent;

    /**
     * Packs the case id and the three listing parameters into the arguments; initData reads them
     * back under the same keys and loads only when the id is present.
     */
    public static CrowdsourcingDetailFragment getInstance(String caseId, String type, String category, String sort) {
        CrowdsourcingDetailFragment fragment = new CrowdsourcingDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", caseId);
        bundle.putString("type", type);
        bundle.putString("category", category);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_unscramble_detail;
    }

    @Override
    protected void initData() {
        // Injection has to come first, because every later path goes through mPresenter.
        DaggerDetailFragComponent.builder().detailFragModule(new DetailFragModule(this))
                .unscrambleComponent(UnscrambleApplication.getComponent())
                .build().inject(this);
        Bundle bundle = getArguments();
        // A bean kept from before the view was recreated is replayed through updateData instead of
        // being fetched again.
        if (mUnscrambleBean != null) {
            updateData(mUnscrambleBean);
            return;
        }
        // The false flag means a cached bean would suppress the request, though the early return
        // above already covers that case.
        if (bundle != null && bundle.getString("id") != null) {
            initLoadData(bundle.getString("id"), bundle.getString("type"),
                    bundle.getString("category"), bundle.getString("sort"), false);
        }

    }

    /**
     * Starts a fresh PreLoadEvent for this load and requests the details. With isPreloading true
     * the request goes out even when a bean is cached, which is how the switch and unlock handlers
     * force a refresh. The caseId is only forwarded, and nothing is requested while mPresenter is
     * still null.
     */
    public void initLoadData(String caseId, String type, String category, String sort, boolean isPreloading) {
        mPreLoadingEvent = new PreLoadEvent();
        mPreLoadingEvent.isRefresh = isPreloading;
        mType = type;
        mCategory = category;
        mSort = sort;
        if (isPreloading || mUnscrambleBean == null)
            if (mPresenter != null) {
                mPresenter.getDetails(caseId, type, category, sort);
            }
    }

    /**
     * Behaves like the flagged overload with the flag left unset, so it requests only when no bean
     * is cached; mPresenter must already be injected here.
     */
    public void initLoadData(String caseId, String type, String category, String sort) {
        mPreLoadingEvent = new PreLoadEvent();
        mType = type;
        mCategory = category;
        mSort = sort;
        if (mUnscrambleBean == null)
            mPresenter.getDetails(caseId, type, category, sort);
    }

    /**
     * Posts only after handleMorePage has stored at least one neighbour id, so an event without
     * neighbours is never sent; the lock on this fragment serializes the posts.
     */
    private void handlePreLoading() {
        synchronized (this) {
            if (mPreLoadingEvent != null && (mPreLoadingEvent.preCaseId != null || mPreLoadingEvent.nextCaseId != null)) {
                EventBus.getDefault().post(mPreLoadingEvent);
            }
        }
    }

    public String getCaseId() {
        return mCaseId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events can arrive while the view is
        // gone; the subscribers guard on mCaseId, which onDestroyView clears.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With mCaseId null the switch and unlock handlers ignore events until a case is rendered
        // again; mUnscrambleBean is left in place for initData.
        mCaseId = null;
        mScrollView = null;
        mDescView = null;
        mRoot = null;
        if (mProfessionalView != null)
            mProfessionalView.releaseWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnscrambleBean = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected void initView() {
        mDescView = mRoot.findViewById(R.id.view_desc);
        mContentLl = mRoot.findViewById(R.id.ll_content);
        initScrollView();
    }

    /**
     * Scroll positions from the inner ObservableScrollView feed the title alpha computed in
     * scrollViewCallbacks.
     */
    private void initScrollView() {
        mScrollView = mRoot.findViewById(R.id.scrollview);
        ((ObservableScrollView) mScrollView.getRefreshableView()).setScrollViewCallbacks(scrollViewCallbacks);
        // A pull posts a request only for a neighbour that handleMorePage recorded: pull-down
        // sends PreLoadEvent(false) when preCaseId is set, and pull-up sends PreLoadEvent(true)
        // when nextCaseId is set.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (mPreLoadingEvent != null) {
                    if (mPreLoadingEvent.preCaseId != null) {
                        EventBus.getDefault().post(new PreLoadEvent(false));
                    }
                }
                // Completion is posted rather than called directly, so the refresh state resets
                // after the current callback returns.
                refreshView.post(() -> refreshView.onRefreshComplete());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (mPreLoadingEvent != null) {
                    if (mPreLoadingEvent.nextCaseId != null) {
                        EventBus.getDefault().post(new PreLoadEvent(true));
                    }
                }
                refreshView.post(() -> refreshView.onRefreshComplete());
            }
        });
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it re-announces its neighbours and pushes the cached
        // bean to the activity, so the activity shows this page's data.
        if (isVisibleToUser) {
            handlePreLoading();
            if (mUnscrambleBean != null) {
                // The cast assumes the host is CrowdsourcingDetailActivity, as the other activity
                // calls in this class do.
                CrowdsourcingDetailActivity activity = (CrowdsourcingDetailActivity) getActivity();
                if (activity != null) {
                    activity.updateDetailInfo(mUnscrambleBean);
                }
            }

        }
    }

    @Override
    public void updateData(BaseBean data) {
        // Detail wrappers and plain beans are analysed on success, authorization results go to
        // analysisAuthorize, and any CommonBean triggers a fresh request for the current case.
        if (data instanceof UnscrambleDetailBean) {
            if (data.errno != BaseBean.SUCCESS) {
                // Load errors are toasted only while the page is visible, so a page that is not
                // visible stays silent.
                if (getUserVisibleHint())
                    ToastUtils.showWarnToast(data.err);
            } else {
                UnscrambleBean unscrambleBean = ((UnscrambleDetailBean) data).getRsm();
                analysisData(unscrambleBean);
            }
        } else if (data instanceof AuthorizeBean) {
            // Undoes the setShowData(true) made before the authorization requests.
            setShowData(false);
            AuthorizeBean bean = (AuthorizeBean) data;
            analysisAuthorize(bean);
        } else if (data instanceof UnscrambleBean) {
            if (data.errno == BaseBean.SUCCESS) {
                UnscrambleBean unscrambleBean = (UnscrambleBean) data;
                analysisData(unscrambleBean);
            } else {
                ToastUtils.showWarnToast(data.err);
            }
        } else if (data instanceof CommonBean) {
            mPresenter.getDetails(mCaseId, mType, mCategory, mSort);
        }
    }

    /**
     * There are three outcomes: success, a known refusal with errno -1, or anything else. Both
     * failure paths show a dialog whose only button dismisses it and finishes the activity.
     */
    private void analysisAuthorize(AuthorizeBean authorizeBean) {
        if (authorizeBean.errno == BaseBean.SUCCESS) {
            // A professional case reloads the whole detail to get its run result, while an
            // original case is updated in place.
            if (authorizeBean.isProfessional()) {
                mPresenter.getDetails(mCaseId, mType, mCategory, mSort);
            } else {
                // Index 1 of mContentLl is where handleOriginalData appended the original view, so
                // this cast relies on a non-professional case that has already been rendered.
                DetectResultOriginalView view = (DetectResultOriginalView) mContentLl.getChildAt(1);
                view.selectMyView(authorizeBean.getRsm().getAuthorizedGenotype(), authorizeBean.getRsm().getGenotypeCout());
                // Marking the cached detail as authorized keeps that state when the bean is later
                // replayed or pushed to the activity.
                mUnscrambleBean.getDetails().setAuthorized(true);
                CrowdsourcingDetailActivity activity = (CrowdsourcingDetailActivity) getActivity();
                if (activity != null) {
                    activity.handleBottomViewClick();
                }
            }
        } else if (authorizeBean.errno == -1 && (authorizeBean.getRsm() == null || TextUtils.equals("apply_error", authorizeBean.getRsm().getErrorType()) ||
                TextUtils.equals("rsid_error", authorizeBean.getRsm().getErrorType()))) {
            // Collects every pattern match in the server message and strips paragraph markers from
            // the last match only; for example, the matches <p>A</p > and <p>B</p > give <p>A</p
            // >B. With no match, the message is shown unchanged.
            Matcher m = PatternUtil.PLABEL_PATTERN.matcher(authorizeBean.err);
            List<String> strings = new ArrayList<>();
            while (m.find()) {
                strings.add(m.group());
            }
            StringBuilder authResult = new StringBuilder();
            if (strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    if (i == strings.size() - 1) {
                        authResult.append(strings.get(i).replace("<p>", "").replace("<p class=\"text-center\">", "").replace("</p >", ""));
                    } else {
                        authResult.append(strings.get(i));
                    }
                }
                authorizeBean.err = authResult.toString();
            }
            StandardDialog confirmDialog = new StandardDialog(getActivity());
            confirmDialog.setTitle(getContext().getString(R.string.no_way_see));
            confirmDialog.hideCancelBtn();
            confirmDialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm));
            // Touches outside the dialog do not dismiss it, so the confirm button is the way
            // forward.
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setHtmlMessage(authorizeBean.err);
            confirmDialog.setConfirmClickListener(v -> {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                getActivity().finish();
            });
            confirmDialog.show();
        } else {
            // Any other error shows a generic message and finishes the activity in the same way.
            StandardDialog confirmDialog = new StandardDialog(getActivity());
            confirmDialog.setMessage(getString(com.telririo.commonlibrary.R.string.err_tip_1));
            confirmDialog.hideCancelBtn();
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm));
            confirmDialog.setConfirmClickListener(v -> {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                getActivity().finish();
            });
            confirmDialog.show();
        }
    }

    private void analysisData(UnscrambleBean unscrambleBean) {
        // The bean is cached even when the view is gone, but rendering happens only while detail
        // and mDescView both exist.
        mUnscrambleBean = unscrambleBean;
        DetailBean detail = unscrambleBean.getDetails();
        if (detail != null && mDescView != null) {
            // Either a non-empty authorized result or a run status of ok marks the detail as
            // authorized.
            if (!TextUtils.isEmpty(unscrambleBean.getAuthorizedResult()) ||
                    (detail.getRunResult() != null && TextUtils.equals(detail.getRunResult().getStatus(), "ok"))) {
                detail.setAuthorized(true);
            }
            if (mUnscrambleBean != null && getUserVisibleHint()) {
                CrowdsourcingDetailActivity activity = (CrowdsourcingDetailActivity) getActivity();
                if (activity != null) {
                    activity.updateDetailInfo(mUnscrambleBean);
                }
            }

            // This errno is what the UnscrambleBean branch of updateData checks when initData
            // replays the cached bean.
            mUnscrambleBean.setErrno(1);

            // From here on, mCaseId enables the reloads made by the event handlers, the CommonBean
            // branch and the authorization paths.
            mCaseId = detail.getId();

            // A page loaded while not visible draws 500 ms later; handleDetail checks mDescView
            // again because the view may be destroyed by then.
            if (getUserVisibleHint())
                handleDetail(unscrambleBean, detail);
            else
                mRoot.postDelayed(() -> handleDetail(unscrambleBean, detail), 500);
        }
    }

    private void handleDetail(UnscrambleBean unscrambleBean, DetailBean detail) {
        if (mDescView == null)
            return;
        mDescView.initData(detail);
        // Only the exact string 0 selects the original view, so a null isPro also goes down the
        // professional path.
        if (!TextUtils.equals("0", detail.getIsPro()))
            handleProfessionalData();
        else {
            // The lock flag is copied into the detail before the original view reads it.
            detail.setLocked(unscrambleBean.isLocked());
            handleOriginalData(detail, unscrambleBean.getAuthorizedGenotype(), unscrambleBean.getAuthorizedResult());
        }
        // Paging is configured last, after the result view is in place.
        handleMorePage(unscrambleBean);
    }

    /**
     * Chooses the professional view's state from the run result. Null means not yet authorized,
     * non-payment offers an integral purchase or a paid unlock, and ok shows the result. Any other
     * status leaves the view untouched.
     */
    private void handleProfessionalData(RunResultBean runResult) {
        if (mProfessionalView != null) {
            if (runResult == null) {
                mProfessionalView.setAuthorizeListener(() -> {
                    setShowData(true);
                    // setShowData(true) runs before the request and is undone when the
                    // AuthorizeBean response reaches updateData.
                    mPresenter.weappAuthorize(mUnscrambleBean.getDetails().getWeappId());
                });
                mProfessionalView.showNoAuthorize();
            } else if (TextUtils.equals("non-payment", runResult.getStatus())) {
                mProfessionalView.setFreeListener(() -> {
                    setShowData(true);
                    mPresenter.buyByIntegral(MathUitl.stringToInt(mUnscrambleBean.getId()));
                });
                mProfessionalView.setOnPayListener(() -> {
                    RewardCostDialog rewardCostDialog = new RewardCostDialog(getActivity());
                    rewardCostDialog.setCrowdsourcingId(MathUitl.stringToInt(mUnscrambleBean.getId()));
                    rewardCostDialog.setBalance(mUnscrambleBean.getUserWalletBalance(), mUnscrambleBean.getUserIntegral());
                    rewardCostDialog.setIntegralRate(mUnscrambleBean.getIntegralRate());
                    // The pay dialog opens only when the detail lists a non-null first user, whose
                    // avatar and name it shows; otherwise tapping pay does nothing.
                    if (mUnscrambleBean.getDetails().getUsers() != null && !mUnscrambleBean.getDetails().getUsers().isEmpty()
                            && mUnscrambleBean.getDetails().getUsers().get(0) != null) {
                        UserInfoBean userInfoBean = mUnscrambleBean.getDetails().getUsers().get(0);
                        rewardCostDialog.setUser(userInfoBean.getAvatarUrl(), userInfoBean.getUserName());
                        rewardCostDialog.setCost(mUnscrambleBean.getDetails().getCost());
                        // After a successful payment the detail is fetched again, so the run
                        // result can change state.
                        rewardCostDialog.setOnPaySuccessListener(() -> mPresenter.getDetails(mCaseId, mType, mCategory, mSort));
                        rewardCostDialog.show();
                    }
                });
                mProfessionalView.showPayAuthor();
            } else if (TextUtils.equals("ok", runResult.getStatus())) {
                mProfessionalView.showResult(runResult);
                if (getUserVisibleHint()) {
                    CrowdsourcingDetailActivity activity = (CrowdsourcingDetailActivity) getActivity();
                    if (activity != null) {
                        activity.handleBottomViewClick();
                    }
                }
            }
        }
    }

    /**
     * 专业版下可以有权限去看解读结果，需要在runResult里面获取，或者在detail里面获取
     */
    private void handleProfessionalData() {
        // Removing whatever sits at index 1 before appending keeps repeated loads from stacking
        // result views; a new view is built every time.
        if (mContentLl.getChildCount() > 1)
            mContentLl.removeViewAt(1);
        mProfessionalView = null;
        mProfessionalView = new DetectResultProfessionalView(getContext());
        mContentLl.addView(mProfessionalView);
        mProfessionalView.setUnscrambleBean(mUnscrambleBean);
        // Reads the run result from the cached bean, so analysisData must have set mUnscrambleBean
        // first.
        handleProfessionalData(mUnscrambleBean.getDetails().getRunResult());
    }

    /**
     * @param details             解读详细信息
     * @param myGenotype          我的基因型
     * @param authorizedGenotypes 授权结果
     */
    private void handleOriginalData(DetailBean details, String myGenotype, String authorizedGenotypes) {
        // This follows the same replace-at-index-1 rule as the professional path, which
        // analysisAuthorize relies on when it reads the view back.
        if (mContentLl.getChildCount() > 1)
            mContentLl.removeViewAt(1);
        DetectResultOriginalView originalView = new DetectResultOriginalView(getContext());
        mContentLl.addView(originalView);
        originalView.setData(details, myGenotype, authorizedGenotypes);
        // The authorize listener is attached only while the user's genotype is empty.
        if (TextUtils.isEmpty(myGenotype)) {
            originalView.setOnBtnClickListener(genotypeTag -> {
                setShowData(true);
                //授权基因型
                mPresenter.getAuthorizeOriginal(genotypeTag);
            });
        }
    }

    private void handleMorePage(UnscrambleBean unscrambleBean) {
        UnscrambleBean.PreLoadBean next = unscrambleBean.getNextItem();
        UnscrambleBean.PreLoadBean back = unscrambleBean.getPreItem();
        // Both directions are enabled when either neighbour exists. Pulling the missing side then
        // shows the no-item label and posts nothing, because its id stays null.
        if (next != null || back != null)
            mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        else
            mScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The header labels describe the previous case.
        ILoadingLayout startLabels = mScrollView.getLoadingLayoutProxy(true, false);
        String noText = getString(com.telririo.commonlibrary.R.string.no_previous_item);
        if (back != null) {
            String noMoreText = getString(com.telririo.commonlibrary.R.string.previous_item) + back.getTitle();
            startLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.drop_down_to_view));
            startLabels.setPullLabel(noMoreText);
            startLabels.setRefreshingLabel(noMoreText);
            startLabels.setReleaseLabel(getString(com.telririo.commonlibrary.R.string.loose_to_enter) + back.getTitle());
            // mPreLoadingEvent has to be non-null here; initLoadData creates it before any request
            // goes out.
            mPreLoadingEvent.preCaseId = back.getId();
        } else {
            startLabels.setLastUpdatedLabel(noText);
            startLabels.setPullLabel(null);
            startLabels.setRefreshingLabel(null);
            startLabels.setReleaseLabel(null);
            // Clearing the labels and the drawable leaves only the no-previous text on the header.
            startLabels.setLoadingDrawable(null);
        }

        // The footer mirrors the header for the next case.
        ILoadingLayout endLabels = mScrollView.getLoadingLayoutProxy(false, true);
        if (next != null) {
            endLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.pull_up_to_view));
            String noMoreText = getString(com.telririo.commonlibrary.R.string.next_item) + next.getTitle();
            endLabels.setPullLabel(noMoreText);
            endLabels.setRefreshingLabel(noMoreText);
            endLabels.setReleaseLabel(getString(com.telririo.commonlibrary.R.string.loose_to_enter) + next.getTitle());
            mPreLoadingEvent.nextCaseId = next.getId();
        } else {
            endLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.no_next_item));
            endLabels.setPullLabel(null);
            endLabels.setRefreshingLabel(null);
            endLabels.setReleaseLabel(null);
            endLabels.setLoadingDrawable(null);
        }

        // Announces the neighbours right away when the page is already visible; otherwise
        // setUserVisibleHint posts them later.
        if (getUserVisibleHint())
            handlePreLoading();
    }

    /**
     * Only scroll changes are handled; the touch callbacks do nothing.
     */
    private ObservableScrollView.ScrollViewCallbacks scrollViewCallbacks = new ObservableScrollView.ScrollViewCallbacks() {
        @Override
        public void onScrollChanged(int scrollY, int oldScrollY, boolean firstScroll, boolean dragging) {
            // Alpha ramps from 0 to 1 across a band from 20dp to 40dp of scroll. At 2 px per dp
            // the band is 40 to 80 px: scrolling down to 60 gives (60-40)/40 = 0.5, and scrolling
            // up to 60 gives 1-(80-60)/40 = 0.5. Above 80 the result is 1 and below 40 it is 0.
            int mStartPoint = DensityUtil.dip2px(getContext(), 20);//开始变化的点
            int mDistance = DensityUtil.dip2px(getContext(), 20);//变化的距离长度
            double alpha = 0;
            // An unchanged position falls into the upward branch, which gives the same value.
            if (scrollY > oldScrollY) {
                if (scrollY > mStartPoint) {
                    alpha = (scrollY - mStartPoint) * 1.0 / mDistance;
                }

                if (alpha > 1) {
                    alpha = 1;
                }

            } else {
                if (scrollY <= mStartPoint + mDistance) {
                    alpha = 1 - (mStartPoint + mDistance - scrollY) * 1.0 / mDistance;
                } else {
                    alpha = 1;
                }

                if (alpha < 0) {
                    alpha = 0;
                }

            }
            // The activity receives every computed alpha, and mTitleAlpha keeps the last one for
            // getTitleAlpha.
            CrowdsourcingDetailActivity activity = (CrowdsourcingDetailActivity) getActivity();
            if (activity != null)
                activity.onScrollChange(mScrollView.getRefreshableView(), scrollY, oldScrollY, alpha);
            mTitleAlpha = alpha;
        }

        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ObservableScrollView.ScrollState scrollState) {

        }
    };

    public double getTitleAlpha() {
        return mTitleAlpha;
    }

    /**
     * Every registered instance of this fragment receives the event. Only instances that have
     * rendered a case reload it, and the true flag forces the request even with a cached bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent switchReportEvent) {
        if (mCaseId != null)
            initLoadData(mCaseId, mType, mCategory, mSort, true);
    }

    /**
     * Forces the same reload after an unlock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockEvent(UnlockEvent unlockEvent) {
        if (mCaseId != null)
            initLoadData(mCaseId, mType, mCategory, mSort, true);
    }

    /**
     * 更新本地的赞踩状态及数量
     */
    public void setVoteStatus(String status) {
        // Keeps the counts consistent with a vote change. Switching from downvote to upvote adds
        // one upvote and removes one downvote, so 5 up and 2 down becomes 6 and 1. Repeating the
        // current vote returns early. Any other status changes no count but is still stored.
        if (mUnscrambleBean != null) {
            DetailBean detailBean = mUnscrambleBean.getDetails();
            if (TextUtils.equals(status, "upvote")) {
                if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), "upvote")) {
                    return;
                }
                if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), "downvote")) {
                    detailBean.setUpvoteSum(detailBean.getUpvoteSum() + 1);
                    detailBean.setDownvoteSum(detailBean.getDownvoteSum() - 1);
                } else {
                    detailBean.setUpvoteSum(detailBean.getUpvoteSum() + 1);
                }
            } else if (TextUtils.equals(status, "downvote")) {
                if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), "downvote")) {
                    return;
                }
                if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), "upvote")) {
                    detailBean.setUpvoteSum(detailBean.getUpvoteSum() - 1);
                    detailBean.setDownvoteSum(detailBean.getDownvoteSum() + 1);
                } else {
                    detailBean.setDownvoteSum(detailBean.getDownvoteSum() + 1);
                }
            }
            // The status is stored after the counts, so the comparisons above see the previous
            // vote.
            mUnscrambleBean.setVoteStatus(status);
            mUnscrambleBean.setDetails(detailBean);
        }
    }

}
