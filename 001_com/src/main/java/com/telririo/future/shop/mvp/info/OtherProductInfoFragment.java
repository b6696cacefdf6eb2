/*
 * Concrete product detail screen built on the base fragment. The factory stores the id, push flag
 * and promo code in arguments that the base reads in initData. updateData shows a server error as
 * a blocking dialog whose only button closes the activity. Otherwise it stores the product, fills
 * the carousel, price, titles and description, and either loads the detail web page or hides that
 * pane with its divider and pull tip. onRelease stops pane switching when there is no page to
 * switch to.
 */
package com.telririo.future.shop.mvp.info;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.future.shop.R;

public class OtherProductInfoFragment extends BaseInfoFragment {
    private TextView mProductPriceTv;
    private TextView mProductInfoTitleTv;
    private TextView mProductDescTv;

    public static BaseInfoFragment getInstance(String id, boolean fromPush, String promoCode) {
        BaseInfoFragment fragment = new OtherProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("fromPush", fromPush);
        bundle.putString("promo_code", promoCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_other_product_info;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_title_service);
        mProductPriceTv = mRoot.findViewById(R.id.tv_product_price);
        mProductInfoTitleTv = mRoot.findViewById(R.id.tv_product_info_title);
        mProductDescTv = mRoot.findViewById(R.id.tv_brief_introduction);
    }

    @Override
    public void updateData(ProductInfoShellBean bean) {
        // Any errno other than 1 is treated as an error; the dialog can't be dismissed by tapping
        // outside, and confirming finishes the activity.
        if (bean != null && bean.getErrno() != 1) {
            final StandardDialog dialog = new StandardDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(bean.getErr())
                    .hideCancelBtn()
                    .setConfirmClickListener(v -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();

                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }).show();
            return;
        }
        // A missing bean or empty rsm leaves the screen as it was, with mProductInfoBean still
        // null.
        if (bean == null || bean.getRsm() == null) {
            return;
        }
        // Storing the product here enables the base class buy button and the title reset on pane
        // switch.
        mProductInfoBean = bean.getRsm().getProduct_info();
        initBanner(mProductInfoBean.getProduct_images_list());
        showPrice(mProductInfoBean);
        mTitleTv.setText(mProductInfoBean.getTitle());
        mProductInfoTitleTv.setText(mProductInfoBean.getTitle());
        mProductDescTv.setText(mProductInfoBean.getDescription());
        //商品WebView
        if (!TextUtils.isEmpty(mProductInfoBean.getWebview_url())) {
            mReportWebView.loadUrl(mProductInfoBean.getWebview_url(), WebViewUtil.getCommonHeader());
        } else {
            // Without a URL the web pane and its pull prompt are hidden, and onRelease below then
            // ignores release gestures.
            mWebViewContainer.setVisibility(View.GONE);
            findViewById(R.id.divider).setVisibility(View.GONE);
            findViewById(R.id.tv_pull_tip).setVisibility(View.GONE);
        }
    }

    private void showPrice(ProductInfoShellBean.ProductInfoBean productInfoBean) {
        // The price is written only when there is no campaign rule list or no campaign end time;
        // otherwise the price view keeps its layout text.
        if (AppUtil.isCollectionEmpty(productInfoBean.getMarketing_campaign_rule()) ||
                productInfoBean.getMarketing_campaign_end_time() == null) {
            mProductPriceTv.setText("¥" + MathUitl.deleteDecimal(productInfoBean.getAmount()));
            if(!AppUtil.isCollectionEmpty(productInfoBean.getProduct_desc())){
                // The colour string comes from the first description entry; Color.parseColor
                // throws IllegalArgumentException if it can't parse it.
                mProductPriceTv.setTextColor(Color.parseColor(productInfoBean.getProduct_desc().get(0).getDesc_color()));
            }
        }
    }
    @Override
    public void onRelease(int action, float Y) {
        // Without a web URL there is no page pane to reveal, so release gestures never reach the
        // base swap logic.
        if (mProductInfoBean != null && TextUtils.isEmpty(mProductInfoBean.getWebview_url())) {
            return;
        }
        super.onRelease(action, Y);
    }
}
