/*
 * Shows one paged list of unscramble items. Depending on the factory arguments, it serves either a
 * category, with optional sub-category tabs, or a single user's personal page. initView reads the
 * arguments and sets up the sort toggle, the tabs, the dividers and the adapter. getRequestData
 * turns the current type, sort, category or uid and the next page into a parameter map for
 * ListFragPresenter.getList, and updateData hands the returned list to the inherited paging logic.
 * Changing the sort or the tab calls the inherited reset and reloads with isInit true. After each
 * data, empty or error update, the root background is refreshed from the empty layout.
 */
package com.telririo.unscramble.mvp.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.unscramble.R;
import com.telririo.unscramble.adapter.UnscrambleListAdapter;
import com.telririo.unscramble.bean.ListCategoryBean;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListFragment extends BaseUnscrambleListFragment {
  /**
   * Sort order sent with category lists. It toggles between NEW and HOT and is also passed to the
   * detail screen.
   */
  private String mSort = "NEW";
  /**
   * Category key of the selected tab. It stays null when there are no tabs, and then no category
   * parameter is sent.
   */
  private String mCategory;
  /**
   * Type argument: empty for the two-argument factory and user for the personal page. It is sent
   * as the type parameter on every request and compared with recommend on clicks.
   */
  private String mType;
  private StandardDialog mTipDialog;
  private ArrayList<ListCategoryBean.ChildrenBean> mChildrenList;
  /**
   * Nonzero only on the personal page. getInt returns 0 when no uid argument was stored, which
   * selects category mode.
   */
  private int mUid;

  private Group mTabGroup;
  private TabLayout mTabLayout;
  private TextView mSortTv;
  private View lineEmpty;

  public static ListFragment getInstance(
      String category, ArrayList<ListCategoryBean.ChildrenBean> childrenList) {
    // Delegates with an empty type string.
    return getInstance("", category, childrenList);
  }

  /**
   * 筛选页面
   */
  public static ListFragment getInstance(
      String type, String category, ArrayList<ListCategoryBean.ChildrenBean> childrenList) {
    ListFragment categoryListFragment = new ListFragment();
    Bundle args = new Bundle();
    args.putString("type", type);
    // The category argument only chooses which tab starts selected; requests use the category of
    // the selected tab.
    args.putString("category", category);
    args.putParcelableArrayList("children", childrenList);
    categoryListFragment.setArguments(args);
    return categoryListFragment;
  }

  /**
   * 个人页面
   */
  public static ListFragment getInstance(int uid) {
    ListFragment categoryListFragment = new ListFragment();
    Bundle args = new Bundle();
    // The personal page always uses type user and stores no children, so mChildrenList is null for
    // it.
    args.putString("type", "user");
    args.putInt("uid", uid);
    categoryListFragment.setArguments(args);
    return categoryListFragment;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.fragment_unscramble_list;
  }

  @Override
  protected void initView() {
    mTabGroup = (Group) findViewById(R.id.group_tab);
    mTabLayout = (TabLayout) findViewById(R.id.tab_category);
    mSortTv = (TextView) findViewById(R.id.tv_sort);

    mRecyclerView = (SuperRecyclerView) findViewById(R.id.recycler_view);
    mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
    mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
    mEmptyLayout.setContentView(mRecyclerView);
    mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));

    lineEmpty = findViewById(R.id.line_empty);

    isShowFirstEnd = true;

    mSortTv.setOnClickListener(
        v -> {
          // Each tap switches between NEW and HOT and relabels the button with the order now in
          // use (HOT shows popular). It then resets and reloads from scratch.
          if (TextUtils.equals(mSort, "NEW")) {
            mSortTv.setText(getString(com.telririo.commonlibrary.R.string.popular));
            mSort = "HOT";
          } else {
            mSortTv.setText(getString(com.telririo.commonlibrary.R.string.newest));
            mSort = "NEW";
          }

          reset();

          getRequestData(true);
        });

    initAdapter();

    // Arguments are read after initAdapter because the uid branch below casts and configures
    // mAdapter.
    Bundle bundle = getArguments();
    mType = bundle.getString("type");
    mChildrenList = bundle.getParcelableArrayList("children");
    mUid = bundle.getInt("uid");

    if (AppUtil.isCollectionEmpty(mChildrenList)) {
      mTabGroup.setVisibility(View.GONE);
    } else {
      mTabGroup.setVisibility(View.VISIBLE);
      initTab();
    }

    // On the personal page the list gets plain dividers, pull-to-refresh is turned off, the
    // adapter is put in person mode and line_empty is shown. In category mode the dividers depend
    // on whether tabs exist, and refresh is turned on.
    if (mUid != 0) {
      mRecyclerView.addItemDecoration(new DivideItemDecoration(getActivity()));
      mRefreshLayout.setEnabled(false);

      ((UnscrambleListAdapter) mAdapter).setPerson(true);
      lineEmpty.setVisibility(View.VISIBLE);
    } else {
      boolean isEmpty = AppUtil.isCollectionEmpty(mChildrenList);
      mRecyclerView.addItemDecoration(new DivideItemDecoration(getActivity(), isEmpty, false));
      mRefreshLayout.setEnabled(true);
    }
  }

  private void initAdapter() {
    mAdapter = new UnscrambleListAdapter();
    mAdapter.setOnItemClickListener(
        new BaseRecyclerAdapter.SimpleItemClickListener() {

          @Override
          public void onItemClick(int position, View view) {
            // Taps that NoDoubleClickUtils reports as double clicks are ignored.
            if (NoDoubleClickUtils.isDoubleClick()) {
              return;
            }

            UnscrambleListBean.ListBean item = (UnscrambleListBean.ListBean) mAdapter.getData(position);
            if (item != null) {
              // Unreleased items open the tip dialog instead of a detail page. Released items
              // record a click, passing the item's source only for the recommend type, then open
              // the detail screen with the current type, category and sort.
              if (item.isRelease()) {
                if (TextUtils.equals("recommend", mType)) {
                  ClickBehaviorManager.getINSTANCE()
                      .addClickBehavior(
                          "click",
                          "crowdsourcing",
                          item.getId(),
                          position,
                          item.getSource(),
                          "orgin.recommend");
                } else {
                  ClickBehaviorManager.getINSTANCE()
                      .addClickBehavior(
                          "click", "crowdsourcing", item.getId(), position, "origin", "origin");
                }

                CrowdsourcingDetailActivity.gotoActivity(
                    getContext(), item.getId(), mType, mCategory, mSort);
              } else {
                showTipDialog();
              }
            }
          }
        });
  }

  private void initTab() {
    // Tabs are rebuilt each time. index stays 0 unless a child's category equals the category
    // argument, and when several match, the last match wins.
    mTabLayout.removeAllTabs();

    String selectedCategory = getArguments().getString("category");
    int index = 0;

    for (int i = 0; i < mChildrenList.size(); i++) {
      ListCategoryBean.ChildrenBean bean = mChildrenList.get(i);
      mTabLayout.addTab(mTabLayout.newTab().setText(bean.getCategoryName()));

      if (!TextUtils.isEmpty(selectedCategory)
          && TextUtils.equals(selectedCategory, bean.getCategory())) {
        index = i;
      }
    }

    // mCategory is set before the listener is added. When the delayed select later fires, it finds
    // an equal category and sends no extra request. For example, with children A, B, C and
    // argument B, index is 1, mCategory is B, and after 100 ms the select of tab 1 sees B equal to
    // B.
    mCategory = mChildrenList.get(index).getCategory();

    // TabLayout selects the first added tab by itself, so only a nonzero index needs the delayed
    // scroll and select.
    if (index != 0) {
      final int finalIndex = index;

      mTabLayout.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              mTabLayout.setScrollPosition(finalIndex, 0, true);
              mTabLayout.getTabAt(finalIndex).select();
            }
          },
          100);
    }

    mTabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            ListCategoryBean.ChildrenBean children = mChildrenList.get(position);

            String category = children.getCategory();

            // Selecting a tab whose category is already current does nothing; a different category
            // resets and reloads.
            if (!TextUtils.equals(mCategory, category)) {
              mCategory = category;
              reset();

              getRequestData(true);
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabReselected(TabLayout.Tab tab) {}
        });
  }

  @Override
  public void updateData(BaseBean bean) {
    // Only list beans are handled. rsm is non-null here because the presenter forwards only beans
    // with a non-null rsm.
    if (bean instanceof UnscrambleListBean) {
      UnscrambleListBean listBean = (UnscrambleListBean) bean;
      handleData(listBean.getRsm().getTotalCount(), listBean.getRsm().getList());

      setShowData(true);
    }
  }

  @Override
  public void getRequestData(boolean isInit) {
    // A fresh load calls setShowData(false) before requesting; updateData sets it back to true.
    if (isInit) {
      setShowData(false);
    }

    // No request is made until a presenter is set.
    if (mPresenter == null) {
      return;
    }

    Map<String, Object> params = new ArrayMap<>();
    // The requested page is one past mPage, so with mPage 0 it asks for page 1.
    params.put("page", mPage + 1);
    // Same value as ListFragPresenter.PAGE_SIZE.
    params.put("page_size", 10);
    params.put("type", mType);
    // The personal page sends only uid. Category mode sends sort, plus category once a tab has set
    // one.
    if (mUid != 0) {
      params.put("uid", mUid);
    } else {
      params.put("sort", mSort);

      if (!TextUtils.isEmpty(mCategory)) {
        params.put("category", mCategory);
      }
    }

    mPresenter.getList(isInit, params);
  }

  private void showTipDialog() {
    // The dialog is built on first use and reused after that.
    if (mTipDialog == null) {
      mTipDialog = new StandardDialog(getActivity());
      mTipDialog.hideCancelBtn();
      mTipDialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm));
      mTipDialog.setMessage(getString(R.string.operate_unscramble_tip));
    }
    mTipDialog.show();
  }

  @Override
  protected <T> void handleData(int mTotalCount, List<T> data) {
    super.handleData(mTotalCount, data);
    // The background follows the empty layout's new state, as it also does after showEmptyView and
    // showError.
    ViewUtil.setBackgroundByEmptyLayout(getActivity(), mRoot, mEmptyLayout);
  }

  @Override
  public void showEmptyView(String message) {
    super.showEmptyView(message);
    ViewUtil.setBackgroundByEmptyLayout(getActivity(), mRoot, mEmptyLayout);
  }

  @Override
  public void showError(String errorMessage, EmptyLayout.OnRetryListener listener) {
    super.showError(errorMessage, listener);
    ViewUtil.setBackgroundByEmptyLayout(getActivity(), mRoot, mEmptyLayout);
  }
}
