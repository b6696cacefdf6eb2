/*
 * Base screen for report pages. It turns a launch intent or deep-link URI into a category request
 * and picks sample mode or real-report mode. It then builds the shared title bar, slide menu and
 * optional sample switch bar around a subclass's report layout. Subclasses supply getReportLayout
 * and getRequestData, assign the title views, then call initTitle and initDrawerLayout; event-bus
 * switch events reload data through getRequestData. Each report's header image URL and switch
 * color are cached in a preferences file and reapplied to the header views.
 */
package com.telririo.report;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseScreenShotActivity;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.mvp.search.SearchActivity;
import com.telririo.report.mvp.search.SearchSampleActivity;
import com.telririo.report.util.ReportUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseReportActivity<T, P extends BasePresenter> extends BaseScreenShotActivity<T, P> {
    /**
     * Preference keys are prefixed with the report id, so report "12" stores its header image
     * under "12_top_bg_url".
     */
    public static final String TOP_BG_KEY = "top_bg_url";
    public static final String SWITCH_BG_KEY = "top_switch_color";
    /**
     * Fallback switch color used until a report saves its own; setReportListTop also treats a
     * cached copy of it as unsaved.
     */
    public static final String DEFAULT_SWITCH_COLOR = "#4FB1F7";
    public static final String REPORT_FILE_NAME = "report_data";

    public ImageView ivAd;
    public ImageView ivAdClose;
    protected Toolbar mToolbar;
    protected ImageView mTitleLeftIv;
    protected ImageView mTitleSearchIv;
    protected TextView mTitleRightTv;
    protected TextView mCollapseTitleTv;
    protected View mReportRootView;
    protected String topBgUrl;
    protected String topSwitchColor;
    protected TextView mBuyTv;
    /**
     * Read once in onCreate; isSample ORs it with the report and login state.
     */
    private boolean isShowSample;
    private View mSwitchSampleView;

    /**
     * Set when the activity was opened with a URI; finish uses it to decide whether to open the
     * main screen.
     */
    boolean fromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both steps run before super.onCreate, so the "generalReport" extra and the sample flag
        // are already set while the base class creates the screen.
        initShopJump();

        isShowSample = ReportEnterManager.getInstance().isShowSample();

        super.onCreate(savedInstanceState);
    }

    private void initShopJump() {
        String category = getIntent().getStringExtra("categoryId");
        String sampleType = getIntent().getStringExtra("sampleType");
        // A URI replaces the category extra with its "category" query parameter; a URI without
        // that parameter leaves category null and no report bean is added, even if the extra had a
        // value.
        Uri url = getIntent().getData();
        if (url != null) {
            LogUtil.d("url = " + url.toString());
            fromPush = true;
            category = url.getQueryParameter("category");
        }
        if (!TextUtils.isEmpty(category)) {
            ReportGeneralBean.ReportBean reportBean = new ReportGeneralBean.ReportBean();
            reportBean.setCategoryId(category);
            getIntent().putExtra("generalReport", reportBean);
            // sampleType is applied only together with a category.
            if (!TextUtils.isEmpty(sampleType)) {
                SampleManager.getInstance().setSexParam(sampleType);
            }
        }
    }

    @Override
    public boolean isSample() {
        // Any one condition is enough: sample mode was requested, there are no reports, or no user
        // is logged in.
        return isShowSample || ReportManager.getInstance().isReportEmpty() || !UserManager.getInstance().isLogin();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_base_report;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the default container layout is handled; a subclass returning another content
        // layout gets no ad views or report view from here.
        if (getContentLayout() == R.layout.activity_base_report) {
            ivAd = findViewById(R.id.iv_ad);
            ivAdClose = findViewById(R.id.iv_ad_close);
            if (getReportLayout() != 0) {
                // Added at index 0 of the root's first child, so the report content lies beneath
                // any views already in that FrameLayout.
                mReportRootView = LayoutInflater.from(this).inflate(getReportLayout(), null);
                View frameLayout = mRootView.getChildAt(0);
                if (frameLayout != null && frameLayout instanceof FrameLayout) {
                    ((FrameLayout) frameLayout).addView(mReportRootView, 0);
                }
            }
        }
    }

    /**
     * Returning 0 skips inflation and leaves mReportRootView null.
     */
    abstract protected int getReportLayout();


    /**
     * Called again on every report switch and, in sample mode, on every sample switch, so it must
     * be safe to repeat.
     */
    abstract protected void getRequestData();

    protected void initTitle() {
        // Does nothing unless the subclass has assigned all four title views before calling.
        if (mToolbar != null && mTitleLeftIv != null && mTitleRightTv != null && mTitleSearchIv != null) {
            StatusBarUtil.setStatusPadding(mToolbar);
            mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(
                    getResources().getColor(R.color.color_report_switch_alpha)));
            mTitleLeftIv.setOnClickListener(view -> finish());
            mTitleSearchIv.setVisibility(View.VISIBLE);
            // Sample mode opens the sample search; otherwise the search screen opens with argument
            // 1.
            mTitleSearchIv.setOnClickListener(view -> {
                if (isSample()) {
                    SearchSampleActivity.gotoSearchSample(this);
                } else {
                    SearchActivity.goToSearch(this, 1);
                }
            });
            setSwitchVisible();
        }
    }

    private void setSwitchVisible() {
        if (mTitleRightTv != null) {
            // Real reports hide the switch bar and customer-service entry; sample mode shows the
            // entry and lifts the report content 33dp above the bottom to leave room below it.
            if (!isSample()) {
                if (mSwitchSampleView != null) {
                    mSwitchSampleView.setVisibility(View.GONE);
                }
                mTitleRightTv.setVisibility(View.VISIBLE);
                findViewById(R.id.customer_service).setVisibility(View.GONE);
            } else {
                findViewById(R.id.customer_service).setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = mReportRootView.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).bottomMargin = DensityUtil.dip2Px(this, 33);
                }
                mReportRootView.setLayoutParams(lp);

                ViewStub switchViewStub = findViewById(R.id.vs_switch_sample);
                // A ViewStub loses its parent once inflated, so this guard inflates the switch bar
                // only the first time.
                if (switchViewStub != null && switchViewStub.getParent() != null) {
                    mSwitchSampleView = switchViewStub.inflate();
                    if (mSwitchSampleView != null) {
                        mBuyTv = mSwitchSampleView.findViewById(R.id.tv_buy);
                        if (mBuyTv != null) {
                            mBuyTv.setOnClickListener(v -> ReportUtil.gotoBuyFromDemo(this));
                        }
                        mTitleRightTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Needs mReportRootView, so it must run after initView; the title's right text then toggles
     * the drawer and shows either the selected sample gender or the master report's name.
     */
    public void initDrawerLayout() {
        if (mReportRootView != null) {
            initSlideMenuView();
            refreshSlideMenuData();

            if (mTitleRightTv != null) {
                mTitleRightTv.setOnClickListener(view -> mDrawerLayout.toggle());

                if (isSample()) {
                    mTitleRightTv.setText(SampleManager.getInstance().getSexSelect2());
                } else {
                    mTitleRightTv.setText(ReportManager.getInstance().getMasterReportName());
                }
            }
        }
    }

    /**
     * Runs on the main thread; the data reload starts before the title and slide menu show the
     * newly chosen report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        getRequestData();
        GeneReportBean reportBean = event.getReportBean();
        if (mTitleRightTv != null) {
            mTitleRightTv.setText(reportBean.getName());
        }
        setSlideMenuViewReport(reportBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        // Sample switches are ignored while a real report is shown.
        if (isSample()) {
            getRequestData();
            if (mTitleRightTv != null) {
                mTitleRightTv.setText(SampleManager.getInstance().getSexSelect2());
            }
        }

    }

    @Override
    public boolean isHasDemoSampleActivity() {
        return true;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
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
    public void finish() {
        // When a deep-link screen is the only live activity, the main screen is opened first so
        // closing it does not leave the app with no screen.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed before back can leave the screen.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads one report's cached header values into topBgUrl and topSwitchColor; missing entries
     * give an empty URL and the default color.
     */
    protected void getReportListTop(String reportId) {
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getSharedPreferences(this, REPORT_FILE_NAME);
        topBgUrl = sharedPreferences.getString(reportId + "_" + TOP_BG_KEY, "");
        topSwitchColor = sharedPreferences.getString(reportId + "_" + SWITCH_BG_KEY, DEFAULT_SWITCH_COLOR);
    }

    protected boolean setReportListTop(String reportId, String bgUrl, String colorStr) {
        // Both values must be non-empty; otherwise nothing is stored and false is returned.
        if (!TextUtils.isEmpty(bgUrl) && !TextUtils.isEmpty(colorStr)) {
            Map<String, String> data = new HashMap<>();
            if (TextUtils.isEmpty(topBgUrl) || !TextUtils.equals(topBgUrl, bgUrl)) {
                data.put(reportId + "_" + TOP_BG_KEY, bgUrl);
                topBgUrl = bgUrl;
            }
            // A cached default color is always rewritten, even with the same value, so a report
            // whose color is "#4FB1F7" saves it on every call and the method returns true.
            if (TextUtils.equals(DEFAULT_SWITCH_COLOR, topSwitchColor) || !TextUtils.equals(topSwitchColor, colorStr)) {
                data.put(reportId + "_" + SWITCH_BG_KEY, colorStr);
                topSwitchColor = colorStr;
            }
            // Returns false when both the URL and the color matched the cache, so callers can skip
            // reapplying the header.
            if (data.size() == 0) {
                return false;
            }
            SharedPreferencesUtil.setMapData(this, data, REPORT_FILE_NAME);
            return true;
        }
        return false;
    }

    protected void setReportListTop(ImageView ivTop, TextView tvTop) {
        // With no cached URL the views keep their current look.
        if (TextUtils.isEmpty(topBgUrl)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_report_list_top)
                .error(R.drawable.bg_report_list_top)
                .dontTransform();
        Glide.with(this).asBitmap()
                .load(topBgUrl)
                .apply(options)
                .into(new BitmapImageViewTarget(ivTop) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        // topSwitchColor must be a string Color.parseColor accepts, or this throws
                        // IllegalArgumentException.
                        tvTop.setBackground(ReportUtil.setRightTvBgColor(Color.parseColor(topSwitchColor)));
                    }
                });
    }

    /**
     * Scales the drawable's height to the screen width, keeping its aspect ratio, and returns the
     * height it set; the view must sit in a ConstraintLayout.
     */
    protected int setDefaultTopBg(ImageView view, int imageRes) {
        Drawable drawable = getResources().getDrawable(imageRes);
        int drawableW = drawable.getMinimumWidth();
        int drawableH = drawable.getMinimumHeight();
        int imageH = (int) (DensityUtil.getScreenWidth(this) * 1f / drawableW * drawableH + 1); //计算图片正确高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // For a 1080px screen and a 750x400 drawable, 1080/750*400 = 576, plus 1 gives 577.
        layoutParams.height = imageH;
        view.setImageDrawable(drawable);
        return imageH;
    }
}
