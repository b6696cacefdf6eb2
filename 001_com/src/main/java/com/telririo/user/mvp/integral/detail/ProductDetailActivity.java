/*
 * Shows the detail screen for a redeemable product in one of two point modes, "checkin_point" or
 * "user_integral", chosen from launch extras or a deep-link URI. initData injects the presenter
 * and sends the detail request for that mode. The presenter's results come back through
 * updateData, which fills the banner, the price and stock text, the description images and the
 * exchange button. The button opens the order screen, shows a disabled shortfall state, or
 * requests an arrival reminder; the reminder's reply also comes back to updateData as a
 * CommonBean. A scroll listener fades the title bar in over a pixel range computed in initData.
 */
package com.telririo.user.mvp.integral.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.ProductDetailBean;
import com.telririo.user.bean.ProductInfoBean;
import com.telririo.user.dagger.integral.detail.DaggerProductDetailComponent;
import com.telririo.user.dagger.integral.detail.ProductDetailModule;
import com.telririo.user.loader.GlideImageLoader;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.order.OrderActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;
import java.util.Objects;

public class ProductDetailActivity extends BaseActivity<BaseBean, IntegralPresenter> {
    /**
     * Matched exactly against the message returned by an arrival-reminder request (identity 100)
     * to decide success, so it must stay identical to the server's text.
     */
    public static final String SUBSCRIBE_SUCCESS = "到货提醒订阅成功, 商品到货后我们会提醒您";
    private String mId;
    /**
     * The extra read in initData overwrites this initializer and can be null, which is why
     * initData falls back to "checkin_point" again.
     */
    private String mPointOption = "checkin_point";
    /**
     * Set only when the screen was opened from a URI; passed on to the order screen.
     */
    private boolean mFromPush;
    private LinearLayout mContentLl;
    private TextView mPriceOrStockTv;
    private TextView mIntegralChipTv;
    private TextView mProductInfoTitleTv;
    private TextView mShopDescTv;
    private Banner mCarouselBn;
    private TextView mExchangeTv;
    private TextView mTitleTv;
    private ViewGroup mTitleRl;
    private View mLineV;
    private View mDivideV;
    private View mShopDetailV;
    /**
     * mDownHeight, mHeight and mUpHeight are pixel scroll offsets set in initData: the title bar
     * is fully transparent up to mUpHeight and fully opaque from mDownHeight.
     */
    private int mDownHeight;
    private int mHeight;
    private int mUpHeight;
    /**
     * Last alpha applied to the title bar; -1 from initData acts as a sentinel that equals neither
     * 0 nor 1, so the first scroll event at either end is always applied.
     */
    private float mLastValue;

