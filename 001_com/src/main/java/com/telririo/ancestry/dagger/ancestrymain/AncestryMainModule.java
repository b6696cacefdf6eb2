/*
 * Supplies each AncestryPresenter for the main activity, building it from the activity passed in
 * at construction and a model drawn from the parent component.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity;
import com.telririo.ancestry.mvp.ancestry.AncestryPresenter;

import dagger.Provides;

@dagger.Module
public class AncestryMainModule {
    /**
     * Kept so that every presenter made here is bound to this one activity.
     */
    AncestryMainActivity mActivity;

    public AncestryMainModule(AncestryMainActivity MainActivity) {
        mActivity = MainActivity;
    }

    @Provides
    public AncestryPresenter providePresenter(AncestryModel model) {
        return new AncestryPresenter(mActivity, model);
    }
}
