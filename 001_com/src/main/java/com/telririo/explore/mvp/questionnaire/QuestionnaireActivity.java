/*
 * Shows one survey and lets the user join it or view its results. On start it reads the survey id
 * from the "surveyId" extra, or from the "surveyid" query parameter when the activity is opened
 * through a URI, and asks the presenter for data. The presenter calls updateData with beans of two
 * kinds. A detail bean fills in the title, author, participant count, header image, a WebView page
 * built from markdown and the reward rows. A status bean stores the per-entry statuses and sets
 * the text and selected state of the bottom button. Bus events open the join or result page, or
 * refetch the status after login.
 */
package com.telririo.explore.mvp.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.bean.SurveyDetailBean;
import com.telririo.explore.bean.SurveyStatusBean;
import com.telririo.explore.dagger.questionnaire.DaggerQuestionnaireComponent;
import com.telririo.explore.dagger.questionnaire.QuestionnaireModule;
import com.telririo.explore.event.QuestionEvent;
import com.telririo.explore.widgets.ReportSelectDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 问卷调查
 * */
public class QuestionnaireActivity extends BaseActivity<BaseBean, QuestionnairePresenter> {

    /**
     * Rebuilt and reapplied on every scroll event, so the toolbar title and bottom line follow the
     * scroll position.
     */
    private ToolBarOption mToolOption;
    private NestedScrollView mNScrollView;
    private ImageView mInitiatorIv;
    private TextView mTitleTv;
    private ImageView mProjectIv;
    /**
     * Kept so partakeQuestionEvent can dismiss the dialog once a join or result page has been
     * opened.
     */
    private ReportSelectDialog mReportDialog;
    private WebView mWebView;
    private TextView mReportTv;
    /**
     * Stays null until a status bean arrives. The button's click handler treats null as meaning
     * the status has not been fetched yet.
     */
    private List<SurveyStatusBean.RsmBean> mStatusList;
    private int mSurveyId;
    private TextView mCountTv;
    private LinearLayout mRewardLl;
    private LinearLayout mRewardContentLl;
    private TextView mInitiatorTv;
    private String mTitle;
    /**
     * Taken from the detail bean and handed to the report dialog each time it is built.
     */
    private String mInformedConsentText;
    /**
     * Set only when the activity was opened through a URI. finish() reads it to decide whether to
     * open the main screen first.
     */
    private boolean fromPush;
    /**
     * Target pixel width of the header image: the screen width minus 20dp on each side.
     */
    private int mMaxWidth;

    /**
     * Puts the id under "surveyId", the same key initData reads back.
     */
    public static void goToQuestionnaire(Context context, int sid) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra("surveyId", sid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops holding and calling this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mNScrollView = findViewById(R.id.nscroll_view);
        mTitleTv = findViewById(R.id.tv_title);
        mInitiatorIv = findViewById(R.id.iv_initiator_icon);
        mInitiatorTv = findViewById(R.id.tv_initiator_name);
        mCountTv = findViewById(R.id.tv_count);
        mProjectIv = findViewById(R.id.iv_project_icon);
        mWebView = findViewById(R.id.webview);
        mRewardLl = findViewById(R.id.ll_reward);
        mRewardContentLl = findViewById(R.id.ll_reward_content);
        mReportTv = findViewById(R.id.tv_report_select);

        mToolOption = new ToolBarOption();
        mToolOption.setNeedNavigation(true);
        mToolOption.setHideBottomLine(true);
        setToolBar(mToolOption);
        mReportTv.setText(getString(R.string.participation));
        mReportTv.setSelected(false);

        initListener();

        initWebView();
    }

