/*
 * Supplies the group screen's objects: provideModel wraps a repository manager in a
 * CommunityModel, and providePresenter combines that model with the activity given to the
 * constructor.
 */
package com.telririo.community.dagger.group;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;
import com.telririo.community.mvp.group.BaseGroupActivity;
import com.telririo.community.mvp.group.GroupPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupModule {
  /**
   * Fixed at construction, so the presenter receives this activity, not the instance later passed
   * to inject.
   */
  BaseGroupActivity mActivity;

  public GroupModule(BaseGroupActivity activity) {
    this.mActivity = activity;
  }

  @Provides
  public GroupPresenter providePresenter(CommunityModel mManager){
    return new GroupPresenter(mActivity,mManager);
  }
  @Provides
  public CommunityModel provideModel(CommunityRepositoryManager mRepositoryManager) {
    return new CommunityModel(mRepositoryManager);
  }
}
