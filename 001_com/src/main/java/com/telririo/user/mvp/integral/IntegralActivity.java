/*
 * Shows a paged list of log entries in one of two modes, picked by the int extra "flowType" that
 * gotoIntegral puts on the Intent. getRequestData asks the injected IntegralPresenter for the
 * integral log when the value is 1 and for the gene chip flow otherwise. The presenter answers
 * through updateData, which hands the entries to the base list. initView reads the same extra to
 * set the toolbar title, the rule link and how each row's amount is written; the title and link
 * treat 0 as their first case, while the request and row format test for 1.
 */
package com.telririo.user.mvp.integral;

import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.commonlibrary.BaseListActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.IntegralListBean;
import com.telririo.user.dagger.integral.DaggerIntegralComponent;
import com.telririo.user.dagger.integral.IntegralModule;

public class IntegralActivity extends BaseListActivity<BaseBean, IntegralPresenter> {

    /**
     * Callers pass 1 for the integral log or 0 for the gene chip flow; the value travels only in
     * the Intent and is read back in initView and getRequestData.
     */
    public static void gotoIntegral(Context context, int flowType) {
        Intent intent = new Intent(context, IntegralActivity.class);
        intent.putExtra("flowType", flowType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // Injection comes before super.initData() so that mPresenter is already set when the base
        // class's own setup runs.
        DaggerIntegralComponent.builder()
                .integralModule(new IntegralModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        super.initData();
    }

    @Override
    public void updateData(BaseBean bean) {
        // Only IntegralListBean results are listed, and any other BaseBean reaching the view is
        // ignored; the rsm payload goes to the base class's handleData with 0 as its first
        // argument.
        if (bean instanceof IntegralListBean) {
            handleData(0, ((IntegralListBean) bean).getRsm());
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(R.color.white);
        mRefreshLayout = findViewById(com.telririo.user.R.id.refresh_layout);
        mRecyclerView = findViewById(com.telririo.user.R.id.recycler_view);
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(this));
        // A missing extra reads as 0, so the screen falls back to the gene chip title and exchange
        // rule page.
        int flowType = getIntent().getIntExtra("flowType", 0);
        boolean first = flowType == 0;
        ToolBarOption option = new ToolBarOption();
        option.setTitleId(first ? com.telririo.user.R.string.gene_chip_flow_record
                : com.telririo.user.R.string.integral_title);
        option.setNeedNavigation(true);
        option.setRightText(getString(first ? com.telririo.user.R.string.exchange_rule
                : com.telririo.user.R.string.how_to_get_integral));
        option.setRightTextColor(getResources().getColor(R.color.theme_blue));
        option.setRightListener(v -> {
            if (first) {
                // Each rule page URL is built by appending a relative path to
                // ConstantUtil.BASE_URL and opens in WebViewActivity with a title from the user
                // module's strings.
                WebViewActivity.goToWeb(this, ConstantUtil.BASE_URL + "page/checkin_rule?_x_ui=app",
                        getString(com.telririo.user.R.string.gene_chip_exchange_rule));
            } else {
                WebViewActivity.goToWeb(this, ConstantUtil.BASE_URL + "page/rule?_x_ui=app",
                        getString(com.telririo.user.R.string.integral_rule));
            }
        });
        setToolBar(option);

        mAdapter = new BaseRecyclerAdapter<IntegralListBean.IntegralLogBean, BaseWrappedViewHolder>() {

            @Override
            protected int getLayoutId() {
                return com.telririo.user.R.layout.item_integral;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, IntegralListBean.IntegralLogBean t) {
                holder.setText(com.telririo.user.R.id.tv_note, t.getNote());
                holder.setText(com.telririo.user.R.id.tv_time,
                        DateUtil.getStrTime(t.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
                // Positive amounts get a leading plus. flowType 1 reads the int integral field, so
                // 5 gives "+5" while -3 and 0 stay as they are. Other modes read the string point
                // and parse it only to test its sign, so "10" gives "+10" and "-4" is shown
                // unchanged.
                String amountText = flowType == 1
                        ? t.getIntegral() > 0 ? "+" + t.getIntegral() : String.valueOf(t.getIntegral())
                        : MathUitl.stringToInt(t.getPoint()) > 0 ? "+" + t.getPoint() : t.getPoint();
                holder.setText(com.telririo.user.R.id.tv_integral, amountText);
            }
        };
    }

    @Override
    public void getRequestData(boolean showLoading) {
        // The request asks for page mPage + 1, so with mPage at 0 the server is asked for page 1
        // of mPageSize entries.
        boolean isIntegral = getIntent().getIntExtra("flowType", 0) == 1;
        if (isIntegral)
            mPresenter.getIntegralLog(showLoading, mPage + 1, mPageSize);
        else
            mPresenter.getGeneChip(showLoading, mPage + 1, mPageSize);

    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }
}