    private void initListener() {
        // Shows the survey title in the toolbar only after the content has scrolled more than
        // 30dp; near the top the in-page title is visible instead.
        mNScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                //滑动距离大于30
                if (y > DensityUtil.dip2px(QuestionnaireActivity.this, 30)) {
                    mToolOption.setTitle(mTitle);
                    mToolOption.setHideBottomLine(false);
                } else {
                    mToolOption.setTitle("");
                    mToolOption.setHideBottomLine(true);
                }
                setToolBar(mToolOption);
            }
        });

        // The checks run in order. A logged-out user goes to login. A logged-in user with no
        // status yet triggers a status-only fetch and sees no dialog. Otherwise a fresh dialog is
        // built from the stored statuses.
        mReportTv.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(QuestionnaireActivity.this, true);
                return;
            }
            if (mStatusList == null) {
                mPresenter.getQuestionnaireData(mSurveyId, true);
                return;
            }

            mReportDialog = new ReportSelectDialog(QuestionnaireActivity.this);
            mReportDialog.setReportList(mStatusList);
            mReportDialog.setInformedConsentText(mInformedConsentText);
            mReportDialog.show();
        });
    }

    private void initWebView() {
        //设置Web
        WebViewUtil.setSetting(mWebView, QuestionnaireActivity.this);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.d("onPageFinished-->url::" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d(" shouldOverrideUrlLoading-->url" + url);
                // Link handling is left to InterceptUrlUtil. A true result tells the WebView that
                // the app took the URL, and false lets the page load it.
                return InterceptUrlUtil.shouldOverrideUrlLoading(QuestionnaireActivity.this, view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtil.d("shouldInterceptRequest: url" + url);
                // Only logs the request and keeps the default loading behaviour.
                return super.shouldInterceptRequest(view, url);
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient());


    }

    @Override
    protected void initData() {
        // Injection must run before the fetch below, because it is what supplies mPresenter.
        DaggerQuestionnaireComponent.builder()
                .questionnaireModule(new QuestionnaireModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build().inject(this);

        // Example: a 1080px-wide screen at 3x density gives dip2px(20) = 60, so the width is 1080
        // - 120 = 960.
        mMaxWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 20) * 2;

        mSurveyId = getIntent().getIntExtra("surveyId", 0);

        //处理推送跳转过来的数据
        Uri uri = getIntent().getData();
        if (uri != null) {
            LogUtil.d("url = " + uri.toString());
            // When a URI is present, its query parameter replaces any id taken from the extra.
            mSurveyId = MathUitl.stringToInt(uri.getQueryParameter("surveyid"));
            LogUtil.i("surveyId:" + mSurveyId);
            fromPush = true;
        }

        // A false flag asks for the detail, plus the join status when the user is logged in.
        mPresenter.getQuestionnaireData(mSurveyId, false);
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof SurveyDetailBean) {
            SurveyDetailBean surveyDetailBean = (SurveyDetailBean) bean;
            // A response with no body shows the load error and leaves every view unchanged.
            if (surveyDetailBean.getRsm() == null) {
                showError(getString(com.telririo.commonlibrary.R.string.load_error), null);
                return;
            }
            SurveyDetailBean.RsmBean rsmBean = surveyDetailBean.getRsm();
            mInformedConsentText = rsmBean.getInformedConsentText();
            mTitle = rsmBean.getTitle();
            mTitleTv.setText(mTitle);
            Glide.with(QuestionnaireActivity.this)
                    .load(rsmBean.getAuthorAvatarUrl())
                    .into(mInitiatorIv);
            mInitiatorTv.setText(rsmBean.getAuthor());
            // The joined count is hidden unless it is positive.
            if (rsmBean.getSurveyDataTotal() > 0) {
                mCountTv.setVisibility(View.VISIBLE);
                mCountTv.setText(getString(com.telririo.commonlibrary.R.string.joined_count, rsmBean.getSurveyDataTotal()));
            } else {
                mCountTv.setVisibility(View.GONE);
            }

            setInfoImg(rsmBean);

            //设置webview显示
            if (TextUtils.isEmpty(rsmBean.getMarkdown())) {
                mWebView.setVisibility(View.GONE);
            } else {
                mWebView.setVisibility(View.VISIBLE);
                webViewLoadData(rsmBean.getMarkdown());
            }

            // 赠送/参与
            List<SurveyDetailBean.UlListBean> rewardList = rsmBean.getUlList();
            if (AppUtil.isCollectionEmpty(rewardList)) {
                mRewardLl.setVisibility(View.GONE);
            } else {
                mRewardLl.setVisibility(View.VISIBLE);
                // Old rows are cleared first, so a reload (retry, activity result) does not
                // duplicate the reward list.
                mRewardContentLl.removeAllViews();
                for (SurveyDetailBean.UlListBean bean1 : rewardList) {
                    View contentView = View.inflate(this, R.layout.item_reward_participation, null);
                    ImageView icon = contentView.findViewById(R.id.iv_reward_icon);
                    TextView cotent = contentView.findViewById(R.id.tv_reward);
                    TextView desc = contentView.findViewById(R.id.tv_reward_desc);

                    Glide.with(this).load(bean1.getIcon()).into(icon);
                    cotent.setText(bean1.getTitle());
                    desc.setText(bean1.getText());

                    mRewardContentLl.addView(contentView);
                }
            }
            setShowData(true);
        }

        if (bean instanceof SurveyStatusBean) {
            SurveyStatusBean statusBean = (SurveyStatusBean) bean;
            mStatusList = statusBean.getRsm();
            // The label is reset first, so a text from an earlier status response does not stick.
            mReportTv.setText(getString(R.string.participation));
            if (AppUtil.isCollectionEmpty(mStatusList)) {
                mReportTv.setSelected(false);
            } else {
                // Status 2 on any entry allows showing results, and status 3 on any entry marks it
                // finished. Example: statuses [1,3] keep the "participation" text but select the
                // button. Statuses [2,3] show the combined label. Statuses [1] show "already
                // involved" with the button unselected.
                boolean isFinish = false;
                boolean isCanShow = false;
                for (SurveyStatusBean.RsmBean rsmBean : mStatusList) {
                    int read = rsmBean.getStatus();
                    if (read == 2) {
                        isCanShow = true;
                    }
                    if (read == 3) {
                        isFinish = true;
                    }
                }
                if (isFinish && isCanShow) {
                    mReportTv.setText(getString(R.string.participation_show_result));
                } else if (isCanShow) {
                    mReportTv.setText(getString(R.string.show_result));
                } else if (isFinish) {
                } else {
                    mReportTv.setText(getString(R.string.already_involved));
                }

                // An empty list leaves the button unselected with the participation text.
                mReportTv.setSelected(isFinish || isCanShow);
            }
        }
    }

    private void setInfoImg(SurveyDetailBean.RsmBean rsmBean) {
        SurveyDetailBean.InfoBean infoBean = rsmBean.getSurveyInfoImgInfo();
        String url = rsmBean.getSurveyInfoImg();
        // With known dimensions, Glide is asked for a bitmap already sized to the target width. If
        // either dimension is zero or negative, nothing is loaded.
        if (infoBean != null) {
            int w = infoBean.getWidth();
            int h = infoBean.getHeight();
            if (w > 0 && h > 0) {
                // Example: mMaxWidth 960 and a 480x300 image give scale 2.0, so the request is
                // 960x600, keeping the aspect ratio.
                float scale = mMaxWidth * 1.0f / w;
                h = (int) (h * scale);
                Glide.with(this).asBitmap()
                        .load(url)
                        .apply(new RequestOptions().override(mMaxWidth, h))
                        .into(mProjectIv);
            }
        } else {
            // Without size info, the full bitmap is loaded first and scaled afterwards.
            Glide.with(this).asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            Bitmap saveBitmap;
                            if (w > 0 && h > 0) {
                                //按照需求的长度生产新的位图
                                Matrix matrix = new Matrix();
                                // Scaling both axes by the same factor makes the width mMaxWidth
                                // and keeps the aspect ratio. The filter flag on createBitmap
                                // smooths the resampled pixels.
                                float scale = mMaxWidth * 1.0f / w;
                                matrix.postScale(scale, scale);
                                saveBitmap = Bitmap.createBitmap(resource, 0, 0, w, h, matrix, true);
                            } else {
                                saveBitmap = resource;
                            }
                            mProjectIv.setImageBitmap(saveBitmap);
                        }
                    });
        }
    }

    private void webViewLoadData(String markdown) {
        // The markdown is placed into the asset template at its placeholder comment. The asset
        // base URL lets relative references in the template resolve against the app's assets
        // folder.
        String data = WebViewUtil.getFileFromAssets("Questionnaire.html");
        data = data.replace("<!--- content -->", markdown);
        mWebView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
    }

    @Override
    public void onRetryRequest() {
        // A retry always reloads the detail, plus the status when logged in.
        mPresenter.getQuestionnaireData(mSurveyId, false);
    }

    /**
     * Eventbus 回调
     *
     * @param questionEvent 参与问卷回调
     */
    @Subscribe
    public void partakeQuestionEvent(QuestionEvent questionEvent) {
        // A join URL that already contains BASE_URL or a scheme is used as is; otherwise BASE_URL
        // is prefixed. A result URL, if present, is URL-encoded and added as the "result_url"
        // parameter.
        if (!TextUtils.isEmpty(questionEvent.pJoinUrl)) {
            StringBuilder stringBuffer = new StringBuilder();
            if (questionEvent.pJoinUrl.contains(ConstantUtil.BASE_URL)
                    || questionEvent.pJoinUrl.contains("http://")
                    || questionEvent.pJoinUrl.contains("https://")) {
                stringBuffer.append(questionEvent.pJoinUrl);
            } else {
                stringBuffer.append(ConstantUtil.BASE_URL).append(questionEvent.pJoinUrl);
            }
            if (!TextUtils.isEmpty(questionEvent.pViewResultUrl)) {
                try {
                    stringBuffer.append("&result_url=")
                            .append(URLEncoder.encode(questionEvent.pViewResultUrl, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            IntentUtil.gotoRiskSurvey(this, stringBuffer.toString(), "");
        } else if (!TextUtils.isEmpty(questionEvent.pViewResultUrl)) {
            String replaceUrl;
            if (questionEvent.pViewResultUrl.contains(ConstantUtil.BASE_URL) || questionEvent.pViewResultUrl.contains("http://")
                    || questionEvent.pViewResultUrl.contains("https://")) {
                replaceUrl = questionEvent.pViewResultUrl;
            } else {
                replaceUrl = ConstantUtil.BASE_URL.substring(0, ConstantUtil.BASE_URL.length() - 1) + questionEvent.pViewResultUrl;
            }
            IntentUtil.gotoRiskSurvey(this, replaceUrl, "");
        }

        // The dialog is closed after every event, even when both URLs are empty and nothing was
        // opened.
        if (mReportDialog != null && mReportDialog.isShowing()) {
            mReportDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread. After a login, only the join status is refetched, since the
     * detail does not depend on the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginMessage(LoginEvent loginEvent) {
        if (loginEvent.isLogin) {
            mPresenter.getQuestionnaireData(mSurveyId, true);
        }
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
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
    public void finish() {
        //从推送进入且当前存活的activity不多于1个时，先进入主页
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK triggers a reload, which covers detail and status
        // alike.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mPresenter.getQuestionnaireData(mSurveyId, false);
        }
    }
}
