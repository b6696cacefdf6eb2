/*
 * Shows one product's details in a fragment whose views are bound in initView and filled when
 * updateData receives the server response. updateData checks the error code first; on an error it
 * shows a blocking dialog that closes the host activity. Otherwise it fills the banner, price,
 * titles, description image, service-flow image and a report web view. showPrice switches between
 * a plain price and a campaign layout with a struck-through original price, discount tips and a
 * countdown. Banner autoplay starts in onStart, stops in onStop, and the banner is released in
 * onDestroy.
 */
package com.telririo.future.shop.mvp.info;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.SpannableStringUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.future.shop.R;
import com.telririo.future.shop.adapter.ProductDiscountTipAdapter;
import com.telririo.future.shop.widgets.TimerTextView;

import java.util.List;
import java.util.Objects;

/**
 * Describe: 商品详情
 */
public class ProductInfoFragment extends BaseInfoFragment {

    TextView mProductInfoTitleTv;

    TextView mProductPriceTv;
    TextView mOriginalPriceTv;
    SuperRecyclerView mDiscountListSrcv;
    TextView mLeaveTimeTv;
    TimerTextView mTimeCountTtv;
    View mPurchaseRl;
    ImageView mProductDescIV;
    ImageView mServiceFlowIv;

    /**
     * Arguments use the keys "id", "fromPush" and "promo_code", matching the values the activity
     * passes. Arguments set on a fragment are kept by Android across recreation, unlike
     * constructor parameters.
     */
    public static BaseInfoFragment getInstance(String id, boolean fromPush, String promoCode) {
        BaseInfoFragment fragment = new ProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("fromPush", fromPush);
        bundle.putString("promo_code", promoCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_product_info;
    }

    @Override
    protected void initView() {
        // The lookups below read from mRoot, so the superclass setup runs first.
        super.initView();
        mProductInfoTitleTv = mRoot.findViewById(R.id.tv_product_info_title);
        mProductPriceTv = (TextView) mRoot.findViewById(R.id.tv_product_price);
        mOriginalPriceTv = (TextView) mRoot.findViewById(R.id.tv_original_price);
        mDiscountListSrcv = (SuperRecyclerView) mRoot.findViewById(R.id.srcv_discount_list);
        mLeaveTimeTv = (TextView) mRoot.findViewById(R.id.tv_leave_time);
        mTimeCountTtv = (TimerTextView) mRoot.findViewById(R.id.ttv_time_count);
        mPurchaseRl = mRoot.findViewById(R.id.purchase_rl);
        mProductDescIV = mRoot.findViewById(R.id.iv_product_desc);
        mServiceFlowIv = mRoot.findViewById(R.id.iv_service_flow);
        //图片宽为屏幕宽度减去32dp，高按325:99的比例计算
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) mProductDescIV.getLayoutParams();
        // For example, a 1080px-wide screen at density 3 gives 1080 - 96 = 984px wide and 984 * 99
        // / 325 ≈ 299.7, truncated to 299px high; the 99.00D literal keeps the division from being
        // integer division.
        linearParams.width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 32);
        linearParams.height = (int) (linearParams.width * 99.00D / 325);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; onStop pauses it and onDestroy
        // releases the banner.
        mCarouselBn.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mCarouselBn.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCarouselBn.releaseBanner();
    }


    @Override
    public void updateData(ProductInfoShellBean productInfoShellBean) {

        // Any errno other than 1 is treated as a failure. The dialog cannot be closed by tapping
        // outside it and has no cancel button, so confirming it dismisses the dialog and finishes
        // the host activity. The return keeps stale or partial data off the screen.
        if (productInfoShellBean != null && productInfoShellBean.getErrno() != 1) {
            StandardDialog standardDialog = new StandardDialog(getContext());
            standardDialog.setCanceledOnTouchOutside(false);
            standardDialog.setMessage(productInfoShellBean.getErr())
                    .hideCancelBtn()
                    .setConfirmClickListener(v -> {
                        if (standardDialog != null && standardDialog.isShowing()) {
                            standardDialog.dismiss();
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    })
                    .show();
            return;
        }

        // A null response or a missing rsm leaves the views unchanged.
        if (productInfoShellBean == null || productInfoShellBean.getRsm() == null) {
            return;
        }
        // Stored in a field rather than a local so other members of the fragment can use the
        // current product.
        mProductInfoBean = productInfoShellBean.getRsm().getProduct_info();
        // The service view is hidden only for product id "179".
        if("179".equals(mProductInfoBean.getId())){
            mRoot.findViewById(R.id.show_service_v).setVisibility(View.GONE);
        }

        initBanner(mProductInfoBean.getProduct_images_list());
        showPrice(mProductInfoBean);
        mTitleTv.setText(mProductInfoBean.getTitle());
        mProductInfoTitleTv.setText(mProductInfoBean.getTitle());
        // centerInside scales the image down to fit the view without cropping and never scales it
        // up.
        RequestOptions sharedOpt = new RequestOptions()
                .centerInside();
        Glide.with(getContext()).load(mProductInfoBean.getProductDescriptionImgUrl()).apply(sharedOpt).into(mProductDescIV);
        // Objects.equals tolerates a null id, which then falls through to the standard image; ids
        // "13" and "76" each get their own drawable.
        if (Objects.equals(mProductInfoBean.getId(), "13")) {
            mServiceFlowIv.setImageResource(R.drawable.ic_service_flow_wgs1);
        } else if (Objects.equals(mProductInfoBean.getId(), "76")) {
            mServiceFlowIv.setImageResource(R.drawable.ic_service_flow_wgs2);
        } else {
            mServiceFlowIv.setImageResource(R.drawable.ic_service_flow_standard);
        }
        initIntroductionItem(mProductInfoBean.getProduct_desc());
        //商品报告示例
        if (TextUtils.isEmpty(mProductInfoBean.getWebview_url())) {
            mReportWebView.loadUrl(ConstantUtil.DEMO_REPORT_URL + "&productId=" + mProductInfoBean.getId()
                    , WebViewUtil.getCommonHeader());
        } else {
            mReportWebView.loadUrl(mProductInfoBean.getWebview_url(), WebViewUtil.getCommonHeader());
        }
    }

    private void showPrice(ProductInfoShellBean.ProductInfoBean productInfoBean) {
        String price = MathUitl.transformNum(productInfoBean.getAmount());
        // The campaign layout needs both a non-empty rule list and an end time. Rules with a null
        // end time still get the plain price branch.
        if (!AppUtil.isCollectionEmpty(productInfoBean.getMarketing_campaign_rule())
                && productInfoBean.getMarketing_campaign_end_time() != null) {
            mProductPriceTv.setVisibility(View.GONE);
            mPurchaseRl.setVisibility(View.VISIBLE);
            mOriginalPriceTv.setText(getString(com.telririo.commonlibrary.R.string.original_price_with_symbol) + price);
            // The strike-through is added to the existing paint flags rather than replacing
            // them.
            mOriginalPriceTv.getPaint().setFlags(mOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ProductDiscountTipAdapter productDiscountTipAdapter = new ProductDiscountTipAdapter(getResources().getColor(com.telririo.commonlibrary.R.color.white));
            mDiscountListSrcv.setLayoutManager(new WrappedLinearLayoutManager(BaseApplication.getInstance()));
            mDiscountListSrcv.setAdapter(productDiscountTipAdapter);
            // The discount tips are built from the campaign rules and the amount as a string, in
            // white.
            productDiscountTipAdapter.addData(SpannableStringUtil.getMarketCampaignData(productInfoBean.marketing_campaign_rule, String.valueOf(productInfoBean.getAmount()), com.telririo.commonlibrary.R.color.white));
            mTimeCountTtv.setVisibility(View.VISIBLE);
            // The timer view is always made visible in this branch, while the "time left" label
            // follows calculateLeaveTime's return value.
            boolean shouldShowTime = mTimeCountTtv.calculateLeaveTime(productInfoBean.marketing_campaign_end_time, getResources().getColor(com.telririo.commonlibrary.R.color.theme_black_1), "");
            mLeaveTimeTv.setVisibility(shouldShowTime ? View.VISIBLE : View.GONE);
            mBuyNowProductTv.setBackgroundResource(com.telririo.commonlibrary.R.color.theme_red);
            mBuyNowProductTv.setText(getString(com.telririo.commonlibrary.R.string.snap_up_immediately));
        } else {
            // The plain price takes the colour of the first product_desc entry, which must be a
            // string Color.parseColor accepts, such as "#RRGGBB".
            mProductPriceTv.setText("¥" + price);
            if (!AppUtil.isCollectionEmpty(productInfoBean.getProduct_desc())) {
                mProductPriceTv.setTextColor(Color.parseColor(productInfoBean.getProduct_desc().get(0).getDesc_color()));
            }
        }
    }

    @Override
    public void onRetryRequest() {
        // Retrying repeats the same fetch with the stored product id.
        mPresenter.getProductList(mId);
    }

    private void initIntroductionItem(List<ProductInfoShellBean.ProductDescBean> itemList) {
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

}
