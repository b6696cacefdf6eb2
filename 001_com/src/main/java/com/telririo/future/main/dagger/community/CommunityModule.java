/*
 * Supplies the community screen's objects: a MainModel built on the repository manager, a
 * presenter tied to the fragment given at construction, and a PostAdapter. None of the provide
 * methods carries a scope annotation, so each request for any of them builds a new instance.
 */
package com.telririo.future.main.dagger.community;

import com.telririo.community.adapter.PostAdapter;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.community.CommunityFragment;
import com.telririo.future.main.mvp.community.CommunityFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class CommunityModule {
    /**
     * Captured once in the constructor and handed to every presenter this module creates, so one
     * module serves one fragment.
     */
    private CommunityFragment mFragment;

    public CommunityModule(CommunityFragment fragment) {
        mFragment = fragment;
    }


    @Provides
    public CommunityFragmentPresenter provideCommunityPresenter(MainModel mainModel) {
        return new CommunityFragmentPresenter(mFragment, mainModel);
    }


    @Provides
    public MainModel provideCommunityModel(MainRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }

    @Provides
    public PostAdapter provideAdapter() {
        return new PostAdapter();
    }
}
