/*
 * Supplies the discuss screen's objects: provideModel wraps a repository manager in a
 * CommunityModel, and providePresenter pairs that model with the activity given to the
 * constructor.
 */
package com.telririo.community.dagger.discuss;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;
import com.telririo.community.mvp.discuss.BaseDiscussActivity;
import com.telririo.community.mvp.discuss.DiscussPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscussModule {
  /**
   * Set once by the constructor, so the presenter always gets this activity, not whichever
   * activity is later passed to inject.
   */
  BaseDiscussActivity mActivity;

  public DiscussModule(BaseDiscussActivity activity) {
    this.mActivity = activity;
  }

  @Provides
  public DiscussPresenter providePresenter(CommunityModel mManager){
    return new DiscussPresenter(mActivity,mManager);
  }
  @Provides
  public CommunityModel provideModel(CommunityRepositoryManager mRepositoryManager) {
    return new CommunityModel(mRepositoryManager);
  }
}
