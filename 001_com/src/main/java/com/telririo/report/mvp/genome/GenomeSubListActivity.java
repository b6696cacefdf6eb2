/*
 * Shows one category of whole-genome report items. initData reads the category from the launching
 * intent, either a parcelable list bean or a name string with an optional sex value, and starts
 * the request through getRequestData. updateData renders the reply in one of two ways: as a list
 * ending in an update-time item, or, when the category carries markdown, as an HTML page in a
 * WebView inside a scroll view with the time in a header. getRequestData first refreshes the lock
 * state, so the presenter and the upgrade button reflect it before loading. Item taps go through
 * the presenter's filter, then the lock check and read marking, and finally open the detail
 * screen.
 */
package com.telririo.report.mvp.genome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.report.R;
import com.telririo.report.adapter.ReportResultAdapter;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.GenomeListBean;
import com.telririo.report.bean.GenomeSubListBean;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.mvp.detail.ReportDetailActivity;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeActivity;
import com.telririo.report.util.ReportOffsetChangedListener;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.LoadingListView;
import com.telririo.report.widgets.ReportDisableDialog;

import java.util.List;

public class GenomeSubListActivity extends BaseGenomeActivity {

    private TextView mUpdateTimeTv;
    private RecyclerView mDeafRv;
    private NestedScrollView mDeafNsv;
    private WebView mDeafWebView;
    private AppBarLayout mAppBarLayout;
    private LoadingListView mLoadingView;
    private TextView mExpandTitleTv, mTotalCountTv, mDescTv, mCollapseTitleTv;
    private RecyclerView mGenomeSubListRv;
    private ReportResultAdapter mAdapter;
    private TextView mUpgradeBtn;

    private String mId;

    private GenomeListBean.RsmBean mGenomeListBean;

    /**
     * Puts the bean under the "genomeListBean" key, which initData checks first; that path fills
     * the header from the bean before any reply arrives.
     */
    public static void goToGenomeSubList(GenomeListBean.RsmBean listBean, Context context) {
        Intent intent = new Intent(context, GenomeSubListActivity.class);
        intent.putExtra("genomeListBean", listBean);
        context.startActivity(intent);
    }

    @Override
    protected int getReportLayout() {
        return R.layout.activity_genome_sublist;
    }

