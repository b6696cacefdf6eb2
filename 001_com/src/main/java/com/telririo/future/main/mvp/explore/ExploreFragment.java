/*
 * Builds the explore screen from five sections (research, unscramble, third-party tools, relation
 * and surname), each of which shows its own loading, failure or data state. Each section's request
 * goes through the presenter, and the answer comes back into updateData, which chooses the section
 * by the bean's runtime type. The relation and surname sections depend on the selected report, so
 * they reload when a SwitchReportEvent arrives. The relation section first fetches a count, and
 * that count decides whether to show a lock, a disabled message or the relation list. Unlocking
 * and sending a link request both come back as CommonBean answers, told apart by their request
 * code.
 */
package com.telririo.future.main.mvp.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.ancestry.bean.RelationCountBean;
import com.telririo.ancestry.bean.SimilarUserBean;
import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.event.ReddotEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.bean.ResearchListBean;
import com.telririo.explore.widgets.SendRequestDialog;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.bean.ThirdToolBean;
import com.telririo.future.main.dagger.explore.DaggerExploreComponent;
import com.telririo.future.main.dagger.explore.ExploreModule;
import com.telririo.report.mvp.search.SearchActivity;
import com.telririo.report.widgets.SlideTitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * class: 探索模块 fragment
 *
 */
