/*
 * Shows the user's favorites and lets each row be cancelled by swiping. initData injects the
 * presenter through the base class and loads the list. updateData handles two replies:
 * FavoriteItemBean is turned by the presenter into FavoriteBean rows, including TYPE_NAME header
 * rows. CommonBean is the reply to a cancel request, and on success the row is removed along with
 * any header left without items. While started, the screen listens for CollectionEvent, which
 * opens a detail screen and marks the list to be reloaded when the screen resumes. The
 * report-entry source name is set when the screen is created and cleared when it is destroyed.
 */
package com.telririo.user.mvp.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuItem;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.ReportConfigUtil;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.adapter.CollectionAdapter;
import com.telririo.user.bean.FavoriteBean;
import com.telririo.user.bean.FavoriteItemBean;
import com.telririo.user.event.CollectionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 收藏列表界面
 */
public class CollectionActivity extends BaseEditInfoActivity {

    private SuperRecyclerView mDataSrv;
    private CollectionAdapter mAdapter;
    /**
     * Set by messageEvent and read in onResume, so the list reloads once after a detail screen
     * opened from here is closed.
     */
    private boolean isRefresh;
    /**
     * 当前的下标，用于 remove
     */
    private int mCurIndex;
    /**
     * 当前删除的报告数据
     */
    private FavoriteBean mFavoriteBean;

    public static void gotoCollection(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the name is already in place while the base class does its
        // creation work.
        ReportEnterManager.getInstance().setJumpActionName("personal.CollectionActivity");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // 重置进入报告的来源
        ReportEnterManager.getInstance().setJumpActionName("");
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop. These two calls must stay paired, because
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            mPresenter.getFavoriteItems(false);
        }
    }

    @Override
    protected void initView() {
        initTitle();
        initRecycleView();
    }

    private void initRecycleView() {
        mDataSrv = findViewById(R.id.srv_data);
        mDataSrv.setLayoutManager(new WrappedLinearLayoutManager(this));
        LineItemDecoration decoration = new LineItemDecoration(this, true, false);
        decoration.setHideMiddleLine(true);
        mDataSrv.addItemDecoration(decoration);

        mDataSrv.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            // The cancel button is 90dp wide, converted to pixels, and fills the row's height.
            int width = DensityUtil.dip2px(BaseApplication.getInstance(), 90);
            SwipeMenuItem deleteItem = new SwipeMenuItem(CollectionActivity.this)
                    .setBackgroundColor(this.getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_1))
                    .setText(getString(R.string.cancel_favorite))
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        mDataSrv.setSwipeMenuItemClickListener((menuBridge, menuPosition, dataPosition, direction) -> {
            // The position and bean are kept in fields because the row is removed only later, when
            // the server's reply reaches updateData.
            mCurIndex = menuPosition;
            mFavoriteBean = mAdapter.getData(menuPosition);
            // Sends the cancel request using the row's caseId. The reply comes back as a
            // CommonBean.
            mPresenter.disconnect(mFavoriteBean.caseId);
        });

        mAdapter = new CollectionAdapter();
        mDataSrv.setAdapter(mAdapter);
    }

    private void initTitle() {
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.user_collection));
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getFavoriteItems(true);
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof FavoriteItemBean) {
            handleFavoriteData((FavoriteItemBean) bean);
        } else if (bean instanceof CommonBean) {
            CommonBean cb = (CommonBean) bean;
            if (cb.getErrno() == BaseBean.SUCCESS) {
                // Removal needs both errno equal to SUCCESS and a result of 1. A successful errno
                // with any other result shows a generic failure toast, and a failed errno shows
                // the server's error text.
                if (cb.getRsm() != null && cb.getRsm().getResult() == 1) {
                    handleRemoveData();
                } else {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.fail));
                }
            } else {
                ToastUtils.showWarnToast(cb.getErr());
            }
        }
    }

    private void handleFavoriteData(FavoriteItemBean bean) {
        List<FavoriteItemBean.ItemBean> resultList = bean.getRsm();
        // A null or empty list shows the empty view with no message.
        if (resultList != null && resultList.size() > 0) {
            List<FavoriteBean> newList = mPresenter.handleFavoriteData(resultList);
            mAdapter.refreshData(newList);
            setShowData(true);
        } else {
            showEmptyView("");
        }
    }

    /**
     * 处理删除的业务
     */
    private void handleRemoveData() {
        // Example: with rows [Name A, item1, Name B, item2], cancelling item2 (index 3 of 4) takes
        // this branch. Its previous row, Name B, is a header, so both rows go. Cancelling item1
        // (index 1) takes the other branch. Its neighbours are Name A and Name B, both headers, so
        // Name A goes too. If the next row were another item, the header would stay.
        if (mCurIndex + 1 == mAdapter.getItemCount()) {
            FavoriteBean previous = mAdapter.getData(mCurIndex - 1);
            mAdapter.removeItem(mFavoriteBean);
            if (previous.type == FavoriteBean.TYPE_NAME) {
                mAdapter.removeItem(previous);
            }
            // Asks for a new layout pass after the removals.
            mDataSrv.requestLayout();
        } else {
            FavoriteBean previous = mAdapter.getData(mCurIndex - 1);
            FavoriteBean next = mAdapter.getData(mCurIndex + 1);
            mAdapter.removeItem(mFavoriteBean);
            if ((previous.type == FavoriteBean.TYPE_NAME) && next.type == FavoriteBean.TYPE_NAME) {
                mAdapter.removeItem(previous);
            }
            mDataSrv.requestLayout();
        }
    }

    @Subscribe
    public void messageEvent(CollectionEvent notify) {
        // 到了这个界面,需要刷新数据
        isRefresh = true;
        // The four ancestry-style caseIds open the ancestry detail, using the index looked up from
        // itemType. Any other caseId opens the generic report detail. An empty caseId only sets
        // the reload flag.
        if (!TextUtils.isEmpty(notify.caseId)) {
            switch (notify.caseId) {
                case "haplogroup_y":
                case "haplogroup_mt":
                case "neandertal":
                case "ancestry":
                    int type = ReportConfigUtil.getIndex(notify.itemType);
                    IntentUtil.goToAncestryDetail(CollectionActivity.this, type, notify.uniqueId);
                    break;
                default:
                    IntentUtil.goToReportDetail(CollectionActivity.this, notify.caseId, notify.uniqueId);
                    break;
            }
        }
    }

    @Override
    public void onRetryRequest() {
        // A retry reloads with true, the same call that initData makes on first load.
        mPresenter.getFavoriteItems(true);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // Replaces the false from BaseEditInfoActivity, so this screen asks the base activity for
        // its empty layout.
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

}
