/*
 * Opens a product detail screen, either from an explicit intent extra or from a deep-link URI, and
 * picks the fragment that shows the details. initData reads "id" and "promo_code" from the extras.
 * If the intent carries a data URI, that URI's query parameters replace both values and the launch
 * is marked as fromPush. It then adds ProductInfoFragment when ConstantUtil.isTelriRioProduct
 * accepts the id, otherwise OtherProductInfoFragment, passing id, flag and promo code. finish
 * reads the flag to decide whether to open the main activity first.
 */
package com.telririo.future.shop.mvp.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.shop.R;

/**
 * Describe: 商品详情
 */
public class ProductInfoActivity extends BaseActivity<BaseBean, ProductListPresenter> {


    /**
     * Set only in initData when the intent has a data URI, and read in finish.
     */
    private boolean fromPush = false;

    private String productId;
    private String promoCode;

    /**
     * Only "id" is set here, so the started screen has no promo code and, with no data URI,
     * fromPush stays false.
     */
    public static void gotoProductInfoActivity(Context context, String id) {

        Intent intent = new Intent(context, ProductInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A status bar colour only shows when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are adjusted before the colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(android.R.color.white));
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
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("id");
        promoCode = intent.getStringExtra("promo_code");
        Uri deepLinkUrl = intent.getData();
        // The URI's values replace the extras even when a parameter is absent, because
        // getQueryParameter then returns null; a link without "id" leaves productId null.
        if (deepLinkUrl != null) {
            LogUtil.d("url = " + deepLinkUrl.toString());
            fromPush = true;
            productId = deepLinkUrl.getQueryParameter("id");
            promoCode = deepLinkUrl.getQueryParameter("promo_code");
        }
        LogUtil.d("promo_code:" + promoCode);
        // If the container already holds a fragment, such as one the fragment manager restored
        // after recreation, nothing is added, so no second copy is stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Both branches commit with commitAllowingStateLoss, which does not throw if state was
        // already saved, but the add may then be lost on restore.
        if (ConstantUtil.isTelriRioProduct(productId)) {
            getSupportFragmentManager().
                    beginTransaction()
                    .add(R.id.container, ProductInfoFragment.getInstance(productId, fromPush, promoCode))
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().
                    beginTransaction()
                    .add(R.id.container, OtherProductInfoFragment.getInstance(productId, fromPush, promoCode))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    public void updateData(BaseBean baseBean) {

    }


    @Override
    public void finish() {
        // A screen opened from a link with at most one live activity reported opens the main
        // activity before finishing.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
