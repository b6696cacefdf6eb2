/*
 * Full-screen bottom dialog that shows a product's price and detail images and offers a buy
 * button. Data arrives either as a JSON string through setProductInfo, which marks the call as
 * coming from a web page, or as a ready bean through setProductInfoBean. Both go through
 * handleData, which stores the source link, fills the price and adds one image view per URL. The
 * buy button reports a purchase click for non-web callers. It then opens the WeChat mini program
 * when a mini-program path exists and WeChat is installed, and otherwise loads the product's
 * source link.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.bean.GNCProductDetailBean;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.MathUitl;

import java.util.List;

public class GNCProductDetailDialog extends BaseBtmDialog {

    private TextView productPriceTv;
    private LinearLayout contentLl;
    private EmptyLayout emptyLayout;
    private GNCProductDetailBean detailBean;
    /**
     * Only setProductInfo sets this to true, and nothing resets it, so it stays true for the rest
     * of the dialog's life.
     */
    private boolean isWebView;
    /**
     * Copied from the bean's link in handleData; when it is null or empty, the fallback path opens
     * nothing.
     */
    private String sourceLink;

    public GNCProductDetailDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    public GNCProductDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_gnc_product_detail;
    }

    @Override
    public void initView(View root) {
        productPriceTv = root.findViewById(R.id.tv_product_price);
        contentLl = root.findViewById(R.id.ll_content);
        emptyLayout = root.findViewById(R.id.el_empty);

        root.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btn_goto_buy).setOnClickListener(v -> {
            // Taps made before any data is set are ignored.
            if (detailBean != null) {
                // click behaviour is reported here only when not opened from a web page
                if (!isWebView) {
                    ClickBehaviorManager.getINSTANCE().addClickBehavior(
                            "purchase",
                            "gnc4u",
                            detailBean.getId(),
                            null, null, null);
                }
                // The mini program is tried only when the bean carries a path; when it has none,
                // or WeChat is not installed, the flow falls back to the source link.
                if (!TextUtils.isEmpty(detailBean.getWxappLink())) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");
                    boolean wxAppInstalled = wxapi.isWXAppInstalled();
                    if (wxAppInstalled) {
                        String weChatOriginId = "YOUR_MINI_PROGRAM_ORIGIN_ID";
                        String path = detailBean.getWxappLink();
                        IntentUtil.gotoWXMiniProgram(weChatOriginId, path, wxapi);
                    } else {
                        if (!TextUtils.isEmpty(sourceLink)) {
                            InterceptUrlUtil.handleUrlLoading(sourceLink, mContext);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(sourceLink)) {
                        InterceptUrlUtil.handleUrlLoading(sourceLink, mContext);
                    }
                }
            }
        });
        mFullScreen = true;
    }

    /**
     * Parses productInfo into a bean with Gson. Malformed JSON makes fromJson throw, and a null
     * result leaves the views unchanged.
     */
    public GNCProductDetailDialog setProductInfo(String productInfo) {
        Gson gson = new Gson();
        this.detailBean = gson.fromJson(productInfo, GNCProductDetailBean.class);
        this.isWebView = true;
        handleData();
        return this;
    }

    /**
     * Leaves isWebView as it was, so buy clicks are reported unless setProductInfo ran earlier.
     */
    public GNCProductDetailDialog setProductInfoBean(GNCProductDetailBean productDetailBean) {
        this.detailBean = productDetailBean;
        handleData();
        return this;
    }

    /**
     * Writes to views found in initView, so both setters must be called after initView has run.
     */
    private void handleData() {
        if (detailBean != null) {
            sourceLink = detailBean.getLink();
            String price = MathUitl.deleteDecimalPoint(detailBean.getPrice());
            // The formatted price is compared with "0". A match shows the empty-price text instead
            // of a zero price; any other value fills the product_price format string.
            if (TextUtils.equals(price, "0")) {
                productPriceTv.setText(mContext.getString(R.string.price_empty));
            } else {
                productPriceTv.setText(mContext.getString(R.string.product_price, price));
            }
            handleImage(detailBean.getImgList());
        }
    }

    /**
     * Images are appended to contentLl without clearing it, so setting data twice shows both sets.
     * Each one is a full-width, wrap-height ImageView that Glide loads with fitCenter.
     */
    private void handleImage(List<String> imgList) {
        if (!AppUtil.isCollectionEmpty(imgList)) {
            for (String s : imgList) {
                ImageView imageView = new ImageView(mContext);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                contentLl.addView(imageView);
                RequestOptions options = new RequestOptions()
                        .fitCenter();
                Glide.with(mContext)
                        .setDefaultRequestOptions(options)
                        .load(s).into(imageView);
            }
        } else {
            // A null or empty list switches the empty layout to its no-data state with the
            // no-product-info text.
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
            emptyLayout.setCurStatusText(mContext.getString(R.string.no_product_info));
            // The listener consumes nothing, so the empty layout's own touch handling still runs.
            emptyLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }
}
