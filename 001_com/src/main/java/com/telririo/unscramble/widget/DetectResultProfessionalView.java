/*
 * Shows the result panel for one unscramble item in one of four states: not authorized, authorized
 * but not yet viewed, result shown, or the signed-in user's own item. The host must call
 * setUnscrambleBean first, then one of showNoAuthorize, showPayAuthor or showResult, and must wire
 * the three callback setters. Each show method sets mStatus, lays out its own views and then
 * requests the appreciation list. When that list arrives on the main thread, handleAppreciateInfo
 * builds the avatar row, the appreciate button and the withdraw tip to match mStatus.
 * releaseWebView disposes the pending request and tears down any WebView that was created.
 */
package com.telririo.unscramble.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.dialog.BottomTextDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.api.UnscrambleApible;
import com.telririo.unscramble.bean.DetailBean;
import com.telririo.unscramble.bean.PaymentListBean;
import com.telririo.unscramble.bean.RunResultBean;
import com.telririo.unscramble.bean.UnscrambleBean;
import com.telririo.unscramble.event.AppreciationEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 检测结果专业版
 */
public class DetectResultProfessionalView extends ConstraintLayout {

    private View mSeeMyResultLayout;
    private TextView mSeeMyResultTv;
    private TextView mSeeMyResultBtn;
    private SizeTextView mDetectResultTv;
    private TextView mAuthorizeTipTv;

    private TextView mAppreciationBtn;
    private TextView mGetIntegralTv;
    private TextView mLimitFreeTipTv;

    private BottomTextDialog mAboutDialog;

    private OnClickListener mListener;
    private OnClickListener mOnPayListener;
    private OnClickListener mFreeListener;

    private ImageView mHeadIv, mWalletIv,mWalletLineIv;
    private LinearLayout mHeadLl;
    private View mAuthorLine;
    /**
     * Holds the subscription of the most recent appreciation request; each call to
     * reqAppreciateInfo replaces it, and releaseWebView disposes it.
     */
    private Disposable mDisposable;
    private Group mLineStatusV;
    private ScrollView mScrollView;
    private TextView mNoAuthorizedTv;
    private TextView mTextTv;
    private TextView mUserNameProTv;
    private TextView mWithdrawCashTipTv;
    /**
     * Looked up only in the markdown branch of showResult, so it stays null in every other state;
     * releaseWebView checks for null before using it.
     */
    private WGWebView mWebView;

    /**
     * Status 1 is set by showNoAuthorize, 2 by showPayAuthor and 3 by showResult. Status 4 is set
     * only in handleAppreciateInfo, when the logged-in user's uid equals the detail's uid.
     */
    private final int status_1 = 1;
    private final int status_2 = 2;
    private final int status_3 = 3;
    private final int status_4 = 4;
    private int mStatus;

    /**
     * Must be set through setUnscrambleBean before any show method runs, because each of them
     * reads getDetails() from it without a null check.
     */
    private UnscrambleBean mUnscrambleBean;

    public DetectResultProfessionalView(Context context) {
        this(context, null);
    }