public class ExploreFragment extends BaseFragment<BaseBean, ExplorePresenter>
        implements SwipeRefreshLayout.OnRefreshListener {

    private SlideTitleView mSlideTitleView;
    private SwipeRefreshLayout refreshLayout;
    private ResearchExploreView researchView;
    private UnscrambleExploreView unscrambleView;
    private ThirdToolView thirdToolView;
    private RelationExploreView relationView;
    private SurnameExploreView surnameView;

    /**
     * Holds the last relation count answer; it is replaced on every RelationCountBean.
     */
    private RelationCountBean.RsmBean mRelationCountBean;
    private SendRequestDialog mSendDialog;
    /**
     * Adapter position of the row whose link request is being sent, so that openSuccess marks that
     * same row once the server accepts it.
     */
    private int mSendPosition;
    /**
     * The relationLockView and surnameLockView are each inflated once on first need and reused on
     * later lock answers.
     */
    private View relationLockView;
    private View surnameLockView;
    /**
     * Report id sent when unlocking relations. It starts as the master report and follows
     * SwitchReportEvent.
     */
    private String mUniqueId;

    public static ExploreFragment getInstance() {
        return new ExploreFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_explore;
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
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        super.isLazyLoad = true;
        super.onCreate(savedInstanceState);
        // A sticky ReddotEvent that was already posted is delivered on registration, possibly
        // before initView has set relationView; ReddotEvent guards against that. Paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is null until initData injects it. The count is reloaded on each resume only
        // while the fragment is visible to the user.
        if (getUserVisibleHint() && mPresenter != null) {
            mPresenter.getDnaRelationCount();
            relationView.showLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        LogUtil.d("ExploreFragment initView");
        mSlideTitleView = (SlideTitleView) findViewById(R.id.explore_slide_title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        researchView = (ResearchExploreView) findViewById(R.id.research_view);
        unscrambleView = (UnscrambleExploreView) findViewById(R.id.unscramble_view);
        thirdToolView = (ThirdToolView) findViewById(R.id.third_tool_view);
        relationView = (RelationExploreView) findViewById(R.id.relation_view);
        surnameView = (SurnameExploreView) findViewById(R.id.surname_view);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        initTitle();
        initExploreView();
    }

    private void initTitle() {
        mSlideTitleView.setTitle(getResources().getString(R.string.explore));
        mSlideTitleView.setLeftIvSrc(com.telririo.commonlibrary.R.drawable.ic_title_search);
        mSlideTitleView.setRightTv(ReportManager.getInstance().getMasterReportName());
        mSlideTitleView.setTitleLineVisible(true);
        mSlideTitleView.setListener(new SlideTitleView.TitleClickListener() {
            @Override
            public void onLeftClick() {
                SearchActivity.goToSearch(getActivity(), 0);
            }

            @Override
            public void onRightIvClick() {

            }

            @Override
            public void onRightClick() {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toggleDrawerLayout();
                }
            }
        });
    }

    private void initExploreView() {
        // Each section's retry control re-requests only that section and puts only that section
        // back into its loading state.
        researchView.setRefresh(v -> {
            mPresenter.getResearchList();
            researchView.showLoading();
        });

        unscrambleView.setRefresh(v -> {
            mPresenter.getUnscrambleList();
            unscrambleView.showLoading();
        });

        thirdToolView.setRefresh(v -> {
            mPresenter.getThirdTool();
            thirdToolView.showLoading();
        });

        relationView.setRefresh(v -> {
            mPresenter.getDnaRelationCount();
            relationView.showLoading();
        });

        // Called when a relation row asks to link. The dialog is built once, and its confirm
        // callback forwards the id and note to sendLinkRequest. Later taps reuse it and only
        // change the id and name shown.
        relationView.setSendRequestListener((position, userId, userName) -> {
            mSendPosition = position;
            if (mSendDialog == null) {
                mSendDialog = new SendRequestDialog(getActivity())
                        .setRequestListener((id, note) -> mPresenter.sendLinkRequest(id, note));
            }
            mSendDialog.setId(userId)
                    .setName(userName)
                    .show();
        });

        surnameView.setRefresh(v -> {
            mPresenter.getSurnameList();
            surnameView.showLoading();
        });
    }

    @Override
    protected void initData() {
        // Injection fills mPresenter; presenter calls made before this point are skipped by their
        // null guards.
        DaggerExploreComponent.builder()
                .exploreModule(new ExploreModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);

        // Keeps an id that a SwitchReportEvent has already set, and falls back to the master
        // report only when none has been set.
        if (TextUtils.isEmpty(mUniqueId)) {
            mUniqueId = ReportManager.getInstance().getMasterReportId();
        }
    }

    @Override
    protected void updateView() {
        getRequestData();
    }

    /**
     * Starts the three report-independent loads, each paired with its section's loading state, and
     * then the report-dependent ones.
     */
    private void getRequestData() {
        mPresenter.getThirdTool();
        thirdToolView.showLoading();
        mPresenter.getUnscrambleList();
        unscrambleView.showLoading();
        mPresenter.getResearchList();
        researchView.showLoading();
        requestDataByReport();
    }

    @Override
    public void updateData(BaseBean bean) {
        // The checks are independent instanceof tests, so each bean type updates only its own
        // section. Types not matched here fall through to updateRelationData.
        if (bean instanceof ThirdToolBean) {
            ThirdToolBean toolBean = (ThirdToolBean) bean;
            // Tool failure is judged by errno, while unscramble and research failure below are
            // judged by a missing rsm.
            if (toolBean.errno != BaseBean.SUCCESS) {
                thirdToolView.showFail();
                return;
            }
            List<ThirdToolBean.RsmBean> dataList = toolBean.getRsm();
            thirdToolView.setDataList(dataList);
        }

        if (bean instanceof UnscrambleListBean) {
            UnscrambleListBean unscrambleListBean = (UnscrambleListBean) bean;
            if (unscrambleListBean.getRsm() == null) {
                unscrambleView.showFail();
                return;
            }
            UnscrambleListBean.RsmBean rsmBean = unscrambleListBean.getRsm();
            List<UnscrambleListBean.ListBean> dataList = rsmBean.getList();
            unscrambleView.setDataList(dataList, rsmBean.getTotalCount());
        }

        if (bean instanceof ResearchListBean) {
            ResearchListBean researchListBean = (ResearchListBean) bean;
            if (researchListBean.getRsm() == null) {
                researchView.showFail();
                return;
            }
            ResearchListBean.RsmBean rsmBean = researchListBean.getRsm();
            List<ResearchListBean.ListBean> dataList = rsmBean.getList();
            researchView.setDataList(dataList, rsmBean.getCount());
        }

        if (bean instanceof SimilarUserBean) {
            SimilarUserBean simBean = (SimilarUserBean) bean;
            // An errno of -2 locks the surname section instead of failing it. Its button opens
            // AncestryMainActivity through surnameLauncher, which reloads the list only when that
            // activity returns RESULT_OK.
            if (simBean.errno == -2) {
                if (getActivity() == null) return;
                if (surnameLockView == null) {
                    View inflate = LayoutInflater.from(getActivity())
                            .inflate(R.layout.view_explore_surname_lock, null);
                    TextView tvOpen = inflate.findViewById(R.id.tv_input_info);
                    tvOpen.setOnClickListener(view -> {
                        // The activity is checked again at click time, because the lock view
                        // outlives the moment it was built.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            surnameLauncher.launch(new Intent(getActivity(), AncestryMainActivity.class));
                        }
                    });
                    surnameLockView = inflate;
                }
                surnameView.showOther(surnameLockView);
                return;
            }

            if (simBean.errno != BaseBean.SUCCESS) {
                surnameView.showFail();
                return;
            }
            List<SimilarUserBean.RsmBean> dataList = simBean.getRsm();
            surnameView.setDataList(dataList);
        }

        // Relation-related beans (count, list and CommonBean replies) are handled separately.
        updateRelationData(bean);
    }

    private void updateRelationData(BaseBean bean) {
        if (bean instanceof RelationCountBean) {
            mRelationCountBean = ((RelationCountBean) bean).getRsm();
            // The count picks the state. For example, -2 shows the unlock view, -1 shows the
            // disabled text, and any other value such as 5 triggers the relation list fetch, whose
            // FindRelationBean fills the list later.
            if (mRelationCountBean.getRelationCount() == -2) {
                showRelationLock();
            } else if (mRelationCountBean.getRelationCount() == -1) {
                relationView.showEmpty(getString(com.telririo.explore.R.string.function_disable));
            } else {
                mPresenter.getRelationData();
            }
            // Runs in all three cases, so the raw values, -2 and -1 included, are passed to
            // setCount.
            relationView.setCount(mRelationCountBean.getRelationCount(), mRelationCountBean.getFamilyCount());
        }

        if (bean instanceof FindRelationBean) {
            FindRelationBean relationBean = (FindRelationBean) bean;
            if (relationBean.getRsm() == null) {
                relationView.showFail();
            } else {
                FindRelationBean.RsmBean rsmBean = relationBean.getRsm();
                relationView.setDataList(rsmBean.getRelationship(),
                        rsmBean.getRelationshipTotal());
            }
        }

        if (bean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) bean;
            // The send reply only reaches here after the presenter has seen a result of 1. It
            // marks the remembered row as sent and closes the dialog.
            if (commonBean.getRsm().getRequestCode() == ExplorePresenter.SEND_REQUEST_CODE) {
                relationView.openSuccess(mSendPosition);
                if (mSendDialog != null) {
                    mSendDialog.dismiss();
                }
            }

            // Unlock reply. On success the list is fetched; otherwise the lock view is shown again
            // and the server or load-error text is toasted.
            if (commonBean.getRsm().getRequestCode() == ExplorePresenter.OPEN_REQUEST_CODE) {
                if (commonBean.getErrno() == BaseBean.SUCCESS) {
                    mPresenter.getRelationData();
                } else {
                    showRelationLock();
                    ToastUtils.showWarnToast(commonBean.getErr());
                }
            }
        }
    }

    /**
     * Returns early without an attached activity, because inflating needs one. Tapping open sends
     * a privacy request for mUniqueId, and its reply returns through updateData with
     * OPEN_REQUEST_CODE.
     */
    private void showRelationLock() {
        if (getActivity() == null) return;
        if (relationLockView == null) {
            View inflate = LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_explore_relation_lock, null);
            TextView tvOpen = inflate.findViewById(R.id.tv_open_relation);
            tvOpen.setOnClickListener(view -> {
                mPresenter.setRelationshipPrivacy(mUniqueId);
                relationView.showLoading();
            });
            relationLockView = inflate;
        }
        relationView.showOther(relationLockView);
    }

    /**
     * The id and title are updated only once the views exist. Reloading is skipped while
     * StateVariate.isHomeInitReport is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        GeneReportBean reportBean = event.getReportBean();
        if (mSlideTitleView != null) {
            mUniqueId = reportBean.getUniqueId();
            mSlideTitleView.setRightTv(reportBean.getName());
        }

        if (!StateVariate.isHomeInitReport) {
            requestDataByReport();
        }
    }

    /**
     * Guards on mPresenter because a report switch event can arrive before initData has injected
     * it.
     */
    private void requestDataByReport() {
        if (mPresenter == null) return;
        mPresenter.getDnaRelationCount();
        relationView.showLoading();
        mPresenter.getSurnameList();
        surnameView.showLoading();
    }

    /**
     * Sticky, so the latest red-dot state is also applied to a fragment that registers after it
     * was posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReddotEvent(ReddotEvent event) {
        ReddotsBean.RsmBean reddotBean = event.getBean();
        if (relationView != null) {
            int relationshipReddot = ReddotEvent.getReddot(reddotBean.getHomeRelationship());
            relationView.setReddot(relationshipReddot);
        }
    }

    @Override
    public void onRetryRequest() {
        getRequestData();
    }

    /**
     * The pull spinner is stopped at once, and each section shows its own loading state until its
     * answer arrives.
     */
    @Override
    public void onRefresh() {
        getRequestData();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private ActivityResultLauncher surnameLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mPresenter.getSurnameList();
                    surnameView.showLoading();
                }
            });
}
