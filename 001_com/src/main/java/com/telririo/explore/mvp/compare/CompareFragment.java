/*
 * Loads the family-tree comparison for one case through ComparePresenter and draws it in a
 * FamilyTreeView. The case id and category come from getInstance arguments or from initLoadData
 * calls made by the activity, and the category decides which of two presenter requests runs. A
 * loaded FamilyTreeBean fills the tree and title, is sent back to the host activity's
 * updateDetailInfo when a case change is pending, and sets pull-to-refresh and preloading from its
 * previous and next cases. ChangeCaseEvent sets isChangeCase, and a reload or a delivered bean
 * clears it. The fragment has its own case picker, which shares the CompareManager list cache with
 * the activity.
 */
package com.telririo.explore.mvp.compare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.DisableBackDialog;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.refreshdetail.BaseDetailActivity;
import com.telririo.commonlibrary.refreshdetail.BaseDetailFragment;
import com.telririo.commonlibrary.refreshdetail.TitleAlphaCallbacks;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.view.ObservableScrollView;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshBase;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.CategoryItem;
import com.telririo.explore.bean.FamilyTreeBean;
import com.telririo.explore.dagger.compare.CompareModule;
import com.telririo.explore.dagger.compare.DaggerCompareComponent;
import com.telririo.explore.event.ChangeCaseEvent;
import com.telririo.explore.manager.CompareManager;
import com.telririo.explore.widgets.FamilyTreeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对比的界面
 */

public class CompareFragment extends BaseDetailFragment<BaseBean, ComparePresenter> {

  private TextView mTitleTv;
  private TextView mChangeTv;
  private String mCategory;
  private FamilyTreeView mFamilyTree;
  /**
   * A placeholder tree that shows a loading state from initView onward.
   */
  private FamilyTreeView mTreeLoading;
  /**
   * mDataLl and mLoadingLl are swapped by showLoading and hideLoading until the first data is
   * shown.
   */
  private LinearLayout mDataLl;
  private LinearLayout mLoadingLl;

  private String mCaseTitle;
  /**
   * Set by ChangeCaseEvent. While set, the next load is requested even if data is held, and the
   * loaded bean is reported to the activity.
   */
  private boolean isChangeCase;
  /**
   * The last loaded bean. Null means nothing has loaded yet, which lets initData and initLoadData
   * decide whether to send a request.
   */
  private FamilyTreeBean mProjectCompareBean;

  private OptionPicker mCompareOptions;

  /**
   * Stores the id and category under the activity's keys; initData reads them back to start the
   * first load.
   */
  public static CompareFragment getInstance(String id, String category) {
    CompareFragment compareFragment = new CompareFragment();
    Bundle bundle = new Bundle();
    bundle.putString(CompareActivity.CASE_ID, id);
    bundle.putString(CompareActivity.CATEGORY, category);
    compareFragment.setArguments(bundle);
    return compareFragment;
  }

  /**
   * A new PreLoadEvent is made on each call. A request is sent only when a case change is pending
   * or nothing has loaded yet. Example: after ChangeCaseEvent with a bean held, the data is
   * hidden, the flag is cleared and the request is sent; without the flag, only the id and
   * category fields change.
   */
  @Override public void initLoadData(String id, Bundle bundle) {
    mPreLoadingEvent = new PreLoadEvent();
    mCaseId = id;
    mCategory = bundle.getString(CompareActivity.CATEGORY);
    if (isChangeCase || mProjectCompareBean == null) {
      if (isChangeCase) {
        setShowData(false);
      }
      isChangeCase = false;
      getRequestData(id);
    }
  }

  /**
   * isRefresh is kept on the preload event. A load happens when refreshing or when nothing has
   * loaded, but only once mPresenter is injected; the id and category fields are updated either
   * way.
   */
  @Override public void initLoadData(String id, Bundle bundle, boolean isRefresh) {
    mPreLoadingEvent = new PreLoadEvent();
    mCaseId = id;
    mCategory = bundle.getString(CompareActivity.CATEGORY);
    mPreLoadingEvent.isRefresh = isRefresh;
    if (isRefresh || mProjectCompareBean == null) {
      if (mPresenter != null) {
        setShowData(false);
        getRequestData(id);
      }
    }
  }

