/*
 * Runs the upgrade-unlock screen, which shows a web page describing the upgrade and sells the
 * upgrade package through an order-and-payment flow. initData asks the presenter for the available
 * package and, for logged-in users, loads the page; the loading indicator clears only once both
 * the package info and the page are ready, coordinated through mIsWebLoading and a null check on
 * mPackageInfo. Tapping the unlock button opens a payment dialog whose callbacks create an order
 * or apply a promo code through the presenter. Presenter results return through updateData, which
 * dispatches on the bean type, and paid orders go through Pingpp, whose result arrives in
 * onActivityResult. A confirmed unlock posts an UnlockEvent and closes the screen.
 */
package com.telririo.future.shop.mvp.unlock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pingplusplus.android.Pingpp;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CheckOrderBean;
import com.telririo.commonlibrary.bean.DiscountBean;
import com.telririo.commonlibrary.bean.OrderPaymentBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ScrollWebView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.future.shop.R;
import com.telririo.future.shop.ShopCartApplication;
import com.telririo.future.shop.bean.PackageBean;
import com.telririo.future.shop.bean.UpgradeOrderParams;
import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.mvp.order.OrderPresenter;
import com.telririo.future.shop.widgets.PayUnlockDialog;

import org.greenrobot.eventbus.EventBus;

public class UnLockActivity extends BaseActivity<BaseBean, OrderPresenter> {

    /**
     * Passed through ConstantUtil.redirectUrlForWeb before it is loaded.
     */
    public static final String UPGRADE_URL = ConstantUtil. BASE_URL + "webview/upgrade/?_x_ui=app";

    private TextView mUnlockTv;

    private ScrollWebView mWebView;

    /**
     * Set when an order needs external payment, then sent in the checkOrder request after Pingpp
     * reports success.
     */
    private String mPaymentId;

    /**
     * True while the page is loading, and also decides whether the PackageBean result or
     * onPageFinished hides the loading indicator.
     */
    private boolean mIsWebLoading;

    /**
     * Stays null until a PackageBean result without errno -1 arrives.
     */
    private PackageBean.RsmBean mPackageInfo;

