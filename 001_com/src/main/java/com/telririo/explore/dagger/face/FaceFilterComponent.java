/*
 * Declares the per-activity graph for FaceFilterActivity: its bindings come from FaceFilterModule,
 * and the repository manager comes from ExploreComponent.
 */
package com.telririo.explore.dagger.face;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.face.FaceFilterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class, modules = FaceFilterModule.class)
public interface FaceFilterComponent {
  void inject(FaceFilterActivity activity);
}
