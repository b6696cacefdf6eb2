/*
 * Provides bindings for SampleActivity: a MainModel around the repository manager, and a
 * HomePresenter built from that model and the activity kept at construction.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.home.HomePresenter;
import com.telririo.future.main.mvp.home.sample.SampleActivity;

import dagger.Provides;

@dagger.Module
public class SampleModule {
  private SampleActivity mActivity;

  public SampleModule(SampleActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public HomePresenter providePresenter(MainModel model) {
    // Passes the held activity, not a fragment, as the presenter's first argument. Each call
    // creates a new presenter.
    return new HomePresenter(mActivity, model);
  }

  @Provides
  public MainModel provideHomeModel(MainRepositoryManager manager) {
    return new MainModel(manager);
  }
}