    /**
     * Pixel thresholds for fading in the header, computed in initData from dp values.
     */
    private int mDownHeight;
    private int mUpHeight;
    private int mHeight;
    /**
     * Cached header alpha, so repeated scroll events at fully hidden or fully shown skip redundant
     * updates.
     */
    private float mTitleAlpha;
    /**
     * Kept so DiscountBean results can reach the open dialog and so unlockSuccess can dismiss it.
     */
    private PayUnlockDialog dialog;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_unlock;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.webview);
        mUnlockTv = findViewById(R.id.tv_unlock);
        mHeaderLayout = findViewById(R.id.title_view);
        findViewById(R.id.iv_back_white).setOnClickListener(v -> finish());
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.unlock_title));
        option.setNeedNavigation(true);
        option.setLeftListener(v -> finish());
        setToolBar(option);
        StatusBarUtil.setStatusPadding(mHeaderLayout);
        // The header starts invisible, and the scroll listener fades it in.
        mHeaderLayout.setAlpha(0);
        mUnlockTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Each tap builds a fresh dialog and replaces the field.
            dialog = new PayUnlockDialog(this);
            dialog.setTotalAmount(mPackageInfo.getTotalAmount());
            dialog.setListener(new PayUnlockDialog.PayUnlockListener() {
                @Override
                public void createUpgradeOrder(UpgradeOrderParams params) {
                    // The upgrade package from the loaded package info is added to the dialog's
                    // params before the order is created.
                    params.setUpgradePackage(mPackageInfo.getUpgradePackage());
                    mPresenter.createUpgradeOrder(params);
                }

                @Override
                public void applyPromoCode(String promoCode) {
                    mPresenter.applyPromoCode(promoCode, mPackageInfo.getUpgradePackage());
                }
            });
            dialog.show();
        });
        // Built before initData runs, and the dialog callbacks read mPresenter only when invoked.
        mPresenter = new OrderPresenter(
                this,
                new ShopModel(ShopCartApplication
                        .getComponent()
                        .getMainStoreManager())
        );
        initWebView();
    }

    private void initWebView() {
        WebViewUtil.setSetting(mWebView, this);
        WebViewClient client = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The indicator is hidden here only if package info has already arrived; otherwise
                // the PackageBean branch of updateData hides it, because the flag is now false.
                mIsWebLoading = false;
                StatusBarUtil.setFullScreenStatusBarTextColor(UnLockActivity.this, false);
                if(mPackageInfo != null) {
                    hideLoading();
                    setShowData(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On error the flag is cleared and loading hidden, but setShowData is not called.
                mIsWebLoading = false;
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mIsWebLoading = true;
                showLoading( "");
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("jump url:" + url);
                // During a page load, navigation is left to the WebView; afterwards
                // InterceptUrlUtil decides whether to take over the URL.
                if (mIsWebLoading) {
                    return false;
                }
                return InterceptUrlUtil.shouldOverrideUrlLoading(UnLockActivity.this, view, url);
            }
        };
        mWebView.setWebViewClient(client);
        mWebView.setListener(new ScrollWebView.ScrollChangedListener() {
            @Override
            public void scrollChanged(int scrollY) {
                // Example at density 2: mDownHeight = 292 px, mHeight = 128, mUpHeight = 164.
                // scrollY 228 gives alpha (228 − 164) / 128 = 0.5, at least 292 gives 1, and 164
                // or less gives 0.
                if (scrollY >= mDownHeight) {
                    if (mTitleAlpha == 1) return;
                    mTitleAlpha = 1;
                }else if (scrollY > mUpHeight){
                    mTitleAlpha = 1.0f * (scrollY - mUpHeight) / mHeight;
                }else {
                    if (mTitleAlpha == 0) return;
                    mTitleAlpha = 0;
                }
                mHeaderLayout.setAlpha(mTitleAlpha);
                // The status bar text colour flag flips once the header is more than 75% opaque.
                StatusBarUtil.setFullScreenStatusBarTextColor(UnLockActivity.this, mTitleAlpha > 0.75);
            }
        });
    }

    @Override
    protected void initData() {
        mDownHeight = DensityUtil.dip2px(this, 146);
        mHeight = DensityUtil.dip2px(this, 64);
        // The fade therefore spans the 64 dp just before the 146 dp mark, from 82 dp upward.
        mUpHeight = mDownHeight - mHeight;
        getRequestData();
    }

    private void getRequestData() {
        // The package request always goes out, but the page is only loaded for logged-in users.
        mPresenter.getAvailablePackage();
        // When the user is not logged in, no page load is awaited, so the PackageBean result alone
        // ends the loading state.
        mIsWebLoading = UserManager.getInstance().isLogin();
        if (UserManager.getInstance().isLogin()) {
            String url = ConstantUtil.redirectUrlForWeb(UPGRADE_URL);
            LogUtil.i("url:" + url);
            mWebView.loadUrl(url, WebViewUtil.getCommonHeader());
        }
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
    protected void onDestroy() {
        // resetSample also runs in finish, so both the finish path and destruction reset it.
        ReportEnterManager.getInstance().resetSample();
        WebViewUtil.releaseWebView(mWebView);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading is hidden for every returned result, not only payment results.
        hideLoading();
        // Only results from Pingpp payment with RESULT_OK are processed, and their outcome is read
        // from the returned extras.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
                // On success the order is verified with the stored payment id, and its
                // CheckOrderBean reply completes the unlock in updateData. Result strings other
                // than the three handled here are only logged.
                switch (result) {
                    case "success":
                        ToastUtils.showOkToast(getString(R.string.unlock_success));
                        CheckOrderBean.CheckOrderParams params = new CheckOrderBean.CheckOrderParams();
                        params.setPayment_id(mPaymentId);
                        mPresenter.checkOrder(params);
                        break;
                    case "fail":
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.payment_failed, errorMsg));
                        break;
                    case "cancel":
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.payment_cancelled));
                        break;
                }
                LogUtil.i("result:" + result);
                LogUtil.i("errorMsg:" + errorMsg);
                LogUtil.i("extraMsg:" + extraMsg);
            }
        }
    }

    @Override
    public void updateData(BaseBean data) {
        // A single callback serves every presenter request, so the bean type identifies which
        // request answered.
        if(data instanceof OrderPaymentBean) {
            OrderPaymentBean orderPaymentBean = (OrderPaymentBean)data;
            // A missing rsm means order creation failed, so its error is shown.
            if(orderPaymentBean.getRsm() == null) {
                hideLoading();
                showError(orderPaymentBean.getErr(), null);
                return;
            }
            // Type 1 needs no external payment and unlocks at once; any other type hands its
            // charge data to Pingpp, which answers in onActivityResult.
            if(orderPaymentBean.getRsm().getType() != 1) {
                mPaymentId = orderPaymentBean.getRsm().getPayment_id();
                Pingpp.createPayment(this, orderPaymentBean.getRsm().getCharge().getData());
            } else {
                unlockSuccess();
            }
        } else if(data instanceof CheckOrderBean) {
            hideLoading();
            unlockSuccess();
        } else if (data instanceof PackageBean) {
            // errno -1 hides the unlock button, shows a dialog that cannot be cancelled and whose
            // confirm button closes the screen, and still posts an UnlockEvent.
            if (data.getErrno() == -1) {
                hideLoading();
                mUnlockTv.setVisibility(View.GONE);
                StandardDialog dialog = new StandardDialog(this);
                dialog.hideCancelBtn()
                        .setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm))
                        .setMessage(data.getErr())
                        .setConfirmClickListener(v -> {
                            dialog.dismiss();
                            finish();
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                EventBus.getDefault().post(new UnlockEvent());
            } else {
                mPackageInfo = ((PackageBean)data).getRsm();
                mUnlockTv.setText(getString(R.string.unlock_value, mPackageInfo.getTotalAmount()));
                // While the page is still loading, onPageFinished will hide loading instead,
                // because it now sees mPackageInfo set.
                if (!mIsWebLoading) {
                    hideLoading();
                    setShowData(true);
                }
            }
        } else if (data instanceof DiscountBean) {
            // Promo code results are dropped if the dialog is gone or dismissed.
            if(dialog != null && dialog.isShowing()) {
                dialog.handlePromoCode((DiscountBean) data);
            }
        }
    }

    private void unlockSuccess() {
        if(dialog != null) {
            dialog.dismiss();
        }
        EventBus.getDefault().post(new UnlockEvent());
        // The screen closes 100 ms after the event is posted, scheduled on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            finish();
        }, 100);
    }

    @Override
    public void onRetryRequest() {
        // Retry repeats both the package request and the page load.
        getRequestData();
    }

    @Override
    public void finish() {
        ReportEnterManager.getInstance().resetSample();
        super.finish();
    }

}
