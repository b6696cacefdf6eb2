/*
 * Screen for the current master report's genetic relationships: incoming link requests, a
 * horizontal row of found relatives, and a family tree, plus two pickers that choose a case for
 * inference or comparison. After injection in initData, the presenter loads data, and updateData
 * receives beans of several types. CommonBean replies to accept, reject or send actions edit the
 * lists in place, while every other bean goes to setRelationData and setAvailableCaseData, each of
 * which checks the concrete type. mRequestPosition and mSendPosition record the clicked row so the
 * later reply knows which row to change. The cached pickers and the CompareManager case list are
 * dropped on a report switch, so the next tap fetches cases again.
 */
package com.telririo.explore.mvp.relation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.ReddotEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.adapter.HomeRelationAdapter;
import com.telririo.explore.adapter.RelationRequestAdapter;
import com.telririo.explore.api.ResearchApible;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.CategoryItem;
import com.telririo.explore.bean.FamilyTreeBean;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.bean.RelationRequestBean;
import com.telririo.explore.dagger.relation.DaggerRelationComponent;
import com.telririo.explore.dagger.relation.RelationModule;
import com.telririo.explore.event.RemoveLinkEvent;
import com.telririo.explore.manager.CompareManager;
import com.telririo.explore.mvp.compare.CompareActivity;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.reckoning.ReckoningActivity;
import com.telririo.explore.widgets.FamilyTreeView;
import com.telririo.explore.widgets.SelectGenomeDialog;
import com.telririo.explore.widgets.SendRequestDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * title : Genetic Genealogy
 */
