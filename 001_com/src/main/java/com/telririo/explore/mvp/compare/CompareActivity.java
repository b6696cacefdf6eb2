/*
 * Hosts a compare screen whose content is one CompareFragment placed in the base activity's view
 * pager. The toolbar title opens a two-level category and case picker, and the right toolbar
 * button toggles the slide report menu. The current case lives in mCaseId, mCaseTitle and
 * mCategory. These are set from the launch intent, replaced when the user picks a case, and
 * overwritten by updateDetailInfo when the fragment reports the case it loaded. The available case
 * list is cached in CompareManager and shared with the fragment; a report switch drops that cache
 * and the picker so both are rebuilt on the next tap.
 */
package com.telririo.explore.mvp.compare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.refreshdetail.BaseDetailActivity;
import com.telririo.commonlibrary.refreshdetail.BaseDetailFragmentAdapter;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.CategoryItem;
import com.telririo.explore.bean.FamilyTreeBean;
import com.telririo.explore.dagger.compare.CompareActModule;
import com.telririo.explore.dagger.compare.DaggerCompareActComponent;
import com.telririo.explore.event.ChangeCaseEvent;
import com.telririo.explore.event.RemoveLinkEvent;
import com.telririo.explore.manager.CompareManager;
import com.telririo.explore.mvp.relation.RelationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompareActivity extends BaseDetailActivity<BaseBean, ComparePresenter> {
  /**
   * Intent extra keys. CASE_ID and CATEGORY also serve as the fragment's argument and bundle keys,
   * so changing them affects both classes.
   */
  public static final String CASE_ID = "caseId";
  public static final String CASE_TITLE = "caseTitle";
  public static final String CATEGORY = "category";

  private ImageView mBackIv;
  private TextView mSwitchTv;

  private String mCaseId;
  private String mCaseTitle;
  private String mCategory;
  /**
   * Built lazily on the first title tap. Null means the picker must be rebuilt from the cached
   * list or from a server request.
   */
  private OptionPicker mCompareOptions;

  /**
   * True only between onResume and onPause, so RemoveFamilyLink shows its dialog only while this
   * activity is in the foreground.
   */
  private boolean isShow;

  /**
   * The result comes back to the caller under PROJECT_COMPARE_CODE. The three extras are read in
   * initView.
   */
  public static void gotoCompare(Activity activity, String caseId, String caseTitle,
      String category) {
    Intent intent = new Intent(activity, CompareActivity.class);
    intent.putExtra(CASE_ID, caseId);
    intent.putExtra(CASE_TITLE, caseTitle);
    intent.putExtra(CATEGORY, category);
    activity.startActivityForResult(intent, RelationActivity.PROJECT_COMPARE_CODE);
  }

  @Override protected void onResume() {
    super.onResume();
    isShow = true;
  }

  @Override protected void onPause() {
    super.onPause();
    isShow = false;
  }

  @Override protected void updateStatusBar() {
    StatusBarUtil.setStatusBarTextColor(this, true);
  }

  @Override protected int getContentLayout() {
    return R.layout.activity_project_compare;
  }

  @Override protected void initView() {
    super.initView();
    mTitleTv = findViewById(R.id.toolbar_title);
    mBackIv = findViewById(R.id.iv_title_left);
    mSwitchTv = findViewById(R.id.tv_title_right);
    mTitleLine = findViewById(R.id.line_toolbar);
    mViewPager = findViewById(R.id.viewpager);
    mTitleTv.setOnClickListener(view -> {
      // Taps are ignored while the title is at half opacity or less. The fragment drives that
      // alpha from scrolling through TitleAlphaCallbacks.
      if (mTitleTv.getAlpha() <= 0.5) {
        return;
      }
      // Three paths. With no picker and no cached list, the list is requested and updateData
      // builds the picker when the AvailableCasesBean arrives. With a cached list, the picker is
      // built from it. With an existing picker, it is reselected to the current category and case
      // and shown again.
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

    mBackIv.setOnClickListener(view -> finish());

    // The extras are read before initPageView because the fragment arguments need mCaseId and
    // mCategory.
    mCaseId = getIntent().getStringExtra(CASE_ID);
    mCaseTitle = getIntent().getStringExtra(CASE_TITLE);
    mCategory = getIntent().getStringExtra(CATEGORY);
    mTitleTv.setText(getString(R.string.project_compare_title, mCaseTitle));
    initDrawerLayout();
    initPageView();
  }

  /**
   * Injects mPresenter through a Dagger component that depends on the application-wide explore
   * component.
   */
  @Override protected void initData() {
    DaggerCompareActComponent.builder()
        .compareActModule(new CompareActModule(this))
        .exploreComponent(ExploreApplication.getComponent())
        .build()
        .inject(this);
  }

  private void initDrawerLayout() {
    initSlideMenuView();
    initSlideMenuViewWithData();
    mSwitchTv.setOnClickListener(view -> mDrawerLayout.toggle());
    // Hides the switch button when no report exists; otherwise shows the master report's name.
    if (ReportManager.getInstance().isReportEmpty()) {
      mSwitchTv.setVisibility(View.GONE);
    } else {
      mSwitchTv.setText(ReportManager.getInstance().getMasterReportName());
      mSwitchTv.setVisibility(View.VISIBLE);
    }
  }

  private void initPageView() {
    // The adapter's factory creates fragments without arguments, while setFragment gives it one
    // built with the launch case id and category.
    mAdapter = new BaseDetailFragmentAdapter<CompareFragment>(getSupportFragmentManager()) {
      @Override public CompareFragment getNewItem() {
        return new CompareFragment();
      }
    };
    mAdapter.setFragment(CompareFragment.getInstance(mCaseId, mCategory));
    mViewPager = findViewById(R.id.viewpager);
    // The pager is looked up again; if the layout lacks it, no adapter is attached.
    if (mViewPager == null) {
      return;
    }
    mViewPager.setIgnoreDrag(true);
    mViewPager.setOffscreenPageLimit(1);
    mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mViewPager.setAdapter(mAdapter);
    mViewPager.setCurrentItem(128);
  }

  /**
   * For each category name, in order, the matching entry of the list object is parsed by Gson into
   * CaseBeans when it is a JSON array; otherwise that category gets an empty case list. Example:
   * categories ["A","B"] with list {"A":[one case]} yields A with one case and B with none. The
   * result is cached in CompareManager before the picker opens. A CommonBean response only
   * triggers a reload.
   */
  @Override public void updateData(BaseBean bean) {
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
    if (bean instanceof CommonBean) {
      refreshData();
    }
  }

  private void showCompareOptions(List<CategoryItem> list) {
    // The picker has two levels, so values[0] is the chosen CategoryItem and values[1] the chosen
    // CaseBean. All three case fields and the title are updated before refreshData, so the
    // fragment reloads with the new id and category.
    mCompareOptions = new OptionPicker.Builder(this, 2,
        (picker, selectedPositions, values) -> {
          CategoryItem categoryItem = (CategoryItem) values[0];
          CategoryItem.CaseBean caseBean = (CategoryItem.CaseBean) values[1];
          mCaseId = caseBean.caseId;
          mCaseTitle = caseBean.description;
          mCategory = categoryItem.getValue();
          mTitleTv.setText(getString(R.string.project_compare_title, mCaseTitle));
          refreshData();
        }).setInterceptor(new BasePicker.Interceptor() {
      @Override public void intercept(PickerView pickerView) {
        pickerView.setVisibleItemCount(5);
      }
    }).create();
    mCompareOptions.setDataWithValues(list);
    // Preselects the case currently shown, matched by category and case id.
    mCompareOptions.setSelectedWithValues(mCategory, mCaseId);
    mCompareOptions.show();
  }

  /**
   * ChangeCaseEvent is posted first. EventBus delivers MAIN-mode events at once when posting on
   * the main thread, so the fragment's isChangeCase flag is set before it reloads, and its later
   * updateData sends the loaded case back through updateDetailInfo.
   */
  private void refreshData() {
    EventBus.getDefault().post(new ChangeCaseEvent());
    if (getCurDetailFragment() != null) {
      Bundle bundle = new Bundle();
      bundle.putString("category", mCategory);
      // The "category" literal matches the CATEGORY key the fragment reads. The trailing true
      // forces a reload even if data is already held.
      getCurDetailFragment().initLoadData(mCaseId, getFragmentBundle(bundle), true);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchReportEvent(SwitchReportEvent event) {
    GeneReportBean reportBean = event.getReportBean();
    String reportName = "";
    if (reportBean != null) {
      reportName = reportBean.getName();
      setSlideMenuViewReport(reportBean);
    }
    mSwitchTv.setText(reportName);
    CompareManager.getInstance().setCaseList(null);
    mCompareOptions = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void RemoveFamilyLink(RemoveLinkEvent event) {
    // Skipped when the presenter is not injected yet or the activity is not in the foreground. The
    // dialog's cancel-click listener dismisses it and sends the remove request for the event's
    // linkId.
    if (mPresenter == null || !isShow) return;
    StandardDialog standardDialog = new StandardDialog(this).setMessage(
        getString(R.string.cancel_family_request));
    standardDialog.setDeleteStyle().setCancelClickListener(view -> {
      standardDialog.dismiss();
      mPresenter.removeFamilyLinkRequest(event.linkId);
    });
    standardDialog.show();
  }

  /**
   * Called by the fragment with a loaded FamilyTreeBean. Copying its case info keeps the title and
   * the picker preselection in step with the page shown. Nothing changes when rsm or case info is
   * null.
   */
  @Override public void updateDetailInfo(BaseBean bean) {
    if (bean instanceof FamilyTreeBean) {
      FamilyTreeBean beanFamilyTree = (FamilyTreeBean) bean;
      if (beanFamilyTree.getRsm() != null) {
        FamilyTreeBean.RsmBean rsmBeanFamilyTree = beanFamilyTree.getRsm();
        if (rsmBeanFamilyTree.getCaseInfo() != null) {
          mCaseId = rsmBeanFamilyTree.getCaseInfo().getCaseId();
          mCaseTitle = rsmBeanFamilyTree.getCaseInfo().getDescription();
          mCategory = rsmBeanFamilyTree.getCaseInfo().getCategory();
          mTitleTv.setText(getString(R.string.project_compare_title, mCaseTitle));
        }
      }
    }
  }

  @Override public void onBackPressed() {
    // Back closes an open drawer before it leaves the screen.
    if (mDrawerLayout.isShowDrawer()) {
      mDrawerLayout.toggle();
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 321 refreshes only on RESULT_OK. Request FAMILY_TREE_CONTRAST_CODE refreshes
    // whatever the result.
    if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
      refreshData();
    }
    if (requestCode == RelationActivity.FAMILY_TREE_CONTRAST_CODE) {
      refreshData();
    }
  }

  /**
   * This activity uses neither the base head layout nor the empty layout; the fragment handles its
   * own empty and loading states.
   */
  @Override protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override protected boolean isNeedEmptyLayout() {
    return false;
  }
}
