/*
 * Base for product detail screens that shows an image carousel and a scrollable info pane, with a
 * web page pane revealed by pulling past the bottom. initView wires the views, click handlers and
 * pane-switch listeners. initData injects the presenter through Dagger, reads the id, push flag
 * and promo code from the arguments, and requests the product; subclasses fill the views when the
 * data arrives. Scroll and release callbacks compute the title bar's alpha and keep it in
 * mLastValue, which setTransparence also applies to the service popup. That popup is scheduled 30
 * seconds after each resume while the shown flag is unset, cancelled on pause and dismissed on
 * destroy.
 */
package com.telririo.future.shop.mvp.info;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ReboundScrollView;
import com.telririo.future.shop.R;
import com.telririo.future.shop.ShopCartApplication;
import com.telririo.future.shop.dagger.info.DaggerProductInfoComponent;
import com.telririo.future.shop.dagger.info.ProductInfoModule;
import com.telririo.future.shop.loader.GlideImageLoader;
import com.telririo.future.shop.mvp.order.OrderActivity;
import com.telririo.future.shop.widgets.ReboundView;
import com.telririo.future.shop.widgets.ReboundWebView;
import com.telririo.future.shop.widgets.ServicePopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public abstract class BaseInfoFragment extends BaseFragment<ProductInfoShellBean, ProductInfoPresenter>
        implements ReboundScrollView.ReboundListener {
    /**
     * Read from the arguments in initData and reused by onRetryRequest to request the same product
     * again.
     */
    protected String mId;
    protected boolean mFromPush;
    protected String mPromoCode;

    protected ReboundScrollView mProductInfoSv;
    protected Banner mCarouselBn;

    protected ReboundView mWebViewContainer;
    protected ReboundWebView mReportWebView;

    /**
     * Pixel thresholds set in initData: title alpha is 0 at or below mUpHeight, 1 at or above
     * mDownHeight, and linear over the mHeight span between them.
     */
    protected int mDownHeight;
    protected int mUpHeight;
    protected int mHeight;

    protected TextView mTitleTv;
    protected ImageView mServiceIv;
    protected RelativeLayout mTitleRl;

    private ServicePopupWindow mPopupWindow;
    protected View mLineV;
    /**
     * Last alpha applied to the title bar, -1 after initData until a scroll or release sets it;
     * the popup takes this value when it opens.
     */
    protected float mLastValue;
    protected TextView mBuyNowProductTv;

    /**
     * Stays null until a subclass stores the loaded product, so handlers that read it check for
     * null first.
     */
    protected ProductInfoShellBean.ProductInfoBean mProductInfoBean;

    private ShowPopupWindowRunnable mRunnable;

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected void initView() {
        mBuyNowProductTv = mRoot.findViewById(R.id.tv_buy_now_product);
        mLineV = mRoot.findViewById(R.id.line_v);
        mTitleTv = mRoot.findViewById(R.id.tv_title);
        mServiceIv = mRoot.findViewById(R.id.iv_title_service);
        mCarouselBn = mRoot.findViewById(R.id.bn_carousel);
        // Example: a 1080 px wide screen gives about 607.7 px, plus 23 dp converted to pixels; the
        // sum is truncated to int when assigned.
        double height = DensityUtil.getScreenWidth(getContext()) * 0.5626666666666666
                + DensityUtil.dip2px(getContext(), 23);
        // The cast requires the carousel's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCarouselBn.getLayoutParams();
        params.height = (int) height;
        mCarouselBn.setLayoutParams(params);
        mTitleRl = mRoot.findViewById(R.id.rl_title);

        mBuyNowProductTv.setOnClickListener(v -> {
            if ("vivo".equalsIgnoreCase(AppUtil.getChannel(getActivity()))) {
                //vivo 版本如果没有登陆，就先登陆后才能购买产品
                if (!UserManager.getInstance().isLogin()) {
                    ToastUtils.showWarnToast(getString(R.string.please_login_account));
                    IntentUtil.gotoLogin(getActivity(), true);
                    return;
                }
            }
            // Before the product has loaded there is no id to order, so the click does nothing.
            if (mProductInfoBean == null) {
                return;
            }
            OrderActivity.gotoOrderActivity(getContext(), mProductInfoBean.getId(), mPromoCode);
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().finish());
        mServiceIv.setOnClickListener(v -> ServiceUtil.openServiceActivity(getContext(), ProductInfoActivity.class.getName(), "购买详情"));

        mProductInfoSv = mRoot.findViewById(R.id.sv_product_info);
        mWebViewContainer = mRoot.findViewById(R.id.webview_container);
        mReportWebView = mRoot.findViewById(R.id.webview_report);
        mProductInfoSv.setListener(this);

        // A pull of more than 150 dp on the web pane swaps back to the info pane, restores the
        // product title and sets the title bar to fully transparent, matching the top of the info
        // pane.
        mWebViewContainer.setListener(offset -> {
            if (offset > DensityUtil.dip2px(BaseApplication.getInstance(), 150)) {
                if (mProductInfoSv.getVisibility() == View.GONE) {
                    mWebViewContainer.setVisibility(View.GONE);
                    mProductInfoSv.setVisibility(View.VISIBLE);
                    if (mProductInfoBean != null) {
                        mTitleTv.setText(mProductInfoBean.getTitle());
                    }
                    mLastValue = 0;
                    setTransparence(mLastValue);
                }
            }
        });
        // The web view is configured before the first alpha is applied, so both panes are ready
        // before any scroll callback arrives.
        initWebView();
        setTransparence(mLastValue);
    }

    @Override
    protected void initData() {
        DaggerProductInfoComponent
                .builder()
                .productInfoModule(new ProductInfoModule(this))
                .shopCartComponent(ShopCartApplication.getComponent())
                .build()
                .inject(this);

        // Requires the arguments bundle set by the subclass factory, which always supplies these
        // three keys.
        Bundle arguments = getArguments();
        mId = arguments.getString("id");
        mFromPush = arguments.getBoolean("fromPush", false);
        mPromoCode = arguments.getString("promo_code");

        mPresenter.getProductList(arguments.getString("id"));

        mDownHeight = DensityUtil.dip2px(getContext(), 80);
        mHeight = DensityUtil.dip2px(getContext(), 50);
        // With 80 dp and 50 dp this makes 30 dp, so the title fades in over scroll positions from
        // 30 dp to 80 dp.
        mUpHeight = mDownHeight - mHeight;
        mLastValue = -1;
    }

    @Override
    protected void updateView() {
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mCarouselBn.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mCarouselBn.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed and the runnable dropped before the base teardown, so a pending
        // run cannot show a popup for a destroyed screen.
        if (mPopupWindow != null) {
            mPopupWindow.setDismiss();
            mPopupWindow = null;
            mRunnable = null;
        }

        super.onDestroy();
        mCarouselBn.releaseBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StateVariate.SERVICE_FLAG_SHOWED) {//如果用户没查看过
            // Only scheduled while no popup exists; the same runnable is reused, so the 30,000 ms
            // wait restarts on every resume.
            if (mPopupWindow == null) {
                if (mRunnable == null) {
                    mRunnable = new ShowPopupWindowRunnable();
                }
                //服务popupwindow
                mServiceIv.postDelayed(mRunnable, 30 * 1000);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRunnable != null) {
            // Removing the pending run on pause keeps the popup from appearing while the screen is
            // in the background; onResume posts it again.
            mServiceIv.removeCallbacks(mRunnable);
        }
    }

    protected void initBanner(List<String> images) {
        // An empty list leaves the carousel untouched; a single image gets 20 dp of side and
        // bottom padding.
        if (images.size() == 0) {
            return;
        }
        if (images.size() == 1) {
            mCarouselBn.setPadding(
                    DensityUtil.dip2px(getContext(), 20),
                    0,
                    DensityUtil.dip2px(getContext(), 20),
                    DensityUtil.dip2px(getContext(), 20)
            );
        }
        //设置图片加载器
        mCarouselBn.setImageLoader(new GlideImageLoader());
        //设置显示图片的 View 可以缓存的数量
        mCarouselBn.setOffscreenPageLimit(4);
        //设置图片集合
        mCarouselBn.setImages(images);
        //设置轮播效果
        mCarouselBn.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        mCarouselBn.isAutoPlay(true);
        //设置Banner的轮播时间间隔 3s
        mCarouselBn.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mCarouselBn.setIndicatorGravity(6);
        //开始调用的方法，启动轮播
        mCarouselBn.start();
    }

    /**
     * Applies one alpha to the divider line, title bar, title text, service icon and, if open, the
     * popup, so they fade together.
     */
    protected void setTransparence(float alpha) {
        mLineV.setAlpha(alpha);
        mTitleRl.setAlpha(alpha);
        mTitleTv.setAlpha(alpha);
        mServiceIv.setAlpha(alpha);
        if (mPopupWindow != null) {
            mPopupWindow.setAlpha(alpha);
        }
    }

    @Override
    public void onRelease(int action, float Y) {
        LogUtil.d("onScrollEvent action Y=" + Y);
        if (action == MotionEvent.ACTION_UP) {//手指离开屏幕
            if (DensityUtil.px2dip(getContext(), Y) < -150) {
                if (mWebViewContainer.getVisibility() == View.GONE) {
                    mProductInfoSv.setVisibility(View.GONE);
                    mWebViewContainer.setVisibility(View.VISIBLE);
                    mLastValue = 1;
                    setTransparence(mLastValue);
                }
            } else if (Y >= 0) {
                mLastValue = 0;
                setTransparence(mLastValue);
            }
        }

    }

    @Override
    public void onScroll(float Y) {
        LogUtil.d("onScrollEvent Y=" + Y);
        if (mProductInfoSv.getVisibility() == View.VISIBLE) {
            if (Y >= mDownHeight) {
                mLastValue = 1;
            } else if (Y <= mUpHeight) {
                mLastValue = 0;
            } else {
                mLastValue = (Y - mUpHeight) * 1.0f / mHeight;
            }
            setTransparence(mLastValue);
        }
    }

    /**
     * Routes link clicks through the shared URL interceptor and lets the web view's scroll
     * position decide when its container may be pulled.
     */
    private void initWebView() {
        mReportWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtil.i("onPageFinished url:" + s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (getContext() == null) {
                    // With the fragment detached there is no context for the interceptor, so the
                    // web view loads the URL itself.
                    return false;
                }
                LogUtil.i("将要跳转url:" + url);
                return InterceptUrlUtil.shouldOverrideUrlLoading(getContext(), webView, url);
            }
        });
        WebViewUtil.setSetting(mReportWebView, getContext());
        mReportWebView.setOnScrollChangeListener(new ReboundWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd() {

                mWebViewContainer.setCanPullDown(true);
            }

            @Override
            public void onPageTop() {

                mWebViewContainer.setCanPullUp(true);
            }

            @Override
            public void onScrollChanged() {
                mWebViewContainer.setCanPullDown(false);
                mWebViewContainer.setCanPullUp(false);

            }
        });
        // Enabled before any scroll callback so the container reacts while the page still sits at
        // its top.
        mWebViewContainer.setCanPullUp(true);
    }


    @Override
    public void onRetryRequest() {
        mPresenter.getProductList(mId);
    }

    private void showPopupWindow() {
        // Skipped when the fragment is hidden or detached, or the title view is missing; the popup
        // is built once with the current title text and reused afterward.
        if (!isVisible()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (mTitleTv == null) {
            return;
        }
        if (mPopupWindow == null) {
            mPopupWindow = new ServicePopupWindow(getContext(), mTitleTv.getText().toString());
        }
        mPopupWindow.showPopupWindow(mServiceIv, false, true);
        // Matches the popup to the title bar's current transparency.
        mPopupWindow.setAlpha(mLastValue);
    }

    public class ShowPopupWindowRunnable implements Runnable {
        @Override
        public void run() {
            // Checked again at run time because the flag may be set during the 30 second wait.
            if (StateVariate.SERVICE_FLAG_SHOWED) {
                return;
            }
            showPopupWindow();
        }
    }

}
