/*
 * Shows the detection progress of one sample barcode, with pull-to-refresh and links to a sampling
 * guide and a video. The barcode comes from the launch extras or, when opened from a link, from
 * the URI query, which also marks the screen as opened from a push. A Dagger-injected
 * HomePresenter is asked for progress and express info on every resume and refresh. Its answers
 * return through updateData, which routes each kind of bean to its view update. SampleStatusView
 * calls back into onShowExpressStatus to load the express schedule, which updateData then passes
 * to showExpressSchedule.
 */
package com.telririo.future.main.mvp.home.sample;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.dagger.home.DaggerSampleComonent;
import com.telririo.future.main.dagger.home.SampleModule;
import com.telririo.future.main.mvp.home.HomePresenter;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressScheduleBean;
import com.telririo.user.bean.SampleInfoBean;
import com.telririo.user.bean.SampleProgressBean;
import com.telririo.user.mvp.binding.SampleGuideActivity;
import com.telririo.videolibrary.VideoActivity;

/**
 * Implements the status view's callback and the swipe-refresh listener, so both the custom view
 * and the refresh gesture drive presenter calls.
 */
public class SampleActivity extends BaseActivity<BaseBean, HomePresenter>
        implements SampleStatusView.SampleStatusViewCallback, SwipeRefreshLayout.OnRefreshListener {

    private SampleStatusView mSampleProgressView;
    /**
     * Latest progress answer, kept so the video thumbnail click can read the video URL and title.
     */
    SampleProgressBean mProgressBean;

    /**
     * Set only when the activity was opened with URI data; finish reads it.
     */
    private boolean fromPush = false;
    private TextView mSampleBarcodeTv;
    private TextView mForbidTv;
    private SwipeRefreshLayout mShopRefreshSrl;
    /**
     * Stays "" unless a non-empty extra or a URI query supplies a value.
     */
    private String barcode = "";
    private ImageView mVisitTelririoIv;
    /**
     * Read from the "is_methy" extra, defaulting to 0, and passed on to the guide as the boolean
     * is_methy == 1.
     */
    private int is_methy = 0;
    private Group mProgressGroup;

    /**
     * Starts this screen normally, not for a result, with the barcode and is_methy extras that
     * initData reads.
     */
    public static void gotoShowSample(final Context context, String barcode, int is_methy) {
        Intent intent = new Intent(context, SampleActivity.class);
        intent.putExtra("barcode", barcode);
        intent.putExtra("is_methy", is_methy);
        context.startActivity(intent);
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sample;
    }

    @Override
    protected void initView() {
        mShopRefreshSrl = findViewById(R.id.srl_refresh_shop);
        mShopRefreshSrl.setOnRefreshListener(this);
        mShopRefreshSrl.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        mSampleProgressView = findViewById(R.id.sample_status_view);
        mSampleProgressView.setSampleStatusViewCallback(this);
        mSampleBarcodeTv = findViewById(R.id.tv_sample_barcode);
        mForbidTv = findViewById(R.id.tv_forbid);
        mProgressGroup = findViewById(R.id.group_progress);
        mVisitTelririoIv = findViewById(R.id.iv_visit_telririo);

        findViewById(R.id.tv_sample_guide).setOnClickListener(view -> {
            SampleGuideActivity.gotoSampleGuide(this, barcode, is_methy == 1);
        });

        // Sets a placeholder title with an empty name; updateSample rebuilds it with the sample's
        // name once progress arrives.
        setTitleName("");

        mVisitTelririoIv.setOnClickListener(view -> {
            // The click does nothing until a progress answer with video info has been loaded.
            if (mProgressBean != null && mProgressBean.getRsm().getVideos_info() != null) {
                VideoActivity.gotoVideo(this, mProgressBean.getRsm().getVideos_info().getUrl(), "",
                        mProgressBean.getRsm().getVideos_info().getTitle());
            }
        });
    }

    private void setTitleName(String name) {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(true);
        // Builds a new toolbar on each call, with the name placed into the
        // detection_progress_with_name format string.
        toolBarOption.setTitle(getString(com.telririo.commonlibrary.R.string.detection_progress_with_name, name));
        setToolBar(toolBarOption);
    }

    @Override
    protected void initData() {
        // Injects mPresenter here; onResume and the refresh handlers use it.
        DaggerSampleComonent.builder()
                .sampleModule(new SampleModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);
        Intent intent = getIntent();
        is_methy = intent.getIntExtra("is_methy", 0);
        // Overwrites the "" default only when the extra is non-empty.
        if (!TextUtils.isEmpty(intent.getStringExtra("barcode"))) {
            barcode = intent.getStringExtra("barcode");
        }
        // Link data takes priority over the extra. If the link lacks a barcode parameter,
        // getQueryParameter returns null and that null replaces the barcode.
        Uri data = getIntent().getData();
        if (data != null) {
            LogUtil.d("url = " + data.toString());
            barcode = data.getQueryParameter("barcode");
            fromPush = true;
        }
    }


    @Override
    public void updateData(BaseBean bean) {
        // Express schedule is handled on its own; the if/else-if below then covers progress and
        // express message beans.
        if (bean instanceof ExpressScheduleBean) {
            showExpressSchedule((ExpressScheduleBean) bean);
        }

        if (bean instanceof SampleProgressBean) {
            // Stops the pull-to-refresh spinner once a progress answer arrives.
            mShopRefreshSrl.setRefreshing(false);
            SampleProgressBean sampleProgressBean = (SampleProgressBean) bean;
            mProgressBean = sampleProgressBean;
            SampleInfoBean sampleInfoBean = sampleProgressBean.getRsm().getSample_info();

            // The play icon and thumbnail are turned on only when video info is present; nothing
            // here hides them again on a later answer without it.
            if (sampleProgressBean.getRsm().getVideos_info() != null) {
                findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
                Glide.with(this).load(sampleProgressBean.getRsm()
                        .getVideos_info().getImage()).into(mVisitTelririoIv);
            }
            updateSample(sampleInfoBean);
            // The guide link is made INVISIBLE, not GONE, so it keeps its space in the layout.
            if (sampleProgressBean.getRsm().isWGSUpgrade()) {
                findViewById(R.id.tv_sample_guide).setVisibility(View.INVISIBLE);
            }
            setShowData(true);
            // forbidden == 1 replaces the progress group with the forbidden notice. Any other
            // value shows the group and hands the whole answer to the status view.
            if (sampleInfoBean.getForbidden() == 1) {
                mProgressGroup.setVisibility(View.GONE);
                mForbidTv.setVisibility(View.VISIBLE);
            } else {
                mProgressGroup.setVisibility(View.VISIBLE);
                mForbidTv.setVisibility(View.GONE);
                mSampleProgressView.updateSampleStatus(sampleProgressBean);
            }
        } else if (bean instanceof ExpressMessageBean) {
            ExpressMessageBean expressMessageBean = (ExpressMessageBean) bean;
            if (expressMessageBean.getRsm() != null) {
                if (mSampleProgressView != null) {
                    // Passes the barcode list and the current barcode straight into the status
                    // view's fields.
                    mSampleProgressView.barcode_list = expressMessageBean.getRsm().getBarcode_list();
                    mSampleProgressView.barcode = barcode;
                }
                // Only express_status 9 sets the order id and calls showBack on the status view.
                if (expressMessageBean.getRsm().getExpress_status() == 9) {
                    if (mSampleProgressView != null) {
                        mSampleProgressView.orderId = expressMessageBean.getRsm().getOrder_id();
                        mSampleProgressView.showBack();
                    }
                }
            }
        }
    }


    @Override
    public void onShowExpressStatus(String barcode) {
        // Loading shown here is hidden by showExpressSchedule when the schedule arrives.
        mPresenter.getExpressSchedule(barcode);
        showLoading("");
    }

    public void updateSample(SampleInfoBean sampleInfoBean) {
        String barcode = sampleInfoBean.getBarcode();
        // Strips every hyphen for display, e.g. "AB-12-34" becomes "AB1234".
        if (barcode.contains("-")) {
            barcode = barcode.replace("-", "");
        }
        setTitleName(sampleInfoBean.getName());
        mSampleBarcodeTv.setText(getString(com.telririo.user.R.string.sample_barcode) + barcode);
    }

    public void showExpressSchedule(ExpressScheduleBean mExpressScheduleBean) {
        hideLoading();
        mSampleProgressView.setExpandExpressSchedule(mExpressScheduleBean);
    }

    @Override
    public void finish() {
        // When opened from a push and this is at most the only live activity, opens the main
        // screen before closing, so the app is not left with nothing open.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both progress and express info on every resume, which covers the first display
        // and the return from child screens.
        mPresenter.getSampleProgress(false, barcode);
        mPresenter.get_express_info_by_barcode(barcode);
    }

    @Override
    public void onRefresh() {
        mShopRefreshSrl.setRefreshing(true);
        mPresenter.getSampleProgress(false, barcode);
        mPresenter.get_express_info_by_barcode(barcode);
    }

    @Override
    public void onRetryRequest() {
        // Retry passes true as the first argument, unlike resume and refresh, which pass false,
        // and it reloads only progress.
        mPresenter.getSampleProgress(true, barcode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }
}
