/*
 * Shows a scrollable list of products with a collapsing header that displays the user's points
 * count. initView first injects the presenter through Dagger, binds the views, then sets up the
 * header and the list adapter. getRequestData asks the presenter for the product list and, in
 * parallel, refreshes the user's data to update the points count. The product list comes back
 * through updateData, which hands it to the base class's handleData. Scrolling the app bar
 * switches the back icon, the title visibility and the status bar text colour between the expanded
 * and collapsed looks.
 */
package com.telririo.user.mvp.integral;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseListActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.user.UserApplication;
import com.telririo.user.adapter.ProductListAdapter;
import com.telririo.user.bean.ProductListBean;
import com.telririo.user.dagger.integral.list.DaggerProductListComponent;
import com.telririo.user.dagger.integral.list.ProductListModule;

import java.util.List;

public class ProductListActivity extends BaseListActivity<BaseBean, IntegralPresenter> {
    private ImageView mTopImageIv;
    private ImageView mBackIv;
    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;
    private TextView mTitleTv;
    private TextView mCountTv;
    private View mTitleLine;
    /**
     * Points parsed from the user's info, set again on each successful user data refresh in
     * getRequestData.
     */
    private int mIntegral;
    private TextView mIntegralTv;

    @Override
    protected int getContentLayout() {
        return com.telririo.user.R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Injection must run before anything uses mPresenter, so it comes ahead of the view setup
        // and any request.
        DaggerProductListComponent.builder().productListModule(new ProductListModule(this))
                .userComponent(UserApplication.getComponent()).build().inject(this);

        mRootView.setBackgroundResource(R.color.white);
        mAppBarLayout = (AppBarLayout) findViewById(com.telririo.user.R.id.app_bar_layout);
        mToolbar = (Toolbar) findViewById(com.telririo.user.R.id.toolbar);
        mTopImageIv = (ImageView) findViewById(com.telririo.user.R.id.iv_top_img);
        mTitleTv = (TextView) findViewById(com.telririo.user.R.id.tv_collapse_title);
        mBackIv = (ImageView) findViewById(com.telririo.user.R.id.iv_title_left);
        mIntegralTv = (TextView) findViewById(com.telririo.user.R.id.tv_title_right);
        mCountTv = (TextView) findViewById(com.telririo.user.R.id.tv_count);
        mTitleLine = findViewById(com.telririo.user.R.id.title_line);
        mRecyclerView = (SuperRecyclerView) findViewById(com.telririo.user.R.id.rv_list);
        mEmptyLayout = (EmptyLayout) findViewById(com.telririo.user.R.id.empty_layout);
        // Links the empty layout to the recycler view it stands in for when there is nothing to
        // show.
        mEmptyLayout.setContentView(mRecyclerView);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(com.telririo.user.R.id.refresh_layout);
        initTitle();
        initAdapter();
        mBackIv.setOnClickListener(v -> finish());
    }

    private void initTitle() {
        GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                Color.parseColor("#FF8F8F"), Color.parseColor("#FFB1A7")});
        mTopImageIv.setImageDrawable(d);
        // An empty toolbar title keeps the default title off the toolbar; the collapsed title is
        // shown through mTitleTv instead.
        mToolbar.setTitle("");

        // Pads the toolbar by the status bar height, since the header draws under a full-screen
        // status bar.
        StatusBarUtil.setStatusPadding(mToolbar);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Collapsed only at the full range: with totalScrollRange 400, an offset of -400
                // shows the title line, but -399 does not.
                boolean collapsed = Math.abs(verticalOffset) >= totalScrollRange;
                mTitleLine.setVisibility(collapsed ? View.VISIBLE : View.GONE);
                // Swipe-to-refresh works only when the bar is fully expanded (offset 0), so
                // pulling down in the list first expands the header.
                mRefreshLayout.setEnabled(verticalOffset >= 0);
                // The look switches earlier than the collapse line: with range 400, an offset of
                // -300 reaches 300, which is 400 × 0.75, so the dark back icon, the blue points
                // text, the title and dark status bar text all appear.
                if (Math.abs(verticalOffset) >= totalScrollRange * 0.75f) {
                    mBackIv.setImageResource(R.drawable.ic_back);
                    mIntegralTv.setTextColor(getResources().getColor(R.color.theme_blue));
                    mTitleTv.setVisibility(View.VISIBLE);
                    StatusBarUtil.setFullScreenStatusBarTextColor(ProductListActivity.this, true);
                } else {
                    mBackIv.setImageResource(R.drawable.ic_back_white);
                    mIntegralTv.setTextColor(getResources().getColor(R.color.white));
                    mTitleTv.setVisibility(View.GONE);
                    StatusBarUtil.setFullScreenStatusBarTextColor(ProductListActivity.this, false);
                }
            }
        });
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(this));
        mAdapter = new ProductListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof ProductListBean) {
            List<ProductListBean.ProductBean> list = ((ProductListBean) data).getRsm();
            // handleData from the base list activity receives both the count and the items.
            handleData(list.size(), list);
        }
    }

    @Override
    public void getRequestData(boolean isHand) {
        // The loading dialog is hidden only in the user data callback below, not when the product
        // list arrives.
        showLoadDialog("");
        mPresenter.getProductListNew(false);
        // This refresh reloads user data for the points count.
        ReportManager.getInstance().refreshUserData(new ReportManager.UserDataListener() {

            @Override
            public void onGetUserData(boolean isSuccess) {
                hideLoading();
                if (isSuccess) {
                    // The points string is converted to an int and then formatted for display by
                    // transformNum.
                    mIntegral = MathUitl.stringToInt(UserManager.getInstance().getUserInfo().getIntegral());
                    mCountTv.setText(MathUitl.transformNum(mIntegral));
                } else {
                    showError(getString(R.string.load_error), null);
                }
            }
        });
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reloads through the base class's onRefresh instead of keeping stale
        // data.
        onRefresh();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void finish() {
        // When this is the last alive activity, gotoMainActivity is called before closing.
        if (BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }
}
