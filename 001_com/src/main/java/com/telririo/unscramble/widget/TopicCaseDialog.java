/*
 * Shows a bottom dialog listing crowdsourcing items of one type and category, fetched ten per page
 * with sort NEW and appended as the user scrolls. setData starts the first request, and loadMore
 * and onRetryRequest call the same getRequestData. mPage counts the pages already loaded: each
 * request asks for mPage + 1, handleData increments it after a successful page, and showError uses
 * it to tell a first-page failure from a load-more failure. Tapping an item logs a click and opens
 * the detail screen with the same type, category and sort.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.adapter.UnscrambleListAdapter;
import com.telririo.unscramble.api.UnscrambleListApible;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class TopicCaseDialog extends BaseBtmDialog implements OnLoadMoreListener {

  private TextView mTitleTv;
  private ImageView mCloseIv;
  protected SuperRecyclerView mRecyclerView;
  protected BaseRecyclerAdapter mAdapter;
  protected int mPage;
  /**
   * Sort value sent with every list request and passed on to the detail screen.
   */
  private String mSort = "NEW";

  private String mType;
  private String mCategory;

  public TopicCaseDialog(Context context) {
    super(context);
  }

  public TopicCaseDialog(Context mContext, int themeResId) {
    super(mContext, themeResId);
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.layout_dialog_topic;
  }

  @Override
  public void initView(View rootView) {
    mTitleTv = rootView.findViewById(R.id.tv_title);
    mCloseIv = rootView.findViewById(R.id.iv_close);
    mRecyclerView = rootView.findViewById(R.id.recycler_view);
    // mEmptyLayout is inherited and is given the recycler view as its content.
    mEmptyLayout = rootView.findViewById(R.id.empty_layout);
    mEmptyLayout.setContentView(mRecyclerView);

    mCloseIv.setOnClickListener(view -> dismiss());

    initAdapter();
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    // Adds 20dp of top padding to the parent, which must be a FrameLayout for the cast. Without a
    // parent nothing is padded.
    if (view.getParent() != null) {
      ((FrameLayout) view.getParent()).setPadding(0, DensityUtil.dip2px(mContext, 20), 0, 0);
    }
  }

  private void initAdapter() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new DivideItemDecoration(getContext()));
    mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
    mRecyclerView.setOnLoadMoreListener(this);

    mAdapter = new UnscrambleListAdapter();
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.SimpleItemClickListener() {
      @Override
      public void onItemClick(int position, View viewType) {
        // Guards against a null adapter or a null item at the tapped position before logging the
        // click and opening the detail screen.
        if (mAdapter == null) {
          return;
        }

        UnscrambleListBean.ListBean itemData = (UnscrambleListBean.ListBean) mAdapter.getData(
            position);
        if (itemData == null) {
          return;
        }

        ClickBehaviorManager.getINSTANCE()
            .addClickBehavior("click", "crowdsourcing", itemData.getId(), position, "origin",
                "origin");

        CrowdsourcingDetailActivity.gotoActivity(getContext(), itemData.getId(), mType, mCategory,
            mSort);
      }
    });
  }

  public void setTitle(String title) {
    mTitleTv.setText(title);
  }

  /**
   * Call after the dialog's views exist. The request uses the current mPage, so the page asked for
   * follows whatever has already been loaded.
   */
  public void setData(String type, String category) {
    this.mType = type;
    this.mCategory = category;
    getRequestData(true);
  }

  /**
   * Load-more passes false so the list stays visible while the footer loads.
   */
  public void getRequestData(boolean showLoading) {
    if (showLoading) {
      showLoading("");
    }
    Map<String, Object> map = new ArrayMap<>();
    map.put("page", mPage + 1);
    map.put("page_size", 10);
    map.put("sort", mSort);
    map.put("type", mType);
    map.put("category", mCategory);

    UnscrambleApplication.getComponent()
        .getManager()
        .getApi(UnscrambleListApible.class)
        .getUnscrambleList(map)
        .compose(bindLife())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UnscrambleListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(UnscrambleListBean bean) {
            // A missing result shows the server error; on a later page the override below also
            // sets the footer to ERROR.
            if (bean.getRsm() == null) {
              showError(bean.getErr(), null);
              return;
            }
            hideLoading();
            // totalCount lets handleData decide whether more pages remain.
            int totalCount = bean.getRsm().getTotalCount();
            List<UnscrambleListBean.ListBean> list = bean.getRsm().getList();
            handleData(totalCount, list);
            setShowData(true);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  public void showError(String msg, EmptyLayout.OnRetryListener retryListener) {
    // A non-zero mPage means at least one page is loaded, so the failure comes from a load-more
    // and the footer also shows ERROR.
    if (mPage != 0) {
      mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
    }
    super.showError(msg, retryListener);
  }

  @Override
  public void onRetryRequest() {
    getRequestData(true);
  }

  @Override
  public void loadMore() {
    getRequestData(false);
  }

  protected <T> void handleData(int total, List<T> data) {
    if (mAdapter == null) {
      return;
    }
    // On the first page, an empty list shows the empty view and returns before mPage is
    // incremented, so a retry asks for page 1 again.
    if (mPage == 0) {
      if (AppUtil.isCollectionEmpty(data)) {
        showEmptyView(getContext().getString(com.telririo.commonlibrary.R.string.content_empty));
        return;
      }
      mAdapter.refreshData(data);
    } else {
      mAdapter.addData(data);
    }

    // Loading stops once the adapter holds total items. With total 25 and page size 10, pages of
    // 10, 10 and 5 reach 25 and the footer shows THE_END.
    if (mAdapter.getData().size() >= total) {
      mRecyclerView.setLoadMoreEnabled(false);
      mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    } else {
      mRecyclerView.setLoadMoreEnabled(true);
    }
    // Reached only after data was added, so the next request asks for the following page.
    mPage++;
  }
}
