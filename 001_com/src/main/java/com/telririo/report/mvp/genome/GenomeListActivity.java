/*
 * Lists the first-level categories of the whole-genome report. initData has the base class inject
 * the presenter, then reads the optional generalReport extra and sets the titles, then requests
 * data. For a real report the WGS upgrade state is fetched before the list is requested. For the
 * sample the list is requested directly with the lock off. The presenter sends its results back
 * through updateData, which totals the case counts and refills the adapter.
 */
package com.telririo.report.mvp.genome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.report.R;
import com.telririo.report.adapter.GenomeListAdapter;
import com.telririo.report.bean.GenomeListBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeActivity;
import com.telririo.report.util.ReportOffsetChangedListener;
import com.telririo.report.widgets.LoadingListView;
import com.telririo.report.widgets.ReportDisableDialog;

/**
 * 全基因组一级分类列表。Opened with the action "genome.GenomeListActivity" (extras categoryId,
 * sampleType) or goToGenomeList; each row opens GenomeSubListActivity. Outside the sample the
 * rows carry the master report's WGS upgrade lock.
 */
public class GenomeListActivity extends BaseGenomeActivity {

    private AppBarLayout mAppBarLayout;
    private LoadingListView mLoadingView;
    private TextView mExpandTitleTv, mTotalCountTv, mDescTv;
    private RecyclerView mGenomeListRv;
    private GenomeListAdapter mAdapter;
    private TextView mUpgradeBtn;

    private ReportGeneralBean.ReportBean mReportBean;

    /**
     * The bean travels as a Parcelable extra; starting the screen any other way leaves mReportBean
     * null, which gives an empty title and description.
     */
    public static void goToGenomeList(ReportGeneralBean.ReportBean bean, Context context) {
        Intent intent = new Intent(context, GenomeListActivity.class);
        intent.putExtra("generalReport", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getReportLayout() {
        // Reuses the sub-list layout; part of that layout is hidden in initView.
        return R.layout.activity_genome_sublist;
    }

    @Override
    protected void initView() {
        super.initView();
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        // These views, including the ones inherited from the base class, are looked up before
        // initTitle runs because the override below reads mAppBarLayout and both title views.
        mToolbar = findViewById(R.id.toolbar_report);
        mExpandTitleTv = findViewById(R.id.tv_expand_title);
        mTotalCountTv = findViewById(R.id.tv_total_count);
        mDescTv = findViewById(R.id.tv_desc);
        mTitleLeftIv = findViewById(R.id.iv_title_left);
        mTitleRightTv = findViewById(R.id.tv_title_right);
        mCollapseTitleTv = findViewById(R.id.tv_collapse_title);
        mGenomeListRv = findViewById(R.id.rv_genome_sublist);
        mLoadingView = findViewById(R.id.loading_list_view);
        mTitleSearchIv = findViewById(R.id.iv_search);
        mUpgradeBtn = findViewById(R.id.btn_upgrade);
        // The button is shown only while the master report's WGS lock applies; see getRequestData.
        mUpgradeBtn.setOnClickListener(v -> WgsUpgradeActivity.gotoWgsUpgrade(GenomeListActivity.this));
        // Hides the nsv_genome_sublist part of the shared layout.
        findViewById(R.id.nsv_genome_sublist).setVisibility(View.GONE);
        initTitle();
        initDrawerLayout();

        mAdapter = new GenomeListAdapter();
        mGenomeListRv.setLayoutManager(new LinearLayoutManager(this));
        mGenomeListRv.setAdapter(mAdapter);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Registers the app bar offset listener with both the expanded and the collapsed title
        // views.
        mAppBarLayout.addOnOffsetChangedListener(
                new ReportOffsetChangedListener(this, mExpandTitleTv, mCollapseTitleTv));
    }

    @Override
    protected void initData() {
        // The base initData performs the Dagger injection, so mPresenter exists before
        // getRequestData is called below.
        super.initData();
        mReportBean = getIntent().getParcelableExtra("generalReport");
        // The title falls back in two steps: no bean gives "", and a bean with an empty category
        // name gives its category id.
        String title = mReportBean == null ? "" : TextUtils.isEmpty(mReportBean.getCategoryName())
                ? mReportBean.getCategoryId() : mReportBean.getCategoryName();
        // Clears the toolbar's own title so the name appears only in the expanded and collapsed
        // title views.
        mToolbar.setTitle("");
        mExpandTitleTv.setText(title);
        mCollapseTitleTv.setText(title);
        getRequestData();
    }

    /**
     * Outside the sample the upgrade state is fetched first, so the lock follows the server.
     */
    @Override
    protected void getRequestData() {
        showLoading("");
        // In the sample the lock is always off and the upgrade button is hidden.
        if (isSample()) {
            mAdapter.setLock(false);
            mUpgradeBtn.setVisibility(View.GONE);
            mPresenter.getGenomeList(true);
        } else {
            // The callback ignores errno and err, so the list loads even when the upgrade fetch
            // fails. In that case the lock comes from whatever showMasterReportWGSLock reports.
            WgsUpgradeManager.getInstance().getAvailableUpgradeList((errno, err) -> {
                boolean lock = WgsUpgradeManager.getInstance().showMasterReportWGSLock();
                mAdapter.setLock(lock);
                mUpgradeBtn.setVisibility(lock ? View.VISIBLE : View.GONE);
                // The list is requested only after the lock is known, so rows are never drawn with
                // a stale lock.
                mPresenter.getGenomeList(false);
            }, false);
        }
    }

    @Override
    public void updateData(BaseBean bean) {
        // The presenter passes errno -2 through even when rsm is null, so the disable dialog can
        // be shown here.
        if (bean.getErrno() == -2) {
            new ReportDisableDialog(this).show();
        } else if (bean instanceof GenomeListBean) {
            GenomeListBean listBean = (GenomeListBean) bean;
            // Sums the totals of all categories; for example, rows of 3 and 5 cases display "8"
            // followed by the report_cases_count text.
            int total = 0;
            if (!AppUtil.isCollectionEmpty(listBean.getRsm())) {
                for (GenomeListBean.RsmBean rsmBean : listBean.getRsm()) {
                    total += rsmBean.getTotalCount();
                }
            }
            mTotalCountTv.setText(total + getResources().getString(R.string.report_cases_count));
            mDescTv.setText(mReportBean == null ? "" : mReportBean.getDesc());
            // Clearing before adding keeps a retry from duplicating rows.
            mAdapter.clear();
            mAdapter.addData(listBean.getRsm());
            // An empty or null list still clears the adapter and then shows the empty view.
            if (AppUtil.isCollectionEmpty(listBean.getRsm())) {
                showEmptyView("");
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        mLoadingView.setVisibility(View.VISIBLE);
        showEmptyLayout(4);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRetryRequest() {
        // A retry repeats the whole path, including the upgrade check outside the sample.
        getRequestData();
    }

    @Override
    public boolean isStatusBarTextDark() {
        return true;
    }
}
