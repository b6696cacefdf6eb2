/*
 * Declares the per-activity graph for FaceLocateActivity, with bindings from FaceLocateModule and
 * the repository manager supplied by ExploreComponent.
 */
package com.telririo.explore.dagger.face;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.face.FaceLocateActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class, modules = FaceLocateModule.class)
public interface FaceLocateComponent {
  void inject(FaceLocateActivity activity);
}