  /**
   * TextUtils.equals is null-safe, so a null category takes the getCaseDiffResult path. Only the
   * one fixed category name uses the ancestry request.
   */
  private void getRequestData(String id) {
    if (TextUtils.equals(mCategory, "祖源分析")) {
      mPresenter.getFamliyAncestryResult(id);
    } else {
      mPresenter.getCaseDiffResult(id);
    }
  }

  /**
   * After this, mCaseId is null, so SwitchReportEvent does nothing, and updateData returns early
   * because mFamilyTree is null.
   */
  @Override public void clearView() {
    mCaseId = null;
    mScrollView = null;
    mFamilyTree = null;
    mRoot = null;
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_compare;
  }

  @Override protected void initView() {
    mScrollView = findViewById(R.id.pull_scrollview);
    mTitleTv = findViewById(R.id.tv_title);
    mChangeTv = findViewById(R.id.tv_change_project);
    mFamilyTree = findViewById(R.id.view_family_tree);
    mDataLl = findViewById(R.id.ll_data);
    mLoadingLl = findViewById(R.id.ll_loading);
    mTreeLoading = findViewById(R.id.tree_loading);
    mTreeLoading.showLoading();
    // Same three-path picker logic as the activity's title tap, but without the alpha check.
    mChangeTv.setOnClickListener(view -> {
      if (mCompareOptions == null) {
        if (AppUtil.isCollectionEmpty(CompareManager.getInstance().getCaseList())) {
          mPresenter.getAvailableCaseList();
        } else {
          showCompareOptions(CompareManager.getInstance().getCaseList());
        }
      } else {
        mCompareOptions.setSelectedWithValues(mCategory, mCaseId);
        mCompareOptions.show();
      }
    });

    // Links this fragment's scrolling to the host activity's toolbar title alpha.
    TitleAlphaCallbacks headerCallBack =
        new TitleAlphaCallbacks((BaseDetailActivity) getActivity(), this).setTitleTop(10)
            .setTitleHeight(30);
    ((ObservableScrollView) mScrollView.getRefreshableView()).setScrollViewCallbacks(headerCallBack);
    mScrollView.setOnRefreshListener(this);
  }

