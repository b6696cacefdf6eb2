/*
 * Supplies the person screen's objects: provideModel wraps a repository manager in a
 * CommunityModel, and providePresenter pairs that model with the fragment given to the
 * constructor.
 */
package com.telririo.community.dagger.person;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;
import com.telririo.community.mvp.person.BasePersonFragment;
import com.telririo.community.mvp.person.PersonPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonModule {
  /**
   * Fixed at construction, so each presenter gets this fragment, not the instance later passed to
   * inject.
   */
  BasePersonFragment mFragment;

  public PersonModule(BasePersonFragment fragment) {
    this.mFragment = fragment;
  }

  @Provides
  public PersonPresenter providePresenter(CommunityModel mManager){
    return new PersonPresenter(mFragment,mManager);
  }
  @Provides
  public CommunityModel provideModel(CommunityRepositoryManager mRepositoryManager) {
    return new CommunityModel(mRepositoryManager);
  }
}
