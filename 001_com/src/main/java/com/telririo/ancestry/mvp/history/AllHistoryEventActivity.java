/*
 * Pages through history events sorted by story count or by time, under a collapsing header that
 * fades a search bar in as it scrolls. getRequestData asks the injected presenter for the next
 * page with the current mSort. updateData passes the returned total and list to the base list
 * handling and to the count label. The radio group switches mSort between "story_count" and
 * "time", bolds the chosen button and calls resetData. initData shows a dialog instead of loading
 * when there is no master report id.
 */
package com.telririo.ancestry.mvp.history;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.adapter.AllEventsAdapter;
import com.telririo.ancestry.bean.EventListBean;
import com.telririo.ancestry.dagger.history.AllHistoryEventModule;
import com.telririo.ancestry.dagger.history.DaggerAllHistoryEventComponent;
import com.telririo.commonlibrary.BaseListActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ViewUtil;

public class AllHistoryEventActivity extends BaseListActivity<BaseBean, HistoryEventPresenter>
    implements View.OnClickListener {
  private AppBarLayout mAppBarLayout;
  private TextView mSearchHistoryEvenTv;
  private View mSearchHistoryEventBg;
  private TextView mStoryCountTv;
  private RadioGroup mStateRg;
  private RadioButton mRb1;
  private RadioButton mRb2;
  private View mLayoutCl;
  private View mLineV;
  /**
   * Sort key sent with every page request; it starts as "story_count" to match rb1 being bolded in
   * initView.
   */
  private String mSort = "story_count";

  public static void gotoAllHistoryEventActivity(Context context) {
    Intent intent = new Intent(context, AllHistoryEventActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void updateStatusBar() {
    StatusBarUtil.setStatusBarTextColor(this, true);
  }

  @Override
  public void getRequestData(boolean loadMore) {
    // The requested page is one above mPage, so with mPage 0 the presenter is asked for page 1.
    mPresenter.getEventList(mPage + 1, mPageSize, mSort);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_all_history_event;
  }

  @Override
  protected void initView() {
    mRecyclerView = (SuperRecyclerView) findViewById(R.id.sv_content);
    mAppBarLayout = findViewById(R.id.app_bar_layout);
    mSearchHistoryEventBg = findViewById(R.id.v_search_history_event_title);
    mSearchHistoryEvenTv = findViewById(R.id.tv_search_history_event_title);
    mStoryCountTv = findViewById(R.id.tv_event_count);
    mStateRg = findViewById(R.id.rg_state);
    mRb1 = findViewById(R.id.rb1);
    mRb2 = findViewById(R.id.rb2);
    mLayoutCl = findViewById(R.id.cl_layout);
    mLineV = findViewById(R.id.v_line);
    findViewById(R.id.iv_title_back).setOnClickListener(this);
    findViewById(R.id.tv_create_event).setOnClickListener(this);
    findViewById(R.id.tv_search_history_event_title).setOnClickListener(this);
    findViewById(R.id.tv_search_history_event).setOnClickListener(this);
    findViewById(R.id.v_search_history_event_title).setOnClickListener(this);
    findViewById(R.id.v_search_history_event).setOnClickListener(this);
    // Bolding rb1 up front matches the default sort key.
    mRb1.getPaint().setFakeBoldText(true);
    mStateRg.setOnCheckedChangeListener((group, checkedId) -> {
      setRb(checkedId);
      if (checkedId == R.id.rb1) {
        mSort = "story_count";
      } else {
        mSort = "time";
      }
      // resetData runs after mSort changes, so the reload uses the new sort key.
      resetData();
    });
    //滚动监听
    mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      /**
       * @param appBarLayout    AppBarLayout
       * @param verticalOffset  垂直偏移量
       */
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float offset = Math.abs(verticalOffset);
        float total = totalScrollRange;
        // Once the collapse reaches 75% of the range (for example an offset of 300 in a range of
        // 400), the hidden search views become visible; this listener never hides them again and
        // only changes their alpha.
        if (offset >= 0.75f * total) {
          //最终状态
          if (mSearchHistoryEventBg.getVisibility() == View.GONE) {
            mSearchHistoryEvenTv.setVisibility(View.VISIBLE);
            mSearchHistoryEventBg.setVisibility(View.VISIBLE);
            mLineV.setVisibility(View.VISIBLE);
          }
        }
        //开始变化
        float progress = Math.abs(verticalOffset) / (total * 1.0f);
        //渐显渐隐
        mLayoutCl.setAlpha(1 - progress);
        mSearchHistoryEvenTv.setAlpha(progress);
        mSearchHistoryEventBg.setAlpha(progress);
        mLineV.setAlpha(progress);
      }
    });
    //Dagger
    DaggerAllHistoryEventComponent.builder()
        .allHistoryEventModule(new AllHistoryEventModule(this))
        .ancestryComponent(AncestryApplication.getComponent())
        .build().inject(this);
    mAdapter = new AllEventsAdapter();
  }

  @Override
  protected void initData() {
    //检查是否有报告
    if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
      ViewUtil.showDisableDialog(this,
          getString(com.telririo.commonlibrary.R.string.report_disable_tip));
      return;
    }
    super.initData();
  }

  @Override
  public void updateData(BaseBean o) {
    if (o instanceof EventListBean) {
      EventListBean.RsmBean rsm = ((EventListBean) o).getRsm();
      // The same total count feeds both the base paging and the header count label.
      handleData(rsm.getTotalCount(), rsm.getList());
      mStoryCountTv
          .setText(String.format(getString(R.string.connection_history_event_count), rsm.getTotalCount()));
    }
  }

  private void setRb(int id) {
    mRb1.getPaint().setFakeBoldText(false);
    mRb2.getPaint().setFakeBoldText(false);
    if (id == R.id.rb1) {
      mRb1.getPaint().setFakeBoldText(true);
    } else if (id == R.id.rb2) {
      mRb2.getPaint().setFakeBoldText(true);
    }
  }

  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    if (viewId == R.id.iv_title_back) {
      finish();
    } else if (viewId == R.id.tv_create_event) {
      EditHistoryActivity.goToEditHistory(this);
    } else if (viewId == R.id.v_search_history_event_title
        || viewId == R.id.tv_search_history_event_title) {
      //搜索，透明时不能点击
      if (mSearchHistoryEvenTv.getAlpha() == 1) {
        SearchHistoryActivity.gotoSearchEvent(this);
      }
    } else {
      SearchHistoryActivity.gotoSearchEvent(this);
    }
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }
}