  @Override protected void initData() {
    // Injection runs first so mPresenter exists before initLoadData, which sends a request only
    // when the presenter is set.
    DaggerCompareComponent.builder()
        .compareModule(new CompareModule(this))
        .exploreComponent(ExploreApplication.getComponent())
        .build()
        .inject(this);
    Bundle bundle = getArguments();
    // When a loaded bean with rsm is already held, it is redrawn without a request. Otherwise the
    // load starts only if the arguments carry a case id.
    if (mProjectCompareBean == null || mProjectCompareBean.getRsm() == null) {
      if (bundle != null && bundle.getString(CompareActivity.CASE_ID) != null) {
        initLoadData(bundle.getString(CompareActivity.CASE_ID), bundle, false);
      }
    } else {
      updateData(mProjectCompareBean);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchReportEvent(SwitchReportEvent event) {
    // Reloads the current case under its current category for the new report, then drops the
    // picker and the shared case cache. Skipped when no case id is held.
    if (mCaseId != null) {
      setShowData(false);
      Bundle bundle = new Bundle();
      bundle.putString(CompareActivity.CATEGORY, mCategory);
      initLoadData(mCaseId, bundle, true);
      mCompareOptions = null;
      CompareManager.getInstance().setCaseList(null);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void ChangeCaseEvent(ChangeCaseEvent event) {
    // Only sets the flag; initLoadData and updateData consume it.
    isChangeCase = true;
  }

  @Override public void updateData(BaseBean bean) {
    // Responses arriving after clearView are ignored.
    if (mFamilyTree == null) return;
    if (bean instanceof FamilyTreeBean) {
      // For errno -2, a non-cancelable-back dialog appears only if this page is visible, and the
      // bean is not stored.
      if (bean.getErrno() == -2) {
        if (getUserVisibleHint()) {
          new DisableBackDialog(getActivity(), bean.getErr()).show();
        }
        return;
      }
      mProjectCompareBean = (FamilyTreeBean) bean;
      // The loaded case is reported to the activity only when a change is pending and this page is
      // visible. Otherwise the flag stays set, and setUserVisibleHint later reports the held bean.
      if (isChangeCase && getUserVisibleHint()) {
        isChangeCase = false;
        BaseDetailActivity baseDetailActivity = (BaseDetailActivity) getActivity();
        if (baseDetailActivity != null) {
          if (mProjectCompareBean != null) {
            baseDetailActivity.updateDetailInfo(mProjectCompareBean);
          }
        }
      }

      // Case info, when present, replaces the title and category. A missing relation is drawn as
      // an empty FamilyRelationBean rather than passing null to the view.
      FamilyTreeBean.RsmBean rsmBean = mProjectCompareBean.getRsm();
      if (rsmBean.getCaseInfo() != null) {
        mCaseTitle = rsmBean.getCaseInfo().getDescription();
        mCategory = rsmBean.getCaseInfo().getCategory();
      }
      mFamilyTree.setCategory(mCategory);
      if (rsmBean.getFamilyRelation() == null) {
        mFamilyTree.setFamilyTree(new FamilyTreeBean.FamilyRelationBean(), false, null);
      } else {
        mFamilyTree.setFamilyTree(rsmBean.getFamilyRelation(), false, null);
      }
      mTitleTv.setText(getString(R.string.project_compare_title, mCaseTitle));

      // When this page is not visible, the neighbour setup runs 500 ms later through the root
      // view.
      if (getUserVisibleHint()) {
        handleMorePage(rsmBean);
      } else {
        mRoot.postDelayed(new Runnable() {
          @Override public void run() {
            handleMorePage(rsmBean);
          }
        }, 500);
      }
      // Marks data as shown, so showLoading and hideLoading fall back to the base behaviour.
      setShowData(true);
    }

    // Same conversion as the activity: one CategoryItem per category name, with an empty case list
    // when the entry is missing or not an array.
    if (bean instanceof AvailableCasesBean) {
      AvailableCasesBean.RsmBean rsmBean = ((AvailableCasesBean) bean).getRsm();
      List<String> category = rsmBean.getCategory();
      JsonObject list = rsmBean.getList();
      List<CategoryItem> categoryItems = new ArrayList<>();
      for (String e : category) {
        CategoryItem item = new CategoryItem();
        List<CategoryItem.CaseBean> caseBeans = new ArrayList<>();
        if (list.get(e) != null && list.get(e).isJsonArray()) {
          JsonArray asJsonArray = list.getAsJsonArray(e);
          caseBeans = new Gson().fromJson(asJsonArray.toString(),
              new TypeToken<List<CategoryItem.CaseBean>>() {
              }.getType());
        }
        item.cases = caseBeans;
        item.name = e;
        categoryItems.add(item);
      }
      CompareManager.getInstance().setCaseList(categoryItems);
      showCompareOptions(categoryItems);
    }
  }

  private void showCompareOptions(List<CategoryItem> list) {
    // Picking a case posts ChangeCaseEvent, which sets this fragment's isChangeCase at once on the
    // main thread. It then forces a reload of the picked case; initLoadData updates mCaseId and
    // mCategory. The pending flag makes the resulting updateData send the bean to the activity,
    // which updates its own title and fields.
    mCompareOptions = new OptionPicker.Builder(getContext(), 2,
        (picker, selectedPositions, values) -> {
          CategoryItem categoryItem = (CategoryItem) values[0];
          CategoryItem.CaseBean caseBean = (CategoryItem.CaseBean) values[1];
          EventBus.getDefault().post(new ChangeCaseEvent());
          setShowData(false);
          Bundle bundle = new Bundle();
          bundle.putString(CompareActivity.CATEGORY, categoryItem.getValue());
          initLoadData(caseBean.caseId, bundle, true);
        }).setInterceptor(new BasePicker.Interceptor() {
      @Override public void intercept(PickerView pickerView) {
        pickerView.setVisibleItemCount(5);
      }
    }).create();
    mCompareOptions.setDataWithValues(list);
    mCompareOptions.setSelectedWithValues(mCategory, mCaseId);
    mCompareOptions.show();
  }

  @Override protected void updateView() {

  }

  /**
   * On becoming visible, starts preloading the neighbours and pushes any held bean to the activity
   * so the toolbar matches this page.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      handlePreLoading();

      if (mProjectCompareBean != null) {
        BaseDetailActivity baseDetailActivity = (BaseDetailActivity) getActivity();
        if (baseDetailActivity != null) {
          baseDetailActivity.updateDetailInfo(mProjectCompareBean);
        }
      }
    }
  }

  private void handleMorePage(FamilyTreeBean.RsmBean rsmBean) {
    // Pull-to-refresh is disabled when there is neither a previous nor a next case, and allowed in
    // both directions otherwise.
    if (mScrollView == null) return;
    FamilyTreeBean.CaseInfoBean nextCase = rsmBean.getNextCase();
    FamilyTreeBean.CaseInfoBean preCase = rsmBean.getPreCase();
    if (nextCase == null && preCase == null) {
      mScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
    } else {
      mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    // Values from each neighbour go to setPreTitleId and setNextTitleId, with empty strings when
    // that neighbour is absent. Its category is stored in the preload bundle for that direction.
    String preId = "";
    String preTitle = "";
    if (preCase != null) {
      preTitle = preCase.getCaseId();
      preId = preCase.getDescription();

      Bundle bundle = new Bundle();
      bundle.putString(CompareActivity.CATEGORY, preCase.getCategory());
      mPreLoadingEvent.preBundle = bundle;
    }
    setPreTitleId(preId, preTitle);

    String nextId = "";
    String nextTitle = "";
    if (nextCase != null) {
      nextTitle = nextCase.getCaseId();
      nextId = nextCase.getDescription();

      Bundle bundle = new Bundle();
      bundle.putString(CompareActivity.CATEGORY, nextCase.getCategory());
      mPreLoadingEvent.nextBundle = bundle;
    }
    setNextTitleId(nextId, nextTitle);
    // Preloading starts here only when the page is visible; otherwise setUserVisibleHint starts
    // it.
    if (getUserVisibleHint()) {
      handlePreLoading();
    }
  }

  @Override public void showLoading(String msg) {
    // Before the first data is shown, the empty layout is hidden and this fragment's own loading
    // panel replaces the data panel. After data is shown, the base loading UI is used.
    if (mEmptyLayout == null || isShowData()) {
      super.showLoading(msg);
      return;
    }
    mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);
    mLoadingLl.setVisibility(View.VISIBLE);
    mDataLl.setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
    // Reverses showLoading in the same two cases: before the first data, the data panel returns
    // and the loading panel hides.
    if (mEmptyLayout == null || isShowData()) {
      super.hideLoading();
      return;
    }
    mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);
    mDataLl.setVisibility(View.VISIBLE);
    mLoadingLl.setVisibility(View.GONE);
  }

  @Override public void onRetryRequest() {
    // Retries with the current case id and category, so the same one of the two requests is sent
    // again.
    getRequestData(mCaseId);
  }

  @Override protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override protected boolean isNeedEmptyLayout() {
    // The fragment keeps the base empty layout, which showLoading and hideLoading hide while their
    // own panels are in use.
    return true;
  }

}
