/*
 * Screen that only gives BaseActivity its layout and turns off the empty and head layouts; its
 * view, data and update hooks do nothing.
 */
package com.telririo.community.mvp;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.community.R;

public class CommunityActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_community;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }
}
