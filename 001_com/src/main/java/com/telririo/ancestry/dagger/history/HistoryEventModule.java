/*
 * Supplies the presenter and list adapter for HistoryEventActivity. Each presenter is bound to the
 * activity held since construction.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.adapter.HistoryEventListAdapter;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;

import dagger.Provides;

@dagger.Module
public class HistoryEventModule {

    private HistoryEventActivity mActivity;

    public HistoryEventModule(HistoryEventActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public HistoryEventPresenter providePresenter(AncestryModel model) {
        return new HistoryEventPresenter(mActivity, model);
    }

    @Provides
    public HistoryEventListAdapter provideAdatper() {
        return new HistoryEventListAdapter();
    }
}