public class RelationActivity extends BaseSlideActivity<BaseBean, RelationPresenter>
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * onActivityResult compares against these codes to choose which parts of the relation data to
     * reload; only FIND_RELATION_LIST_CODE is passed to a started activity within this class.
     */
    public static final int FIND_RELATION_LIST_CODE = 11001;
    public static final int RELATION_CONTRAST_CODE = 11002;
    public static final int FAMILY_TREE_CONTRAST_CODE = 11003;
    public static final int PROJECT_COMPARE_CODE = 11004;
    private SwipeRefreshLayout mRefreshLayout;
    private NestedScrollView mScrollView;
    private TextView mToolbarTitleTv;
    private View mToolbarLine;
    // top bar
    private ImageView mBackIv;
    private TextView mSwitchTv;
    // request list
    private Group mRequestGroup;
    private RecyclerView mRequestRv;
    private TextView mRequestReddotTv;
    // find list
    private TextView mFindReddotTv;
    private TextView mFindTotalTv;
    private TextView mFindDisableTv;
    private Group mOpenGroup;
    private TextView mOpenTv;
    private RecyclerView mFindRv;
    private Group mFindGroup;
    // relationship tree
    private TextView mTreeDisableTv;
    private Group mTreeGroup;
    private FamilyTreeView mFamilyTreeView;
    // button
    private TextView mCompareTv;
    private TextView mDetermineTv;
    private HomeRelationAdapter mRelationAdapter;
    private RelationRequestAdapter mRequestAdapter;
    private OptionPicker mPvOptions;
    private OptionPicker mCompareOptions;
    private SendRequestDialog mSendDialog;
    private SelectGenomeDialog mSelectGenomeDialog;
    /**
     * Index of the relative whose send button was last tapped; the SEND_REQUEST_CODE reply in
     * updateData marks this row as pending.
     */
    private int mSendPosition;
    /**
     * Index of the request row last tapped (agree or ignore); the REQUEST_REQUEST_CODE reply
     * removes this row.
     */
    private int mRequestPosition;
    /**
     * Set in initData when the launching intent carries a data URI; finish() reads it.
     */
    private boolean fromPush = false;
    /**
     * True only between onResume and onPause; RemoveFamilyLink shows its dialog only while it is
     * true.
     */
    private boolean isShow;
    /**
     * Overlay made visible when the login or report check in initData fails.
     */
    private View mInitView;

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    public static void gotoRelation(Context context) {
        Intent intent = new Intent(context, RelationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_gene_relation;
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
        // Status bar padding is requested only on API level 35 and above.
        return Build.VERSION.SDK_INT >= 35 ;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void initView() {
        super.initView();
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mScrollView = findViewById(R.id.scroll_view);

        mToolbarTitleTv = findViewById(R.id.toolbar_title);
        mToolbarLine = findViewById(R.id.line_toolbar);

        mBackIv = findViewById(R.id.iv_title_left);
        mSwitchTv = findViewById(R.id.tv_title_right);

        mRequestGroup = findViewById(R.id.group_request);
        mRequestReddotTv = findViewById(R.id.tv_request_reddot);
        mRequestRv = findViewById(R.id.rv_request);

        mFindReddotTv = findViewById(R.id.tv_find_reddot);
        mFindTotalTv = findViewById(R.id.tv_find_total);
        mFindDisableTv = findViewById(R.id.tv_find_disable);
        mOpenGroup = findViewById(R.id.group_opne);
        mOpenTv = findViewById(R.id.tv_open_relation);
        mFindRv = findViewById(R.id.rv_find);
        mFindGroup = findViewById(R.id.group_find);

        mTreeDisableTv = findViewById(R.id.tv_tree_disable);
        mTreeGroup = findViewById(R.id.group_tree);
        mFamilyTreeView = findViewById(R.id.view_family_tree);

        mCompareTv = findViewById(R.id.tv_compare);
        mDetermineTv = findViewById(R.id.tv_determine);
        mInitView = findViewById(R.id.view_init);

        // Listeners attach to the views found above, so these calls must follow the findViewById
        // lookups.
        initListener();
        initDrawerLayout();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Injection assigns mPresenter, so it must run before any presenter call below and before
        // any click handler fires.
        DaggerRelationComponent.builder()
                .relationModule(new RelationModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build()
                .inject(this);
        // A non-null data URI sets fromPush, which makes finish() start the main activity when
        // this is the last alive activity.
        if (getIntent().getData() != null) {
            fromPush = true;
        }
        // If either check returns false, the init overlay is shown and nothing is loaded or marked
        // read.
        if (!checkLoginIfNotExit()) {
            mInitView.setVisibility(View.VISIBLE);
            return;
        }
        if (!checkReportIfNotExit()) {
            mInitView.setVisibility(View.VISIBLE);
            return;
        }
        // The initial load passes true; the pull-to-refresh gesture in onRefresh passes false
        // instead.
        mPresenter.getRelationData(true);
        // 设置已读
        setReddot("DNA_FAMILY_RELATIONSHIP");
        // Each tag is sent as its own request through setReddot, which only runs for a logged-in
        // user.
        setReddot("HOME_RELATIONSHIP");
    }

    private void initListener() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v,
                                       int scrollX,
                                       int scrollY,
                                       int oldScrollX,
                                       int oldScrollY) {
                // The threshold is 40dp in pixels; at a density of 3 it is 120px, so scrolling
                // past 120px shows the title and divider line, and scrolling back above it clears
                // them.
                int height = DensityUtil.dip2px(RelationActivity.this, 40);
                if (scrollY > height) {
                    mToolbarTitleTv.setText(
                            getResources().getString(com.telririo.commonlibrary.R.string.gene_relation));
                    mToolbarLine.setVisibility(View.VISIBLE);
                } else {
                    mToolbarTitleTv.setText("");
                    mToolbarLine.setVisibility(View.INVISIBLE);
                }
                // Pull-to-refresh is enabled only when the scroll view is at the top, so a
                // downward swipe mid-page scrolls instead of refreshing.
                mRefreshLayout.setEnabled(scrollY <= 0);
            }
        });
        mBackIv.setOnClickListener(v -> finish());
        mOpenTv.setOnClickListener(v -> {
            // Privacy is changed for the master report; the resulting data reaches the screen
            // through the presenter.
            mPresenter.setRelationshipPrivacy(ReportManager.getInstance().getMasterReportId());
        });
        mFindTotalTv.setOnClickListener(v -> {
            FindRelationActivity.gotoFindRelation(this, FIND_RELATION_LIST_CODE);
        });
        mDetermineTv.setOnClickListener(v -> {
            // The first tap requests cases with "inference". The reply builds mPvOptions in
            // setAvailableCaseData and shows it, and later taps reuse that picker until a report
            // switch clears it.
            if (mPvOptions == null) {
                mPresenter.getAvailableCaseList("inference");
            } else {
                mPvOptions.show();
            }
        });
        mCompareTv.setOnClickListener(v -> {
            // The first tap requests cases with an empty string. Only a reply whose request code
            // is 10008 builds mCompareOptions; any other code builds mPvOptions. On a reused
            // picker, the selection is reset to the first category and first case before showing.
            if (mCompareOptions == null) {
                mPresenter.getAvailableCaseList("");
            } else {
                mCompareOptions.setSelectedWithIndexs(0, 0);
                mCompareOptions.show();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
    }

    private void initDrawerLayout() {
        initSlideMenuView();
        initSlideMenuViewWithData();

        mSwitchTv.setOnClickListener(v -> {
            mDrawerLayout.toggle();
        });
        // The report switch button is hidden when there are no reports; otherwise it shows the
        // master report's name.
        if (ReportManager.getInstance().isReportEmpty()) {
            mSwitchTv.setVisibility(View.GONE);
        } else {
            mSwitchTv.setText(ReportManager.getInstance().getMasterReportName());
            mSwitchTv.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        // 配对列表
        mRequestRv.setLayoutManager(new LinearLayoutManager(this));
        mRequestRv.addItemDecoration(new RecyclerItemDecoration(this));
        mRequestRv.setNestedScrollingEnabled(false);
        mRequestRv.setHasFixedSize(true);
        mRequestRv.setFocusable(false);
        mRequestAdapter = new RelationRequestAdapter();
        mRequestRv.setAdapter(mRequestAdapter);
        mRequestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.SimpleItemClickListener() {
            //点击事件
            @Override
            public void onItemChildClick(int position, View view, int viewType) {
                RelationRequestBean.RequestBean bean = mRequestAdapter.getData(position);
                int id = bean.getId();
                // A non-empty fromRelationExtra marks a multi request. Accepting one needs a
                // genome chosen in SelectGenomeDialog, while a plain request is accepted directly
                // with an empty string.
                boolean isMulti = !TextUtils.isEmpty(bean.getFromRelationExtra());
                // Stored before any presenter call so the REQUEST_REQUEST_CODE reply can remove
                // this row.
                mRequestPosition = position;
                if (viewType == R.id.tv_agree) {
                    if (isMulti) {
                        // With no user bean, no rsm, or an empty genome list, the tap does
                        // nothing.
                        if (ReportManager.getInstance().getUserBean() == null
                                || ReportManager.getInstance().getUserBean().getRsm() == null) {
                            return;
                        }
                        List<GeneReportBean> genomesList = ReportManager.getInstance()
                                .getUserBean()
                                .getRsm()
                                .getGenomesList();
                        if (AppUtil.isCollectionEmpty(genomesList)) {
                            return;
                        }
                        // The dialog is created once, given the presenter, and reused; setId and
                        // setGenomeList refresh it for each tapped request.
                        if (mSelectGenomeDialog == null) {
                            mSelectGenomeDialog = new SelectGenomeDialog(RelationActivity.this);
                            mSelectGenomeDialog.setPresenter(mPresenter);
                        }
                        mSelectGenomeDialog.setId(id).setGenomeList(genomesList).show();
                    } else {
                        mPresenter.acceptLinkRequest(id, "", isMulti);
                    }
                }
                // Ignoring a request rejects it, passing the same multi flag used for accepting.
                if (viewType == R.id.iv_ignore) {
                    mPresenter.rejectLinkRequest(id, isMulti);
                }
            }
        });
        // 个人列表
        mFindRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Relatives scroll horizontally inside the vertical NestedScrollView.
        mFindRv.addItemDecoration(new SpaceItemDecoration(this, 0));
        mRelationAdapter = new HomeRelationAdapter();
        mFindRv.setAdapter(mRelationAdapter);
        mRelationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.SimpleItemClickListener() {
            //点击事件
            @Override
            public void onItemClick(int position, View view) {
                FindRelationBean.RelationshipBean bean = mRelationAdapter.getData(position);
                // Opens the contrast detail for the relative's id and uid; a null item is skipped.
                if (bean != null) {
                    ContrastDetailActivity.gotoContrastDetailFormRelationShip(RelationActivity.this, bean.getId(),
                            bean.getUid());
                }
            }

            /**
             * 条目按钮
             * */
            @Override
            public void onItemChildClick(int position, View view, int viewType) {
                mSendPosition = position;
                FindRelationBean.RelationshipBean bean = mRelationAdapter.getData(position);
                // The dialog is built lazily and its listener forwards the id and message to
                // sendLinkRequest. Later taps only update the id and name shown.
                if (mSendDialog == null) {
                    mSendDialog = new SendRequestDialog(RelationActivity.this)
                            .setRequestListener((id, message) -> {
                                mPresenter.sendLinkRequest(id, message);
                            });
                }
                mSendDialog.setId(bean.getId()).setName(bean.getName()).show();
            }
        });
    }

    @Override
    public void updateData(BaseBean bean) {
        // CommonBean replies are results of accept, reject or send actions and are matched by
        // request code; all other beans carry list, tree or case data.
        if (bean instanceof CommonBean) {
            int requestCode = ((CommonBean) bean).getRsm().getRequestCode();
            // REQUEST_REQUEST_CODE removes the row at mRequestPosition, which is the row last
            // clicked in the request list. If the list is reloaded before the reply arrives, a
            // different row may be removed.
            if (requestCode == RelationPresenter.REQUEST_REQUEST_CODE) {
                mRequestAdapter.removeData(mRequestPosition);
                int itemCount = mRequestAdapter.getData().size();
                mRequestGroup.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
                ViewUtil.setReddot(mRequestReddotTv, itemCount);

                // Closes the genome picker used for a multi accept once the request row is gone;
                // it is harmless if the dialog was never shown.
                if (mSelectGenomeDialog != null) {
                    mSelectGenomeDialog.dismiss();
                }
            }
            if (requestCode == RelationPresenter.SEND_REQUEST_CODE) {
                // SEND_REQUEST_CODE marks the person at mSendPosition, set when the send dialog was
                // opened, as pending. The row is redrawn without reloading the list.
                mRelationAdapter.getItem(mSendPosition).setLinkStatus("pending");
                mRelationAdapter.notifyItemChanged(mSendPosition);
                if (mSendDialog != null) {
                    mSendDialog.dismiss();
                }
            }
        } else {
            // Both helpers check the bean type themselves, so passing every bean to both is safe;
            // one that matches neither still reaches setShowData(true).
            setRelationData(bean);
            setAvailableCaseData(bean);
        }
    }

    private void setRelationData(BaseBean bean) {
        if (bean instanceof FindRelationBean) {
            FindRelationBean findBean = (FindRelationBean) bean;
            // An errno of -2 means the feature is disabled and shows function_disable text; -3
            // means it is not yet opened and shows the open group with mOpenTv; anything else is
            // treated as data.
            if (findBean.getErrno() == -2) {
                // close
                mFindDisableTv.setVisibility(View.VISIBLE);
                mOpenGroup.setVisibility(View.GONE);
                mFindReddotTv.setVisibility(View.GONE);
                mFindGroup.setVisibility(View.GONE);
                mFindDisableTv.setText(getString(R.string.function_disable));
            } else if (findBean.getErrno() == -3) {
                // not open
                mFindDisableTv.setVisibility(View.GONE);
                mOpenGroup.setVisibility(View.VISIBLE);
                mFindReddotTv.setVisibility(View.GONE);
                mFindGroup.setVisibility(View.GONE);
            } else {
                // open and data
                mOpenGroup.setVisibility(View.GONE);
                FindRelationBean.RsmBean rsm = findBean.getRsm();
                // The list is cleared before refreshing so stale relatives do not remain; if rsm
                // is null it stays empty and the empty message below is shown.
                mRelationAdapter.getData().clear();
                if (rsm != null) {
                    mFindTotalTv.setText(getString(R.string.gene_relation_find_count, rsm.getRelationshipTotal()));
                    mRelationAdapter.refreshData(rsm.getRelationship());
                }
                // The empty message is chosen from the adapter's size after refresh, not from
                // relationshipTotal, so a non-zero total with an empty list still shows
                // find_relation_empty.
                if (mRelationAdapter.getData().size() > 0) {
                    mFindDisableTv.setVisibility(View.GONE);
                    mFindGroup.setVisibility(View.VISIBLE);
                } else {
                    mFindDisableTv.setVisibility(View.VISIBLE);
                    mFindGroup.setVisibility(View.GONE);
                    mFindDisableTv.setText(getString(R.string.find_relation_empty));
                }
            }
        }
        if (bean instanceof RelationRequestBean) {
            RelationRequestBean requestBean = (RelationRequestBean) bean;
            RelationRequestBean.RsmBean rsm = requestBean.getRsm();
            mRequestAdapter.getData().clear();
            if (rsm != null) {
                // Family requests come first, then DNA relative requests, so adapter positions,
                // and thus mRequestPosition, follow that order.
                List<RelationRequestBean.RequestBean> list = new ArrayList<>();
                list.addAll(rsm.getFamilyRequest());
                list.addAll(rsm.getDnaRelativesRequests());
                mRequestAdapter.refreshData(list);
            }
            int itemCount = mRequestAdapter.getData().size();
            // The section is hidden when there are no requests, and the badge shows the request
            // count; updateData applies the same rule after a removal.
            mRequestGroup.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
            ViewUtil.setReddot(mRequestReddotTv, itemCount);
        }
        if (bean instanceof FamilyTreeBean) {
            FamilyTreeBean familyBean = (FamilyTreeBean) bean;
            if (familyBean.getErrno() == -2) {
                // close
                mTreeDisableTv.setVisibility(View.VISIBLE);
                mTreeGroup.setVisibility(View.GONE);
            } else {
                // open and data
                mTreeDisableTv.setVisibility(View.GONE);
                mTreeGroup.setVisibility(View.VISIBLE);
                // Without relation data, an empty FamilyRelationBean is passed so the view redraws
                // empty instead of keeping a previous report's tree.
                if (familyBean.getRsm() != null && familyBean.getRsm().getFamilyRelation() != null) {
                    mFamilyTreeView.setFamilyTree(familyBean.getRsm().getFamilyRelation(), true,
                            familyBean.getRsm().getGeneProFile());
                } else {
                    // empty data
                    mFamilyTreeView.setFamilyTree(new FamilyTreeBean.FamilyRelationBean(), true, null);
                }
            }
        }
        // Runs after every non-CommonBean reply, including AvailableCasesBean replies that changed
        // none of the sections above.
        setShowData(true);
    }

    private void setAvailableCaseData(BaseBean bean) {
        if (bean instanceof AvailableCasesBean) {
            AvailableCasesBean availableBean = (AvailableCasesBean) bean;
            AvailableCasesBean.RsmBean rsm = availableBean.getRsm();
            // Each category name becomes a CategoryItem whose cases come from the JSON array under
            // that key; a missing key or non-array value gives an empty list. For example,
            // categories ["A","B"] with list {"A":[two cases]} give A with 2 cases and B with 0.
            List<String> categoryRsm = rsm.getCategory();
            JsonObject caseRsmList = rsm.getList();
            List<CategoryItem> caseList = new ArrayList<>();
            for (String item : categoryRsm) {
                CategoryItem categoryItem = new CategoryItem();
                List<CategoryItem.CaseBean> caseBeans = new ArrayList<>();
                if (caseRsmList.get(item) != null && caseRsmList.get(item).isJsonArray()) {
                    JsonArray jsonArray = caseRsmList.getAsJsonArray(item);
                    caseBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CategoryItem.CaseBean>>() {
                    }.getType());
                }
                categoryItem.cases = caseBeans;
                categoryItem.name = item;
                caseList.add(categoryItem);
            }
            // Both pickers have two linked columns, category and case. The compare picker also
            // publishes the case list to CompareManager, which a report switch clears.
            if (rsm.getRequestCode() == 10008) {
                mCompareOptions = new OptionPicker.Builder(this, 2,
                        (picker, indexs, obj) -> {
                            // The compare callback casts both selections without a null check and
                            // passes the category's value to CompareActivity.
                            CategoryItem category = (CategoryItem) obj[0];
                            CategoryItem.CaseBean caseBean = (CategoryItem.CaseBean) obj[1];
                            CompareActivity.gotoCompare(this, caseBean.caseId, caseBean.description,
                                    category.getValue());
                        }).setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        // Each picker column shows five rows.
                        pickerView.setVisibleItemCount(5);
                    }
                }).create();
                CompareManager.getInstance().setCaseList(caseList);
                mCompareOptions.setDataWithValues(caseList);
                mCompareOptions.show();
            } else {
                mPvOptions = new OptionPicker.Builder(this, 2,
                        (picker, indexs, obj) -> {
                            CategoryItem.CaseBean caseBean = (CategoryItem.CaseBean) obj[1];
                            // Inference opens only when both a case and a category value are
                            // selected.
                            if (caseBean != null && obj[0].getValue() != null) {
                                ReckoningActivity.gotoReckoningActivity(this, caseBean.caseId, caseBean.description,
                                        obj[0].getValue());
                            }
                        }).setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        pickerView.setVisibleItemCount(5);
                    }
                }).create();
                mPvOptions.setDataWithValues(caseList);
                mPvOptions.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        // A null report leaves the switch button's text blank. Cached pickers and the
        // CompareManager list are dropped so the next tap fetches cases for the new report, then
        // the data is hidden and reloaded.
        GeneReportBean bean = event.getReportBean();
        String reportName = "";
        if (bean != null) {
            reportName = bean.getName();
            setSlideMenuViewReport(bean);
        }
        mSwitchTv.setText(reportName);
        mCompareOptions = null;
        CompareManager.getInstance().setCaseList(null);
        mPvOptions = null;
        setShowData(false);
        mPresenter.getRelationData(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RemoveFamilyLink(RemoveLinkEvent event) {
        // The dialog only appears while the screen is visible; the removal runs from its cancel
        // button, which is given the delete style.
        if (mPresenter != null && isShow) {
            StandardDialog dialog = new StandardDialog(this)
                    .setMessage(getString(R.string.cancel_family_request));
            dialog.setDeleteStyle().setCancelClickListener(v -> {
                dialog.dismiss();
                mPresenter.removeFamilyLinkRequest(event.linkId);
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh spinner whenever loading ends, whatever started it.
        mRefreshLayout.setRefreshing(false);
        super.hideLoading();
    }

    @Override
    public void onRefresh() {
        // Swipe refresh passes false, unlike the true used by the initial load and retry.
        mPresenter.getRelationData(false);
    }

    @Override
    public void onRetryRequest() {
        // Hides the current data before the full reload, the same sequence used on a report
        // switch.
        setShowData(false);
        mPresenter.getRelationData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relation contrast and the find list reload with the flags (true, true, true, false);
        // family tree and project compare reload with (true, false, false, true). The result code
        // is not checked for these codes.
        if (requestCode == RELATION_CONTRAST_CODE || requestCode == FIND_RELATION_LIST_CODE) {
            mPresenter.getRelationData(true, true, true, false);
        }
        if (requestCode == FAMILY_TREE_CONTRAST_CODE || requestCode == PROJECT_COMPARE_CODE) {
            mPresenter.getRelationData(true, false, false, true);
        }
        // Request code 321 reloads with the family tree variant, but only when the result is
        // RESULT_OK.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            mPresenter.getRelationData(true, false, false, true);
        }
    }

    @Override
    public void finish() {
        // When started with a data URI and no other activity is alive, the main activity is
        // started before this one closes.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    /**
     * Sticky, so the last posted event is delivered when the subscriber registers; the null check
     * guards against the badge view not yet being found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ReddotEvent(ReddotEvent event) {
        ReddotsBean.RsmBean bean = event.getBean();
        if (mFindReddotTv != null) {
            ViewUtil.setReddot(mFindReddotTv, ReddotEvent.getReddot(bean.getHomeRelationship()));
        }
    }

    private void setReddot(String tag) {
        // Nothing is sent for a logged-out user. The request body carries a single "tag" entry.
        if (UserManager.getInstance().isLogin()) {
            Map<String, Object> request = new ArrayMap<>();
            request.put("tag", tag);
            // The call runs on the io scheduler and is bound to this screen's lifecycle via
            // bindLife. Its reply is not used, since every observer callback is empty.
            ExploreApplication.getComponent()
                    .getManager()
                    .getApi(ResearchApible.class)
                    .setReddotClick(request)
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
}
