/*
 * Base for this module's list fragments. Before the inherited initData runs, it builds a Dagger
 * component from the application-wide component and a ListFragModule bound to this fragment, then
 * injects this fragment.
 */
package com.telririo.unscramble.mvp.list;

import com.telririo.commonlibrary.BaseListFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.dagger.list.DaggerListFragComponent;
import com.telririo.unscramble.dagger.list.ListFragModule;

public abstract class BaseUnscrambleListFragment
    extends BaseListFragment<BaseBean, ListFragPresenter> {

  @Override
  protected void initData() {
    DaggerListFragComponent.builder()
        .listFragModule(new ListFragModule(this))
        .unscrambleComponent(UnscrambleApplication.getComponent())
        .build()
        .inject(this);

    // The inherited setup runs only after injection, so anything it reads from injected fields is
    // already set.
    super.initData();
  }
}
