/*
 * Base for the group screens: initData builds a Dagger group component from a GroupModule for this
 * activity plus the application's shared component and injects into the activity. Subclasses call
 * super.initData() first, so injection has run before they use mPresenter.
 */
package com.telririo.community.mvp.group;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.community.CommunityApplication;
import com.telririo.community.dagger.group.DaggerGroupComponent;
import com.telririo.community.dagger.group.GroupModule;

public abstract class BaseGroupActivity extends BaseActivity<BaseBean, GroupPresenter> {
  @Override protected void initData() {
    DaggerGroupComponent.builder()
        .groupModule(new GroupModule(this))
        .communityComponent(CommunityApplication.getComponent())
        .build()
        .inject(this);
  }

  @Override protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override protected boolean isNeedHeadLayout() {
    return true;
  }

  @Override protected boolean needStatusPadding() {
    return true;
  }
}
