/*
 * Supplies a HistoryEventPresenter bound to the AllHistoryEventActivity given at construction.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.history.AllHistoryEventActivity;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;

import dagger.Provides;

@dagger.Module
public class AllHistoryEventModule {

    private AllHistoryEventActivity mActivity;

    public AllHistoryEventModule(AllHistoryEventActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public HistoryEventPresenter providePresenter(AncestryModel model) {
        return new HistoryEventPresenter(mActivity, model);
    }
}
