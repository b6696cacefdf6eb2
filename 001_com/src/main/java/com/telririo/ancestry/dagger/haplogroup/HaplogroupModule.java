/*
 * Supplies the presenter and adapter for the haplogroup distribution screen. Every presenter it
 * makes is tied to the fragment given to the constructor.
 */
package com.telririo.ancestry.dagger.haplogroup;

import com.telririo.ancestry.adapter.HaplogroupAdapter;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionFragment;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionPresenter;

import dagger.Provides;

@dagger.Module
public class HaplogroupModule {

    /**
     * Set once in the constructor and passed to every presenter this module creates.
     */
    private HaplogroupDistributionFragment mFragment;

    public HaplogroupModule(HaplogroupDistributionFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public HaplogroupDistributionPresenter providePresenter(AncestryModel model) {
        return new HaplogroupDistributionPresenter(mFragment, model);
    }

    @Provides
    public HaplogroupAdapter provideAdapter() {
        return new HaplogroupAdapter();
    }
}
