/*
 * Dagger module that holds the AppealActivity it was constructed with. Each presenter it provides
 * is bound to that activity, and each CommunityModel it provides wraps the repository manager the
 * component supplies.
 */
package com.telririo.community.dagger.appeal;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;
import com.telririo.community.mvp.appeal.AppealActivity;
import com.telririo.community.mvp.appeal.AppealPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AppealModule {
    /**
     * Set once in the constructor and passed into every presenter this module creates.
     */
    private AppealActivity mActivity;

    public AppealModule(AppealActivity appealActivity) {
        this.mActivity = appealActivity;
    }

    @Provides
    public AppealPresenter providePresenter(CommunityModel model) {
        return new AppealPresenter(mActivity,model);
    }

    @Provides
    public CommunityModel provideModel(CommunityRepositoryManager manager){
        return new CommunityModel(manager);
    }
}
