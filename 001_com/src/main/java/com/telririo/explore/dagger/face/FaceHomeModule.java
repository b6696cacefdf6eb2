/*
 * Keeps one FaceHomeActivity and turns a repository manager into an ExploreModel, then turns that
 * model into a FacePresenter bound to the activity.
 */
package com.telririo.explore.dagger.face;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.face.FaceHomeActivity;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.Provides;

@dagger.Module
public class FaceHomeModule {

  /**
   * Assigned only by the constructor; every presenter built here receives this activity.
   */
  public FaceHomeActivity mActivity;
  public FaceHomeModule(FaceHomeActivity activity) {
    mActivity = activity;
  }

  @Provides
  public ExploreModel provideModel(ExploreRepositoryManager manager) {
    return new ExploreModel(manager);
  }

  @Provides
  public FacePresenter providePresenter(ExploreModel model) {
    return new FacePresenter(mActivity,model);
  }
}