    public DetectResultProfessionalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains to this one, so the view is built the same way whether it comes
     * from code or from XML.
     */
    public DetectResultProfessionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Applies a white background, 20dp of top padding and an 8dp bottom margin before inflating.
     * The layout is inflated with this view as the attached root, so every findViewById below
     * searches this view's own children.
     */
    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        setPadding(0, DensityUtil.dip2px(getContext(), 20), 0, 0);
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 8));
        setLayoutParams(layoutParams);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_detection_result_professional, this);
        mDetectResultTv = inflate.findViewById(R.id.tv_detect_result);
        mAuthorizeTipTv = inflate.findViewById(R.id.tv_authorize_tip);
        mSeeMyResultBtn = inflate.findViewById(R.id.btn_see_my_result);
        mLimitFreeTipTv = inflate.findViewById(R.id.tv_limit_free_tip);


        mGetIntegralTv = inflate.findViewById(R.id.tv_get_integral);

        mUserNameProTv = inflate.findViewById(R.id.tv_username_pro);

        mTextTv = inflate.findViewById(R.id.tv_text);
        mWithdrawCashTipTv = inflate.findViewById(R.id.tv_withdraw_cash_tip);

        mSeeMyResultTv = inflate.findViewById(R.id.tv_see_my_result);
        mSeeMyResultLayout = inflate.findViewById(R.id.layout_see_my_result);
        mHeadIv = inflate.findViewById(R.id.iv_head_50);
        mWalletIv = inflate.findViewById(R.id.iv_wallet);
        mWalletLineIv = inflate.findViewById(R.id.iv_wallet_line);
        mHeadLl = inflate.findViewById(R.id.gv_head);
        mAuthorLine = inflate.findViewById(R.id.v_line_1);
        mLineStatusV = inflate.findViewById(R.id.v_line_status);
        mScrollView = inflate.findViewById(R.id.sv_on_authorized);
        mNoAuthorizedTv = inflate.findViewById(R.id.tv_no_authorized);
        mAppreciationBtn = inflate.findViewById(R.id.tv_appreciation);


        // Copying is ignored until the text view is selected, and only the plain-text branch of
        // showResult selects it, so only a shown result can be copied.
        mDetectResultTv.setOnClickListener(v -> {
            if (!mDetectResultTv.isSelected()) {
                return;
            }
            StringUtil.clipString(getContext(), getContext().getString(R.string.unscramble_professional_result),
                    mDetectResultTv.getText().toString().trim());
            ToastUtils.showOkToast(getContext().getString(com.telririo.commonlibrary.R.string.clip_result));
        });

    }


    /**
     * Stored callback that runs after the user confirms the authorization dialog in showDialog.
     */
    public void setAuthorizeListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Stored callback for the paid "see result" button that showPayAuthor sets up when the item is
     * not limit-free.
     */
    public void setOnPayListener(OnClickListener onPayListener) {
        mOnPayListener = onPayListener;
    }

    /**
     * Stored callback for the limit-free "see result" button that showPayAuthor sets up.
     */
    public void setFreeListener(OnClickListener freeListener) {
        mFreeListener = freeListener;
    }

    /**
     * Shown when the user has no report: the dialog's confirm button closes it and opens the shop.
     */
    private void showNoData() {
        StandardDialog standardDialog = new StandardDialog(getContext());
        standardDialog.setTitle(getContext().getString(R.string.no_way_see))
                .setMessage(getContext().getString(R.string.no_gene_report))
                .setConfirmMessage(getContext().getString(R.string.buy))
                .setConfirmClickListener(v -> {
                    if (standardDialog != null) {
                        standardDialog.dismiss();
                    }
                    IntentUtil.goToShop(getContext());
                })
                .show();
    }

    /**
     * Styles the last 43 characters of license_tip in grey at 12sp, so the string must be at least
     * 43 characters long.
     */
    private void showDialog() {
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.license_tip));
        int length = spannableString.length();
        int length1 = length - 43;
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(com.telririo.commonlibrary.R.color
                .theme_grey_1)), length1, length, Spanned
                .SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(BaseApplication.getInstance(), 12)),
                length1, length, Spanned
                        .SPAN_INCLUSIVE_INCLUSIVE);
        StandardDialog standardDialog = new StandardDialog(getContext());
        standardDialog.setTitle(getContext().getString(R.string.licensing));
        standardDialog.setMessage(spannableString);
        // The confirm button closes the dialog first and then hands control to the authorize
        // callback, when one is set.
        standardDialog.setConfirmClickListener(v -> {
            if (standardDialog != null) {
                standardDialog.dismiss();
            }
            if (mListener != null) {
                mListener.onClick();
            }
        });
        standardDialog.setConfirmMessage(getContext().getString(R.string.authorize));
        standardDialog.show();
    }


    /**
     * 设置数据
     */
    public void setUnscrambleBean(UnscrambleBean unscrambleBean) {
        this.mUnscrambleBean = unscrambleBean;
    }

    /**
     * 展示结果
     */
    public void showResult(RunResultBean runResultBean) {
        // Marks the result as shown. Markdown results are rendered in a WebView; anything else
        // goes as plain text into mDetectResultTv. Both paths then request the appreciation list.
        mStatus = status_3;
        DetailBean detailBean = mUnscrambleBean.getDetails();
        String resultText = runResultBean.getStdout();
        if (detailBean.isResultMarkdown()) {
            mAuthorizeTipTv.setVisibility(GONE);
            mGetIntegralTv.setVisibility(GONE);
            mSeeMyResultLayout.setVisibility(GONE);
            mLimitFreeTipTv.setVisibility(GONE);

            mWebView = findViewById(R.id.webview);
            mWebView.setVisibility(VISIBLE);
            WebViewUtil.setSetting(mWebView, getContext());
            // The result's markup is shown as it comes, but no script in it runs.
            mWebView.getSettings().setJavaScriptEnabled(false);
            // The asset template holds a placeholder comment, which is replaced by the run's
            // stdout. The base URL points at the asset folder so relative references in the
            // template resolve there.
            String html = WebViewUtil.getFileFromAssets("UnscrambleResult.html");
            html = html.replace("<!--- content -->", resultText);
            mWebView.loadDataWithBaseURL("file:///android_asset/",
                    html, "text/html", "utf-8", null);
            findViewById(R.id.v_bg_webview).setVisibility(VISIBLE);
            // Every link the user taps in the rendered result goes to InterceptUrlUtil, whose
            // return value decides whether the WebView loads the URL itself.
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    LogUtil.d(" shouldOverrideUrlLoading-->url" + s);
                    return InterceptUrlUtil.shouldOverrideUrlLoading(getContext(),
                            webView,s);
                }
            });
        } else {
            // The plain-text branch is the only one that makes mDetectResultTv visible; the
            // markdown branch leaves it as it is.
            mDetectResultTv.setVisibility(VISIBLE);
            mAuthorizeTipTv.setVisibility(GONE);
            mGetIntegralTv.setVisibility(GONE);
            mSeeMyResultLayout.setVisibility(GONE);
            mLimitFreeTipTv.setVisibility(GONE);

            mDetectResultTv.setGravity(Gravity.CENTER_HORIZONTAL);
            // Selecting the view is what turns on the copy-on-click behaviour set up in initView.
            mDetectResultTv.setSelected(true);
            mDetectResultTv.setText(resultText, true);
        }
        reqAppreciateInfo(detailBean);
    }

    /**
     * 展示授权后的情况
     */
    public void showPayAuthor() {

        // The user has authorized but has not yet seen the result. The button text and its
        // callback depend on whether the item is limit-free.
        mStatus = status_2;
        DetailBean detailBean = mUnscrambleBean.getDetails();
        mDetectResultTv.setVisibility(GONE);
        mAuthorizeTipTv.setVisibility(VISIBLE);
        mSeeMyResultLayout.setVisibility(VISIBLE);
        mAuthorizeTipTv.setText(R.string.authorize_suc);
        mAuthorizeTipTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The cost is passed through MathUitl.deleteDecimalPoint before it is put into the button
        // text.
        String cost = MathUitl.deleteDecimalPoint(detailBean.getCost());
        //限免情况
        if (detailBean.isLimitFree()) {
            SpannableString spannableString = new SpannableString
                    (getContext().getString(R.string.see_limit_free, cost));
            // Strikes through the final cost.length() + 2 characters of the formatted text. For
            // example, a cost of "19" strikes the last 4 characters. This relies on the
            // see_limit_free template putting the cost inside that tail.
            spannableString.setSpan(new StrikethroughSpan(),
                    spannableString.length() - 2 - cost.length(), spannableString.length(), Spanned
                            .SPAN_INCLUSIVE_EXCLUSIVE);
            mSeeMyResultBtn.setText(spannableString);
            mSeeMyResultBtn.setOnClickListener(v -> {
                if (mFreeListener != null) {
                    mFreeListener.onClick();
                }
            });
            // Limit-free shows the limit-free tip. The paid branch shows the integral tip instead,
            // so only one of the two is ever visible here.
            mLimitFreeTipTv.setVisibility(VISIBLE);
        } else {
            mSeeMyResultBtn.setText(String.format(getContext().getString(R.string.see_pay_author), cost));
            mSeeMyResultBtn.setOnClickListener(v -> {
                if (mOnPayListener != null) {
                    mOnPayListener.onClick();
                }
            });
            mGetIntegralTv.setVisibility(VISIBLE);
            mGetIntegralTv.setText(R.string.limit_free_tip);
        }

        reqAppreciateInfo(detailBean);
    }

    /**
     * 展示未授权
     */
    public void showNoAuthorize() {
        // Not authorized yet. A locked item leads to the unlock screen, an unlocked one to the
        // authorization dialog. Both paths first require a login and a non-empty report.
        mStatus = status_1;
        DetailBean detailBean = mUnscrambleBean.getDetails();

        mSeeMyResultLayout.setVisibility(VISIBLE);
        if (mUnscrambleBean.isLocked()) {
            // The content_updated text is used only when a weapp auth record exists and its
            // version differs from the detail's weapp version.
            if (detailBean.getWeappAuth() != null &&
                    !TextUtils.equals(detailBean.getWeappVersion(), detailBean.getWeappAuth().getVersion())) {
                mSeeMyResultTv.setText(getContext().getString(R.string.content_updated));
            }
            mSeeMyResultTv.setVisibility(VISIBLE);
            // The checks run in order: not logged in opens login; no report shows the buy dialog;
            // otherwise the unlock activity opens.
            mSeeMyResultBtn.setOnClickListener(v -> {
                if (!UserManager.getInstance().isLogin()) {
                    IntentUtil.gotoLogin(getContext(), true);
                    return;
                }
                if (ReportManager.getInstance().isReportEmpty()) {
                    showNoData();
                    return;
                }
                IntentUtil.gotoUnlockActivity(getContext());
            });
        } else {
            if (detailBean.getWeappAuth() != null &&
                    !TextUtils.equals(detailBean.getWeappVersion(), detailBean.getWeappAuth().getVersion())) {
                mSeeMyResultBtn.setText(getContext().getString(R.string.content_updated));
            } else {
                mSeeMyResultBtn.setText(getContext().getString(R.string.see_my_result));
            }
            // Same login and report checks as the locked case, but success opens the authorization
            // dialog, whose confirm button calls mListener.
            mSeeMyResultBtn.setOnClickListener(v -> {
                if (!UserManager.getInstance().isLogin()) {
                    IntentUtil.gotoLogin(getContext(), true);
                    return;
                }
                if (ReportManager.getInstance().isReportEmpty()) {
                    showNoData();
                    return;
                }

                showDialog();
            });
        }
        // Joins each needed-parameter value with a trailing newline. notices is empty only when
        // the object has no entries, since every entry adds at least a newline.
        JsonObject needParam = detailBean.getNeedParameters();
        if (needParam != null) {
            Set<Map.Entry<String, JsonElement>> entries = needParam.entrySet();
            StringBuilder no = new StringBuilder();
            for (Map.Entry<String, JsonElement> entry :
                    entries) {
                no.append(entry.getValue().getAsString());
                no.append('\n');
            }
            String notices = no.toString();
            if (!TextUtils.isEmpty(notices)) {
                // When the marker text is present, a newline is added after every ASCII and
                // full-width colon, so "A:B\n" becomes "A:\nB\n". trimLastChar then drops the
                // final newline.
                if (notices.contains("基因位点")) {
                    notices = notices.replace(":", ":\n");
                    notices = notices.replace("：", "：\n");
                }

                mNoAuthorizedTv.setText(StringUtil.trimLastChar(notices, '\n'));
                mScrollView.setVisibility(VISIBLE);

                // The appreciation list is requested only when there are notices to show, unlike
                // the other two show methods, which always request it.
                reqAppreciateInfo(detailBean);
            }
        }
    }

    /**
     * 展示用户头像
     */
    public void showHead(DetailBean detailBean) {
        // Returns without changes when the detail has no users or the first user is null; only the
        // first user is shown.
        if (detailBean.getUsers() == null || detailBean.getUsers().isEmpty()
                || detailBean.getUsers().get(0) == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        mHeadIv.setVisibility(VISIBLE);
        mUserNameProTv.setVisibility(VISIBLE);

        //用户信息
        UserInfoBean userInfoBean = detailBean.getUsers().get(0);
        Context context = getContext();
        // The avatar is loaded only when the context is an Activity that is not destroyed. The
        // click listeners and the name are set either way.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
            Glide.with(context).load(userInfoBean.getAvatarUrl()).apply(ImageUtils.getUserHeadOption(50))
                    .into(mHeadIv);
        }
        mHeadIv.setOnClickListener(v -> {
            IntentUtil.gotoPersonCenter(context, userInfoBean.getUid());
        });
        mUserNameProTv.setOnClickListener((v -> {
            IntentUtil.gotoPersonCenter(context, userInfoBean.getUid());
        }));

        mUserNameProTv.setText(userInfoBean.getUserName());
    }

    /**
     * Fetches "reward" payments for this detail id, passing 1 and 9 as the numeric arguments. The
     * work runs on the IO scheduler and the result is delivered on the main thread. Errors and
     * completion are ignored, so on failure the panel keeps whatever the show method set.
     */
    private void reqAppreciateInfo(DetailBean detailBean) {
        UnscrambleApplication.getComponent().getManager().getApi(UnscrambleApible.class)
                .getPaymentList(detailBean.getId(), "reward", 1, 9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(PaymentListBean value) {
                        handleAppreciateInfo(value, detailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Acts only when errno is SUCCESS and rsm is present. Before laying anything out, it may raise
     * mStatus to 4, overriding the status the show method chose.
     */
    private void handleAppreciateInfo(PaymentListBean paymentListBean, DetailBean detailBean) {

        if (paymentListBean.getErrno() == BaseBean.SUCCESS) {
            PaymentListBean.RsmBean rsmBean = paymentListBean.getRsm();
            if (rsmBean == null) return;

            if (UserManager.getInstance().isLogin()) {
                UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                if (userInfoBean != null && userInfoBean.getUid() == detailBean.getUid()) {
                    mStatus = status_4;
                }
            }
            // A non-empty list gets a sentinel entry appended to the response's own list. Its
            // avatar value ic_arrow_right_grey is what addImg turns into the "view all" button.
            if (rsmBean.getUserList() != null && rsmBean.getUserList().size() > 0) {
                //末尾追加“查看全部”入口
                List<PaymentListBean.UserBean> userList = rsmBean.getUserList();

                PaymentListBean.UserBean userBean = new PaymentListBean.UserBean();
                userBean.setAvatarUrl("ic_arrow_right_grey");
                userList.add(userBean);

                mWalletIv.setVisibility(GONE);
                mHeadLl.setVisibility(VISIBLE);
                mTextTv.setVisibility(VISIBLE);
                SpannableString spannableString = new SpannableString(String.format(getContext()
                                .getString(R.string.appreciate_count), rsmBean.getTotalCount()));
                // Colours the characters from index 3 up to 3 plus the count's digit count. A
                // total of 128 colours indices 3 to 5, which assumes the appreciate_count template
                // places the number at index 3.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)), 3,
                        Integer.toString(rsmBean.getTotalCount()).length() + 3, Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextTv.setText(spannableString);


                showHead(detailBean);

                // Clears old avatars before adding new ones, so a repeated response does not
                // duplicate the row.
                mHeadLl.removeAllViews();
                for (PaymentListBean.UserBean userUserBean : userList) {
                    addImg(userUserBean.getAvatarUrl(), userUserBean.getUid(), detailBean.getId());
                }
                mLineStatusV.setVisibility(VISIBLE);
                // The owner sees the divider and the withdraw tip. A shown result hides the
                // appreciate button only when the current user's uid matches the reward info's
                // uid; otherwise the button posts an AppreciationEvent on the default EventBus.
                if (mStatus == status_4) {
                    mAuthorLine.setVisibility(VISIBLE);
                    showWithdrawCashTip();
                } else if (mStatus == status_3) {
                    UnscrambleBean.RewardInfoBean rewardInfo = mUnscrambleBean.getRewardInfo();
                    UserInfoBean user = UserManager.getInstance().getUserInfo();
                    if (rewardInfo != null && user.getUid() == rewardInfo.getUid()) {
                        mAppreciationBtn.setVisibility(GONE);
                        mHeadLl.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 20));
                    } else {
                        mAppreciationBtn.setVisibility(VISIBLE);
                        mAppreciationBtn.setOnClickListener(v -> {
                            EventBus.getDefault().post(new AppreciationEvent());
                        });
                    }
                } else if (mStatus == status_1 || mStatus == status_2) {
                    //设置自定义边距
                    setPadding(0, DensityUtil.dip2px(getContext(), 20), 0, DensityUtil.dip2px(getContext(), 20));
                }

            } else {
                // With no appreciators, the owner gets the first_appreciate text and the wallet
                // line with no button. A shown result gets the wallet icon, the appreciate button
                // and zero bottom padding.
                if (mStatus == status_4) {
                    mAppreciationBtn.setVisibility(GONE);
                    mTextTv.setVisibility(VISIBLE);
                    mAuthorLine.setVisibility(VISIBLE);
                    mWalletLineIv.setVisibility(VISIBLE);
                    mTextTv.setText(R.string.first_appreciate);
                    mLineStatusV.setVisibility(VISIBLE);
                    showHead(detailBean);
                    showWithdrawCashTip();
                } else if (mStatus == status_3) {
                    mTextTv.setVisibility(VISIBLE);
                    mWalletIv.setVisibility(VISIBLE);
                    mTextTv.setText(R.string.first_appreciate);
                    mAppreciationBtn.setVisibility(VISIBLE);
                    mAppreciationBtn.setOnClickListener(v -> {
                        EventBus.getDefault().post(new AppreciationEvent());
                    });
                    mLineStatusV.setVisibility(VISIBLE);
                    showHead(detailBean);

                    setPadding(0, DensityUtil.dip2px(getContext(), 20), 0, 0);
                } else if (mStatus == status_1 || mStatus == status_2) {
                    setPadding(0, DensityUtil.dip2px(getContext(), 20), 0, DensityUtil.dip2px(getContext(), 20));
                }
            }
        }
    }

    /**
     * Makes the last 6 characters of withdraw_cash_tip tappable to open the withdraw rules.
     * LinkMovementMethod is set so that taps on the span reach its onClick.
     */
    private void showWithdrawCashTip() {
        mWithdrawCashTipTv.setVisibility(VISIBLE);
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.withdraw_cash_tip));

        int spanEnd = spannableString.length();
        spannableString.setSpan(new TextClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showAboutDialog();
            }
        }, spanEnd - 6, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mWithdrawCashTipTv.setText(spannableString);
        mWithdrawCashTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The dialog is built on first use and kept in mAboutDialog, so later taps reuse it. Its last
     * 17 characters are drawn smaller and in grey.
     */
    private void showAboutDialog() {
        if (mAboutDialog == null) {
            mAboutDialog = new BottomTextDialog(getContext());
            mAboutDialog.setTitle(getContext().getString(R.string.withdraw_rule));
            SpannableString spannableString = new SpannableString(getContext().getString(R.string
                    .withdraw_cash_tip_1));
            int spanEnd = spannableString.length();
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(getContext(), 12)), spanEnd - 17,
                    spanEnd, Spanned
                            .SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.color_grey_1)),
                    spanEnd - 17, spanEnd, Spanned
                            .SPAN_INCLUSIVE_INCLUSIVE);
            mAboutDialog.setContent(spannableString);
        }
        mAboutDialog.show();
    }


    /**
     * Adds one 24dp avatar with 3dp side margins to the head row. The sentinel value gets the
     * ic_all background and opens AppreciateListDialog for the detail id, which needs the context
     * to be an AppCompatActivity.
     */
    private void addImg(String url, String uid, String unId) {
        RoundAngleImageView imageView = new RoundAngleImageView(getContext());
        MarginLayoutParams layoutParams = new MarginLayoutParams(DensityUtil.dip2px(getContext(), 24), DensityUtil.dip2px(getContext(), 24));
        layoutParams.setMargins(DensityUtil.dip2px(getContext(), 3), 0, DensityUtil.dip2px(getContext(), 3), 0);
        imageView.setLayoutParams(layoutParams);
        if (!TextUtils.equals(url, "ic_arrow_right_grey")) {
            Context context = getContext();
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isDestroyed()) {
                    Glide.with(context).load(url).apply(ImageUtils.getUserHeadOption(24)).into(imageView);
                }
            }

            // The uid string is converted with MathUitl.stringToInt before opening the person
            // center. The listener is set even when Glide was skipped for a destroyed activity.
            imageView.setOnClickListener((v) -> {
                IntentUtil.gotoPersonCenter(context, MathUitl.stringToInt(uid));
            });
        } else {
            imageView.setBackgroundResource(R.drawable.ic_all);
            imageView.setOnClickListener((v -> {
                AppreciateListDialog.getInstance(unId).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
            }));

        }

        mHeadLl.addView(imageView);
    }

    /**
     * Disposes the pending appreciation request even when no WebView exists. The WebView is
     * detached from its parent first, then stopped, has scripts turned off, is cleared and
     * destroyed, and the field is nulled so a second call does nothing.
     */
    public void releaseWebView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }


    /**
     * 点击回调
     */
    public interface OnClickListener {
        /**
         * Inside this class the name refers to this no-argument interface, not
         * View.OnClickListener, so the three setters take callbacks with no view parameter.
         */
        void onClick();
    }
}
