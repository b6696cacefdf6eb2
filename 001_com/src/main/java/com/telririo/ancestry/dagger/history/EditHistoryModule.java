/*
 * Supplies a HistoryEventPresenter tied to the EditHistoryActivity passed to the constructor.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.history.EditHistoryActivity;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;

import dagger.Provides;

@dagger.Module
public class EditHistoryModule {

    private EditHistoryActivity mActivity;

    public EditHistoryModule(EditHistoryActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public HistoryEventPresenter providePresenter(AncestryModel model) {
        return new HistoryEventPresenter(mActivity, model);
    }
}
