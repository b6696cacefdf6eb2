/*
 * Creates a fresh AncestryPresenter for the overview screen on each request, joining the fragment
 * supplied at construction with the model the component supplies.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.ancestry.AncestryPresenter;
import com.telririo.ancestry.mvp.ancestry.OverviewFragment;

import dagger.Provides;

@dagger.Module
public class OverviewModule {
    /**
     * Shared by every presenter this module makes.
     */
    OverviewFragment mFragment;

    public OverviewModule(OverviewFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public AncestryPresenter providePresenter(AncestryModel model) {
        return new AncestryPresenter(mFragment, model);
    }
}
