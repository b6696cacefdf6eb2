/*
 * Common base for the search tabs. Each subclass implements search(key), which the search activity
 * calls on every tab. This base turns off the head layout, turns on the empty layout, and leaves
 * the update hooks empty.
 */
package com.telririo.report.mvp.search;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.telririo.commonlibrary.BaseFragment;

public abstract class BaseSearchFragment extends BaseFragment {

    public abstract void search(String key);

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public LifecycleTransformer bindUntilEvent(Object event) {
        return null;
    }
}
