/*
 * Screen for one report topic: a collapsing header with the topic image, title and case count,
 * above a list of the topic's results. It starts with a topic bean in the intent, builds its
 * presenter through Dagger in initData, then asks the presenter for results. updateData wraps the
 * parsed rows with a description row and an update-time row. A SwitchReportEvent reloads the list
 * for the newly chosen report, and tapping a row opens the ancestry screen or a detail screen for
 * that row's project.
 */
package com.telririo.report.mvp.topics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.report.BaseReportActivity;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.adapter.ReportResultAdapter;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.ReportTopicsBean;
import com.telririo.report.bean.ReportTopicsResultBean;
import com.telririo.report.dagger.topics.DaggerTopicsComponent;
import com.telririo.report.dagger.topics.TopicsModule;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.detail.ReportDetailActivity;
import com.telririo.report.util.ReportOffsetChangedListener;
import com.telririo.report.widgets.LoadingListView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicsResultActivity extends BaseReportActivity<BaseBean, TopicsPresenter> {

    private AppBarLayout mAppBarLayout;
    /**
     * Read from the intent in initData; its id is used by every request and every row click.
     */
    private ReportTopicsBean.ReportBean mTopicsReportBean;
    private ImageView mTopImgIv;
    private TextView mExpandTitleTv;
    private TextView mCasesCountTv;
    private TextView mCollapseTitleTv;
    private View mTitleLine;
    private LoadingListView mLoadingView;
    private RecyclerView mTopicsResultRv;
    private ReportResultAdapter mTopicsAdapter;

    /**
     * The bean goes in as the "topicsReport" extra, which initData reads back with
     * getParcelableExtra.
     */
    public static void goToTopicsResult(ReportTopicsBean.ReportBean bean, Context context) {
        Intent intent = new Intent(context, TopicsResultActivity.class);
        intent.putExtra("topicsReport", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The title views declared in the base class are looked up here, before initTitle passes
        // them to the offset listener.
        super.initView();
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_report);
        mTopImgIv = (ImageView) findViewById(R.id.iv_top_img);
        mExpandTitleTv = (TextView) findViewById(R.id.tv_expand_title);
        mCasesCountTv = (TextView) findViewById(R.id.tv_cases_count);
        mTitleLeftIv = (ImageView) findViewById(R.id.iv_title_left);
        mTitleRightTv = (TextView) findViewById(R.id.tv_title_right);
        mTitleSearchIv = (ImageView) findViewById(R.id.iv_search);
        mCollapseTitleTv = (TextView) findViewById(R.id.tv_collapse_title);
        mTitleLine = findViewById(R.id.title_line);
        mTopicsResultRv = (RecyclerView) findViewById(R.id.rv_topics_result);
        mLoadingView = (LoadingListView) findViewById(R.id.loading_list_view);
        initTitle();
        initDrawerLayout();
        initRecyclerView();
    }

    @Override
    protected int getReportLayout() {
        return R.layout.activity_topics_result_list;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Receives the expanded and collapsed titles, the title line and the header controls, and
        // is notified on every app bar offset change.
        ReportOffsetChangedListener listener = new ReportOffsetChangedListener(this, mExpandTitleTv, mCollapseTitleTv);
        listener.setTitleLine(mTitleLine)
                .setTitleLeftIv(mTitleLeftIv)
                .setTitleRightTv(mTitleRightTv)
                .setTitleSearchIv(mTitleSearchIv);
        mAppBarLayout.addOnOffsetChangedListener(listener);
    }

    private void initRecyclerView() {
        mTopicsResultRv.setLayoutManager(new LinearLayoutManager(this));
        mTopicsAdapter = new ReportResultAdapter();
        mTopicsAdapter.setTopics(true);
        mTopicsResultRv.setAdapter(mTopicsAdapter);
        mTopicsAdapter.setListener((position, project, item) -> {
            // Taps that arrive too close together are ignored, so one tap opens one screen.
            if(!NoDoubleClickUtils.isDoubleClick()){
                // Four project keys open AncestryActivity, each with its own numeric code plus the
                // topic id; every other key opens ReportDetailActivity for that project.
                switch (project) {
                    case "ANCESTRY":
                        AncestryActivity.gotoAncestryFromTopic(TopicsResultActivity.this,1,mTopicsReportBean.getId());
                        break;
                    case "HAPLOGROUP_Y":
                        AncestryActivity.gotoAncestryFromTopic(TopicsResultActivity.this,2,mTopicsReportBean.getId());
                        break;
                    case "HAPLOGROUP_MT":
                        AncestryActivity.gotoAncestryFromTopic(TopicsResultActivity.this,3,mTopicsReportBean.getId());
                        break;
                    case "NEANDERTAL":
                        AncestryActivity.gotoAncestryFromTopic(TopicsResultActivity.this,4,mTopicsReportBean.getId());
                        break;
                    default:
                        ReportDetailActivity.gotoActivity(this,project,mTopicsReportBean.getId());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Injection must happen before getRequestData below, which calls mPresenter.
        DaggerTopicsComponent.builder()
                .topicsModule(new TopicsModule(TopicsResultActivity.this))
                .reportComponent(ReportApplication.getComponent())
                .build().inject(this);
        mTopicsReportBean = getIntent().getParcelableExtra("topicsReport");
        // Without the extra, nothing is filled in or requested.
        if (mTopicsReportBean != null) {
            Glide.with(this).load(mTopicsReportBean.getImgMTopNavigation()).into(mTopImgIv);
            mCasesCountTv.setText(mTopicsReportBean.getCasesCount() + getResources().getString(R.string.report_cases_count));
            // The toolbar's own title is blanked so only the custom expanded and collapsed titles
            // show.
            mToolbar.setTitle("");
            mCollapseTitleTv.setText(mTopicsReportBean.getTitle());
            mExpandTitleTv.setText(mTopicsReportBean.getTitle());
            getRequestData();
        }
        initDrawerLayout();
    }

    /**
     * EventBus delivers this on the main thread. It reloads the results for the newly selected
     * report and shows that report's name in the header's right text.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        getRequestData();
        GeneReportBean reportBean = event.getReportBean();
        if (mTitleRightTv != null) {
            mTitleRightTv.setText(reportBean.getName());
        }
    }

    @Override
    protected void getRequestData() {
        showLoading("");
        // isSample decides whether the presenter adds the sex parameter and which report type it
        // requests.
        mPresenter.getReportResultsByTopicId(isSample(), mTopicsReportBean.getId());
    }

    @Override
    public void updateData(BaseBean baseBean) {
        if (baseBean instanceof ReportTopicsResultBean) {
            hideLoading();
            ReportTopicsResultBean bean = (ReportTopicsResultBean) baseBean;
            // Final order: a type 0 description row first, then the headers and case rows from
            // parseList, then a type 1 update-time row last.
            List<BaseReportResultBean> list = mPresenter.parseList(bean.getRsm());
            BaseReportResultBean title = new BaseReportResultBean(0);
            title.setProjectName(mTopicsReportBean.getDescription().trim());
            list.add(0, title);
            BaseReportResultBean time = new BaseReportResultBean(1);
            // updateTime is in seconds; multiplying by 1000L turns it into milliseconds as a long
            // before it is formatted.
            time.setProjectName(DateUtil.getStrTime(mTopicsReportBean.getUpdateTime() * 1000L, "yyyy-MM-dd HH:mm"));
            list.add(time);
            // Clearing first makes each response replace the list instead of extending it.
            mTopicsAdapter.clear();
            mTopicsAdapter.addData(list);
            if (AppUtil.isCollectionEmpty(mTopicsAdapter.getData())) {
                showEmptyView("");
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        mLoadingView.setVisibility(View.VISIBLE);
        // Hides the empty or error layout while loading; INVISIBLE keeps its space in the layout.
        showEmptyLayout(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        // Only the loading view is toggled here; the empty layout is left as it was.
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRetryRequest() {
        // Retry repeats the request for the same topic and report type.
        getRequestData();
    }
}