    /**
     * The "id" and "pointOption" extras are the keys initData reads back; a null pointOption ends
     * up as "checkin_point".
     */
    public static void gotoProductDetail(Context context, String id, String pointOption) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pointOption", pointOption);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initView() {
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mTitleRl = (ViewGroup) findViewById(R.id.rl_title);
        mLineV = findViewById(R.id.v_line);
        mCarouselBn = findViewById(R.id.bn_carousel);
        mProductInfoTitleTv = (TextView) findViewById(R.id.tv_product_info_title);
        mIntegralChipTv = (TextView) findViewById(R.id.tv_integral_chip);
        mPriceOrStockTv = (TextView) findViewById(R.id.tv_price_or_stock);
        mContentLl = findViewById(R.id.ll_content);
        mDivideV = findViewById(R.id.v_divide);
        mShopDetailV = findViewById(R.id.tv_shop_detail);
        mShopDescTv = findViewById(R.id.tv_shop_desc);
        mExchangeTv = findViewById(R.id.tv_exchange);
        ImageView backIv = findViewById(R.id.iv_back);
        backIv.setOnClickListener(v -> {
            finish();
        });
        NestedScrollView scrollView = findViewById(R.id.sv_product_info);
        // Maps scrollY to an alpha between 0 and 1. At density 2 the thresholds are 160, 100 and
        // 60 px, so scrollY 110 gives (110 - 60) / 100 = 0.5. Repeated events beyond either end
        // return early when the alpha is already 0 or 1.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float value;
            if (scrollY >= mDownHeight) {
                if (mLastValue == 1) {
                    return;
                }
                value = 1;
                mLastValue = value;
            } else if (scrollY > mUpHeight) {
                // Only reached when scrollY lies between mUpHeight and mDownHeight, so the result
                // stays inside 0 to 1.
                value = (scrollY - mUpHeight) * 1.0f / mHeight;
                mLastValue = value;
            } else {
                if (mLastValue == 0) {
                    return;
                }
                value = 0f;
                mLastValue = 0;
            }
            setTransparency(value);
        });
        // Applies the tracked value at once, so the bar's alpha is set before any scroll event
        // arrives.
        setTransparency(mLastValue);
        // Pads the title bar and the back button by the status bar height so they sit below it.
        StatusBarUtil.setStatusPadding(mTitleRl);
        StatusBarUtil.setStatusPadding(backIv);
    }

    @Override
    protected void initData() {
        // Injection must finish before the mPresenter calls further down; they would fail on a
        // null presenter otherwise.
        DaggerProductDetailComponent.builder()
                .productDetailModule(new ProductDetailModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mPointOption = intent.getStringExtra("pointOption");
        // A URI overrides the extras. Its "id" replaces mId, and "is_new" equal to "1" selects
        // "user_integral"; any other value or no value selects "checkin_point".
        Uri uri = getIntent().getData();
        if (null != uri) {
            LogUtil.d("url = " + uri.toString());
            mId = uri.getQueryParameter("id");
            String isNew = uri.getQueryParameter("is_new");
            if (isNew != null && "1".equals(isNew)) {
                mPointOption = "user_integral";
            } else {
                mPointOption = "checkin_point";
            }
            mFromPush = true;
        }
        if (mPointOption == null) mPointOption = "checkin_point";
        // The mode picks the endpoint: getIntegral for check-in points, getProductDetailNew
        // otherwise. onRetryRequest repeats the same choice.
        if ("checkin_point".equals(mPointOption)) {
            mPresenter.getIntegral(true, mId);
        } else {
            mPresenter.getProductDetailNew(true, mId, 1);
        }

        // Converted from dp so the fade range scales with screen density: it starts 30dp into the
        // scroll and ends 80dp in.
        mDownHeight = DensityUtil.dip2px(this, 80);
        mHeight = DensityUtil.dip2px(this, 50);
        mUpHeight = mDownHeight - mHeight;
        mLastValue = -1;

        // Makes the banner a square as wide as the screen. The cast requires the banner's parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCarouselBn.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        mCarouselBn.setLayoutParams(layoutParams);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        if (baseBean instanceof ProductDetailBean) {
            // Only when product_info is present are the banner, price and button filled;
            // description images and setShowData still run without it.
            ProductDetailBean.RsmBean rsm = ((ProductDetailBean) baseBean).getRsm();
            if (rsm.getProduct_info() != null) {
                ProductInfoBean info = rsm.getProduct_info();
                List<String> imgs = rsm.getProductCoverImagesList();
                if (!AppUtil.isCollectionEmpty(imgs)) {
                    initBanner(imgs);
                    // The first carousel image is saved as the product's cover image, so the order
                    // screen gets it through the bean.
                    info.setCoverImg(imgs.get(0));
                } else {
                    mCarouselBn.setVisibility(View.GONE);
                    // With no images the banner is removed and the chip row gets a 60dp top
                    // padding in its place.
                    findViewById(R.id.layout_integral_chip).setPadding(0, DensityUtil.dip2px(this, 60), 0, 0);
                }
                // The cached balance is refreshed before handleProductInfo runs, because in
                // "user_integral" mode that method compares the cached value with the price.
                // Changing this order would test against a stale balance.
                if (rsm.getUserIntegral() > 0 && UserManager.getInstance().getUserInfo() != null)
                    UserManager.getInstance().getUserInfo().setIntegral("" + rsm.getUserIntegral());
                ProductDetailBean.BalanceInfo balanceInfo = rsm.getBalance_info();
                handleProductInfo(info, rsm.isSubscribed(), balanceInfo);
            }
            if (!AppUtil.isCollectionEmpty(rsm.getProductDescImagesList())) {
                handleDesc(rsm.getProductDescImagesList());
            }
            setShowData(true);
        } else if (baseBean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) baseBean;
            boolean isSuccess = commonBean.isSuccess();
            // arrival reminder request: success is judged by the returned message
            if (commonBean.getIdentityID() == 100) {
                isSuccess = SUBSCRIBE_SUCCESS.equals(baseBean.err);
            }
            // A successful reminder locks the button in its registered state and removes the click
            // listener, so the request cannot be sent twice.
            if (isSuccess) {
                ToastUtils.showOkToast(baseBean.err);
                mExchangeTv.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_grey_not_click));
                mExchangeTv.setText(R.string.arrival_notice_registered);
                mExchangeTv.setOnClickListener(null);
            } else {
                ToastUtils.showWarnToast(baseBean.err);
            }
        }
    }

    /**
     * Adds one ImageView per URL at once, in list order, so the images keep their order however
     * their loads finish. Each bitmap is filled in asynchronously, and a failed load leaves its
     * empty view in place.
     */
    private void handleDesc(List<String> descImgs) {
        int padding = DensityUtil.dip2px(this, 15);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Usable width inside 15dp side padding; for example 1080 px at density 3 gives 1080 - 45
        // - 45 = 990.
        int chooseWidth = width - padding - padding;
        for (String imageUrl : descImgs) {
            ImageView imageView = new ImageView(this);
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int imageWidth = bitmap.getWidth();
                    int imageHeight = bitmap.getHeight();
                    float scale = (chooseWidth * 1.0f) / imageWidth;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // The height keeps the bitmap's aspect ratio at the usable width and adds 1 px
                    // for truncation and the bottom padding. A 660x1320 bitmap with width 990
                    // gives 1980 + 1 + 45 = 2026 px.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (chooseWidth * imageHeight * 1.0 / imageWidth) + 1 + padding);
                    imageView.setPadding(padding, 0, padding, padding);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageMatrix(matrix);
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
            mContentLl.addView(imageView);
        }
    }

    /**
     * isTelririo is 0 for checkin_point and 1 for user_integral. points_option is written back into
     * the bean so the order screen sees the same mode.
     */
    private void handleProductInfo(ProductInfoBean bean, boolean isNotifySubscribe, ProductDetailBean.BalanceInfo balanceInfo) {
        // Check-in mode shows the market price; the other mode shows the product's amount.
        int isTelririo = 0;
        if (Objects.equals(mPointOption, "checkin_point")) {
            isTelririo = 0;
            bean.setPoints_option("checkin_point");
        } else {
            isTelririo = 1;
            bean.setPoints_option("user_integral");
        }
        mProductInfoTitleTv.setText(bean.getTitle());
        if (isTelririo == 0) {
            handleIntegralAndStock(MathUitl.transformNum(bean.getIntegral()), bean.getStock(), bean.getMarket_price(), isTelririo);
        } else {
            handleIntegralAndStock(MathUitl.transformNum(bean.getIntegral()), bean.getStock(), bean.getAmount(), isTelririo);
        }
        mTitleTv.setText(bean.getTitle());
        mDivideV.setVisibility(View.VISIBLE);
        mShopDetailV.setVisibility(View.VISIBLE);
        // Without a description, the description text is hidden and the header gets padding on
        // top, bottom and left.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            mShopDescTv.setText(bean.getDescription());
        } else {
            int padding = DensityUtil.dip2px(this, 15);
            mShopDetailV.setPadding(padding, padding, 0, padding);
            mShopDescTv.setVisibility(View.GONE);
        }

        // In stock: the button depends on the balance. Without cached user info the balance counts
        // as 0, so any positive price shows the shortfall state. For example, needing 500 with 300
        // held gives the grey shortfall text.
        if (MathUitl.stringToInt(bean.getStock()) > 0) {
            int myIntegral = 0;
            if (UserManager.getInstance().getUserInfo() != null) {
                if (isTelririo == 0) {
                    myIntegral = UserManager.getInstance().getUserInfo().getCheckinPoint();
                } else {
                    myIntegral = MathUitl.stringToInt(UserManager.getInstance().getUserInfo().getIntegral());
                }
            }
            int needIntegral = MathUitl.stringToInt(bean.getIntegral());
            mExchangeTv.setVisibility(View.VISIBLE);
            if (myIntegral >= needIntegral) {
                mExchangeTv.setText(R.string.exchange_immediately);
                // Copied into an effectively final local so the click lambda can capture it; it is
                // stored on the bean before the order screen opens.
                int finalIntegral = myIntegral;
                mExchangeTv.setOnClickListener(v -> {
                    // Taps too close together are dropped, so two taps open only one order screen.
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    //立即兑换
                    bean.setMyIntegral(finalIntegral);
                    OrderActivity.gotoOrderActivity(ProductDetailActivity.this, bean, mFromPush, balanceInfo);
                });

                mExchangeTv.setBackgroundColor(getResources().getColor(isTelririo == 0 ? com.telririo.commonlibrary.R.color.color_purple : com.telririo.commonlibrary.R.color.theme_blue));

            } else {
                mExchangeTv.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_grey_not_click));
                mExchangeTv.setText(isTelririo == 0 ? R.string.chip_deficiency : R.string.integral_deficiency);
                mExchangeTv.setOnClickListener(null);
            }
        } else {
            //缺货
            if (isNotifySubscribe) {
                mExchangeTv.setVisibility(View.VISIBLE);
                mExchangeTv.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_grey_not_click));
                mExchangeTv.setText(R.string.arrival_notice_registered);
                mExchangeTv.setOnClickListener(null);
            } else {
                //通知我到货
                mExchangeTv.setVisibility(View.VISIBLE);
                mExchangeTv.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_report_result_yellow));
                mExchangeTv.setText(R.string.notice_arrival);
                mExchangeTv.setOnClickListener(v -> {
                    // The request is sent only while the button still shows the reminder text; the
                    // result then arrives in updateData as a CommonBean.
                    if (TextUtils.equals(getString(R.string.notice_arrival), mExchangeTv.getText().toString())) {
                        //通知到货
                        if (mPointOption.equals("checkin_point")) {
                            mPresenter.requestArrivalReminder(true, bean.getId());
                        } else {
                            mPresenter.requestArrivalReminderNew(true, bean.getId());
                        }
                    }
                });
            }
        }
    }


    /**
     * Builds the large-number price text for the chosen mode. isWeeg 0 is check-in mode: purple
     * text with a chip icon and a struck-through market price. Any other value is the stock count
     * and blue text, with the amount added when it is above zero.
     */
    private void handleIntegralAndStock(String integral, String stock, String price, int isWeeg) {
        // Each enlarged span starts at index 0 and covers the integral's length, so every format
        // string used here must begin with the integral.
        int integralLength = integral.length();
        SpannableString integralSpan;
        if (isWeeg == 0) {
            mIntegralChipTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_purple));
            mIntegralChipTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.telririo.commonlibrary.R.drawable.ic_gene_chip, 0);
            mIntegralChipTv.setCompoundDrawablePadding(DensityUtil.dip2px(this, 2));
            integralSpan = new SpannableString(getString(R.string.per_chip, integral));
            integralSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2Px(this, 22)), 0, integralLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mIntegralChipTv.setText(integralSpan);
            mPriceOrStockTv.setText(getString(R.string.market_price, price));
            // ORs in the strike-through flag, keeping the paint's other flags.
            mPriceOrStockTv.getPaint().setFlags(mPriceOrStockTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mPriceOrStockTv.setText(getString(R.string.product_stock_count, stock));
            mIntegralChipTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            double amount1 = MathUitl.stringToDouble(price);
            integralSpan = new SpannableString(getString(R.string.per_integral, integral));
            if (amount1 > 0.0) {
                // Replaces the plain text only when the amount is positive; a price that converts
                // to 0 keeps the format without an amount.
                integralSpan = new SpannableString(getString(R.string.per_integral_price, integral, MathUitl.transformNum(amount1)));
            }
            integralSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2Px(this, 22)), 0, integralLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (amount1 > 0.0) {
                // The second enlarged span starts 6 characters after the integral and covers the
                // formatted amount. With the integral "1200" it starts at index 10, so it depends
                // on the layout of the per_integral_price format.
                integralSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2Px(this, 22)), integralLength + 6, (integralLength + 6 + MathUitl.transformNum(amount1).length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mIntegralChipTv.setText(integralSpan);
        }
    }


    /**
     * An empty list returns before the image loader is set or the banner is started.
     */
    private void initBanner(List<String> images) {
        if (images.isEmpty())
            return;
        mCarouselBn.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mCarouselBn.setOffscreenPageLimit(4);
        mCarouselBn.setImages(images);
        //设置banner动画效果
        mCarouselBn.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mCarouselBn.isAutoPlay(true);
        //设置轮播时间
        mCarouselBn.setDelayTime(3000);
        //设置指示器位置
        mCarouselBn.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mCarouselBn.start();
    }

    /**
     * The divider line, the title bar and the title text fade together with the same alpha.
     */
    private void setTransparency(float value) {
        mLineV.setAlpha(value);
        mTitleRl.setAlpha(value);
        mTitleTv.setAlpha(value);
    }

    @Override
    public void finish() {
        // When this is the last live activity, for example one opened from a link, the main screen
        // is started first so that closing here does not leave the app.
        if (BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();
        if (Objects.equals(mPointOption, "checkin_point")) {
            mPresenter.getIntegral(true, mId);
        } else {
            mPresenter.getProductDetailNew(true, mId, 1);
        }
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        super.showError(msg, listener);
        finish();
    }
}