    @Override
    protected void initView() {
        super.initView();

        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mToolbar = findViewById(R.id.toolbar_report);
        mExpandTitleTv = findViewById(R.id.tv_expand_title);
        mTotalCountTv = findViewById(R.id.tv_total_count);
        mDescTv = findViewById(R.id.tv_desc);
        mTitleLeftIv = findViewById(R.id.iv_title_left);
        mTitleRightTv = findViewById(R.id.tv_title_right);
        mCollapseTitleTv = findViewById(R.id.tv_collapse_title);
        mGenomeSubListRv = findViewById(R.id.rv_genome_sublist);
        mLoadingView = findViewById(R.id.loading_list_view);
        mDeafNsv = findViewById(R.id.nsv_genome_sublist);
        mDeafRv = findViewById(R.id.rv_deaf_sublist);
        mDeafWebView = findViewById(R.id.webview_deaf_sublist);

        mUpdateTimeTv = findViewById(R.id.tv_update_time);
        mTitleSearchIv = findViewById(R.id.iv_search);
        mUpgradeBtn = findViewById(R.id.btn_upgrade);
        // Opens the upgrade screen; updateWgsLock makes this button visible only while the
        // category is locked.
        mUpgradeBtn.setOnClickListener(v -> WgsUpgradeActivity.gotoWgsUpgrade(GenomeSubListActivity.this));
        initTitle();
        initDrawerLayout();
        initRecyclerView();

        initWebView();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        int color = getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue);
        mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(color));
        // The listener gets both title views so app bar scrolling can act on them; updateDesInfo
        // writes the same title into both.
        ReportOffsetChangedListener offsetChangedListener
                = new ReportOffsetChangedListener(this, mExpandTitleTv, mCollapseTitleTv);
        mAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    private void initRecyclerView() {
        mAdapter = new ReportResultAdapter();
        mAdapter.setWGSReport(true);
        // An empty name marks an item that cannot be opened, so only a toast is shown. Otherwise
        // the checks run in order: the presenter may forbid the click, a locked item goes to the
        // upgrade screen, an unread item is marked read, and only then is the detail screen
        // opened.
        mAdapter.setListener((pos, name, bean) -> {
            if (!TextUtils.isEmpty(name)) {
                if (mPresenter.isForbidClick(bean.getBean())) return;
                if (bean.isLocked()) {
                    WgsUpgradeActivity.gotoWgsUpgrade(GenomeSubListActivity.this);
                    return;
                }
                // A non-empty project status is the unread marker; clearing it on the bean lets
                // the redraw in onResume drop the marker without a new request.
                if (!TextUtils.isEmpty(bean.getProjectStatus())) {
                    // The read flag is keyed by "WGS_" plus the case id and scoped by the category
                    // id; for example, case id 12 gives "WGS_12".
                    ReddotCacheManager.getInstance()
                            .setCaseReportRead("WGS_" + bean.getCaseId(), mId);
                    // 变成已读
                    bean.setProjectStatus("");
                }
                // The double-tap guard covers only the navigation, so the read marking above still
                // runs on a rapid second tap.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ReportDetailActivity.gotoActivity(GenomeSubListActivity.this
                            , "WGS_" + name);
                }
            } else {
                ToastUtils.showNormalToast(getResources().getString(R.string.report_disable_tip1));
            }
        });
        mGenomeSubListRv.setLayoutManager(new LinearLayoutManager(this));
        mGenomeSubListRv.setAdapter(mAdapter);

        // Both RecyclerViews share one adapter, so whichever of the two layouts updateData makes
        // visible shows the same parsed items.
        mDeafRv.setLayoutManager(new LinearLayoutManager(this));
        mDeafRv.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows so read markers cleared in the click listener disappear when returning
        // from the detail screen.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return true;
    }

    private void initWebView() {
        WebViewUtil.setSetting(mDeafWebView, this);
        // The client only logs finished pages and requested URLs, and defers to the default
        // WebViewClient behaviour for both.
        mDeafWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.d("onPageFinished-->url::" + url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtil.d("shouldInterceptRequest: url" + url);
                return super.shouldInterceptRequest(view, url);
            }
        });

        mDeafWebView.setWebChromeClient(new WebChromeClient());
    }


    @Override
    protected void initData() {
        super.initData();

        // A bean means the caller used goToGenomeSubList; otherwise the category is identified
        // only by the "subListName" string.
        GenomeListBean.RsmBean listBean = getIntent().getParcelableExtra("genomeListBean");
        mGenomeListBean = listBean;
        if (listBean != null) {
            mId = listBean.getTitle();
            mToolbar.setTitle("");
            updateDesInfo(mId, listBean.getTotalCount(), listBean.getDescription());
            getRequestData();
        } else {
            // On this path the header is not filled here; updateData fills it once the reply
            // arrives.
            mId = getIntent().getStringExtra("subListName");
            if (TextUtils.isEmpty(mId)) {
                // With neither a bean nor a name there is nothing to request, so the screen
                // closes.
                finish();
            } else {
                String sex = getIntent().getStringExtra("sex");
                // A sex value is stored in SampleManager before the request so it is set when the
                // request is made.
                if (!TextUtils.isEmpty(sex)) {
                    SampleManager.getInstance().setSexParam(sex);
                }
                getRequestData();
            }
        }
    }

    private void updateDesInfo(String title, int total, String description) {
        mCollapseTitleTv.setText(title);
        mExpandTitleTv.setText(title);
        // The count is placed before the localized suffix, so a total of 5 gives "5" followed by
        // that string.
        String text = total + getResources().getString(R.string.report_cases_count);
        mTotalCountTv.setText(text);
        mDescTv.setText(description);
    }

    private void updateWgsLock() {
        // Runs only with a bean and outside sample mode; the lock value from WgsUpgradeManager is
        // copied onto the bean and into the presenter, and it also drives the upgrade button.
        if (mGenomeListBean != null && !isSample()) {
            mGenomeListBean.setLock(WgsUpgradeManager.getInstance().showMasterReportWGSLock());
            mPresenter.setLock(mGenomeListBean.isLock());

            if (mGenomeListBean.isLock()) {
                mUpgradeBtn.setVisibility(View.VISIBLE);
            } else {
                mUpgradeBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void getRequestData() {
        updateWgsLock();
        showLoading("");
        // Without a bean, as on the name-based entry path, the list is requested unlocked.
        boolean isLock = mGenomeListBean != null ? mGenomeListBean.isLock() : false;
        mPresenter.getListWgs(isSample(), mId, isLock);
    }

    @Override
    public void updateData(BaseBean bean) {

        // An errno of -2 shows the disable dialog and leaves the current list untouched.
        if (bean.getErrno() == -2) {
            ReportDisableDialog dialog = new ReportDisableDialog(this);
            dialog.show();
        } else if (bean instanceof GenomeSubListBean) {
            GenomeSubListBean.RsmBean rsm = ((GenomeSubListBean) bean).getRsm();
            boolean subcategories = rsm.isSubcategories();
            String dataTime = rsm.getCreateDate();
            String markdown = rsm.getCategoryInfo().getMarkdown();
            String description = rsm.getCategoryInfo().getDescription();
            updateDesInfo(mId, rsm.getTotalCount(), description);
            List<BaseReportResultBean> beanList =
                    mPresenter.parseSubListData(this, mId,
                            rsm.getGeneReport(), subcategories);

            // No markdown: the plain list is shown, and an item of type 1 carrying the date in its
            // project name is appended at the end. With markdown: the scroll view holding the
            // WebView and the second list is shown, and the date goes into the header text
            // instead.
            if (TextUtils.isEmpty(markdown)) {
                mDeafNsv.setVisibility(View.GONE);
                mGenomeSubListRv.setVisibility(View.VISIBLE);
                // footer item showing the update time
                BaseReportResultBean itemBean = new BaseReportResultBean(1);
                itemBean.setProjectName(dataTime);
                beanList.add(itemBean);
            } else {
                mDeafNsv.setVisibility(View.VISIBLE);
                mGenomeSubListRv.setVisibility(View.GONE);
                mUpdateTimeTv.setText(getResources().getString(R.string.update_time) + ": " + dataTime);
                webViewLoadData(markdown);
            }
            // Clearing first makes each reply replace the adapter contents rather than append to
            // them.
            mAdapter.clear();
            mAdapter.addData(beanList);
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
        // A retry goes back through getRequestData, so the lock state is refreshed again before
        // reloading.
        getRequestData();
    }


    /**
     * The markdown string is inserted as-is in place of the placeholder comment in the asset
     * template; the asset base URL lets relative references in the page resolve against the app's
     * assets.
     */
    public void webViewLoadData(String markdown) {
        String content = WebViewUtil.getFileFromAssets("GenomeSubList.html");
        content = content.replace("<!--- content -->", markdown);
        mDeafWebView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
