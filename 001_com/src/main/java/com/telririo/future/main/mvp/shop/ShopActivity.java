/*
 * Inflates the shop layout with no header or empty layout of its own. When started with a data URI
 * it sets fromPush, and finish then opens the main activity if the application reports at most one
 * alive activity, so closing this screen does not leave the app with nothing behind it.
 */
package com.telririo.future.main.mvp.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.main.R;

/**
 * 购买最外层
 */
public class ShopActivity extends BaseActivity {

    /**
     * Set only in onCreate and read only in finish; stays false for starts without intent data,
     * such as goToShop.
     */
    private boolean fromPush = false;

    /**
     * Starts without intent data, so finish never redirects for screens opened this way.
     */
    public static void goToShop(Context context) {
        Intent intent = new Intent(context, ShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            LogUtil.d("url = " + uri.toString());
            fromPush = true;
        }
    }

    @Override
    public void finish() {
        //页面都关掉了，去首页
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            // Runs before super.finish so the main activity is launched while this one still
            // exists.
            IntentUtil.gotoMainActivity(this);
        }

        super.finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void updateData(Object data) {

    }

}
