/*
 * Screen listing third-party tools in a paged list under a collapsing app bar. initData injects
 * the presenter through Dagger and asks for the first page with a loading state; the list footer
 * asks for later pages without one. Each successful page comes back through updateData, which
 * replaces or appends adapter rows, advances mCurPage and turns load-more off once the adapter
 * holds total items. An app bar offset listener swaps a fading large title for a small collapsed
 * one.
 */
package com.telririo.explore.mvp.third;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.adapter.AllThirdToolAdapter;
import com.telririo.explore.bean.AllThirdToolBean;
import com.telririo.explore.dagger.third.DaggerThirdComponent;
import com.telririo.explore.dagger.third.ThirdModule;

import java.util.List;

public class ThirdToolActivity extends BaseActivity<BaseBean, ThirdPresenter> {

  /**
   * Rows requested per page, passed as pageSize on every call.
   */
  public static final int PAGE_SIZE = 10;

  // region Member Variables

  private AppBarLayout mAppBarLayout;
  private TextView mExpandTitleTv;
  private View mTitleLine;

  private TextView mDescTv;
  private ImageView mTitleLeftIv;
  private TextView mCollapseTitleTv;

  private SuperRecyclerView mToolRv;
  private AllThirdToolAdapter mAdapter;

  /**
   * Pages loaded so far; the next request asks for page mCurPage + 1, so pages count from 1.
   */
  private int mCurPage = 0;
  // endregion

  // region Override Methods

  public static void goToThirdTool(Context context) {
    context.startActivity(new Intent(context, ThirdToolActivity.class));
  }

  @Override
  protected void updateStatusBar() {
    StatusBarUtil.setStatusBarTextColor(this, true);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_third_tool;
  }

  @Override
  protected boolean needStatusPadding() {
    // Extra status-bar padding only on the VANILLA_ICE_CREAM API level and newer.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

    mAppBarLayout = findViewById(R.id.appbar_layout);
    mExpandTitleTv = findViewById(R.id.tv_expand_title);
    mDescTv = findViewById(R.id.tv_desc);
    mTitleLeftIv = findViewById(R.id.iv_title_left);
    mCollapseTitleTv = findViewById(R.id.tv_collapse_title);
    mTitleLine = findViewById(R.id.title_line);
    mToolRv = findViewById(R.id.rv_list);

    initTitle();

    mToolRv.setLayoutManager(new LinearLayoutManager(this));
    mToolRv.setLoadMoreFooterView(new LoadMoreFooterView(this));
    mToolRv.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void loadMore() {
        // Footer requests reuse the first-load path, without a loading state.
        getRequestData(false);
      }
    });
    mAdapter = new AllThirdToolAdapter();
    mToolRv.setAdapter(mAdapter);
  }

  private void initTitle() {
    mTitleLeftIv.setOnClickListener(v -> finish());
    mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();

        if (mTitleLine != null) {
          // The divider shows only when the bar is fully collapsed.
          boolean isShow = Math.abs(verticalOffset) >= totalScrollRange;
          mTitleLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        // Past half the scroll range the large title hides and the small one shows. When the range
        // is 0 this branch is always taken, so the alpha division below never divides by zero.
        if (Math.abs(verticalOffset) >= totalScrollRange * 0.5f) {
          mExpandTitleTv.setVisibility(View.INVISIBLE);
          mCollapseTitleTv.setVisibility(View.VISIBLE);
        } else {
          // Alpha falls linearly with the offset: range 200 and offset -50 give 255 - (int)(0.25 *
          // 255) = 255 - 63 = 192.
          int alpha = 255 - (int) (Math.abs(verticalOffset) / (totalScrollRange * 1f) * 255); // 透明度alpha
          mExpandTitleTv.setTextColor(Color.argb(alpha, 39, 55, 77));
          mExpandTitleTv.setVisibility(View.VISIBLE);
          mCollapseTitleTv.setVisibility(View.INVISIBLE);
        }
      }
    });

    String name = getResources().getString(R.string.third_tool_name);
    mCollapseTitleTv.setText(name);
    mExpandTitleTv.setText(name);
    mDescTv.setText(getResources().getString(R.string.third_tool_desc));
  }

  @Override
  protected void initData() {
    // The presenter must be injected before getRequestData, which calls mPresenter.
    DaggerThirdComponent.builder()
        .thirdModule(new ThirdModule(this))
        .exploreComponent(ExploreApplication.getComponent())
        .build()
        .inject(this);

    getRequestData(true);
  }

  private void getRequestData(boolean showLoading) {
    mPresenter.getAllThirdTool(showLoading, mCurPage + 1, PAGE_SIZE);
  }

  @Override
  public void updateData(BaseBean data) {
    // The presenter only calls updateData when rsm is set, so getRsm() is not null here.
    if (data instanceof AllThirdToolBean) {
      AllThirdToolBean thirdToolBean = (AllThirdToolBean) data;

      int total = thirdToolBean.getRsm().getTotal();
      List<AllThirdToolBean.ListBean> list = thirdToolBean.getRsm().getList();
      // The first page replaces the rows or shows the empty view; later pages append.
      if (mCurPage == 0) {
        if (AppUtil.isCollectionEmpty(list)) {
          showEmptyView("");
        } else {
          mAdapter.refreshData(list);
        }
      } else {
        mAdapter.addData(list);
      }

      // Example: total 23 with PAGE_SIZE 10 stops after the third page, when the adapter holds 23
      // rows.
      if (mAdapter.getData().size() >= total) {
        mToolRv.setLoadMoreEnabled(false);
        mToolRv.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
      }
      // Advances after every delivered page, so the next footer request asks for the following
      // one.
      mCurPage++;
      setShowData(true);
    }
  }

  // endregion
}
