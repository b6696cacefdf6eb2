/*
 * Provides bindings for the info-flow fragment: a MainModel around the repository manager, and a
 * HomePresenter that joins the model to the fragment given at construction.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.home.HomePresenter;
import com.telririo.future.main.mvp.home.InfoFlowFragment;

import dagger.Provides;

@dagger.Module
public class InfoFlowModule {
    private InfoFlowFragment mFragment;

    public InfoFlowModule(InfoFlowFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public HomePresenter provideHomePresenter(MainModel model) {
        // The presenter type here is HomePresenter, built with the info-flow fragment as its first
        // argument. Each call makes a new presenter.
        return new HomePresenter(mFragment, model);
    }

    @Provides
    public MainModel provideHomeModel(MainRepositoryManager manager) {
        return new MainModel(manager);
    }
}
