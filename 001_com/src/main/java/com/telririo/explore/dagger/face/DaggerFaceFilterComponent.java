/*
 * Wires a FaceFilterActivity to a FacePresenter. A caller takes a Builder, sets a FaceFilterModule
 * and an ExploreComponent, and calls build. On inject, the component pulls the repository manager
 * from the ExploreComponent, turns it into an ExploreModel and then a FacePresenter through the
 * module, and writes that presenter onto the activity. Nothing is cached, so each inject call
 * builds a new model and presenter.
 */
package com.telririo.explore.dagger.face;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FaceFilterActivity;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Preconditions;

public final class DaggerFaceFilterComponent {
  private DaggerFaceFilterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceFilterModule faceFilterModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder faceFilterModule(FaceFilterModule faceFilterModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.faceFilterModule = Preconditions.checkNotNull(faceFilterModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public FaceFilterComponent build() {
      // Both setters are required; if one was skipped, build throws IllegalStateException naming
      // the absent type.
      Preconditions.checkBuilderRequirement(faceFilterModule, FaceFilterModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new FaceFilterComponentImpl(faceFilterModule, exploreComponent);
    }
  }

  private static final class FaceFilterComponentImpl implements FaceFilterComponent {
    private final FaceFilterModule faceFilterModule;

    private final ExploreComponent exploreComponent;

    private final FaceFilterComponentImpl faceFilterComponentImpl = this;

    private FaceFilterComponentImpl(FaceFilterModule faceFilterModule,
        ExploreComponent exploreComponent) {
      this.faceFilterModule = faceFilterModule;
      this.exploreComponent = exploreComponent;
    }

    private ExploreModel exploreModel() {
      // If the ExploreComponent returns a null manager, a NullPointerException is thrown before
      // the module ever sees it.
      return FaceFilterModule_ProvideModelFactory.provideModel(faceFilterModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private FacePresenter facePresenter() {
      return FaceFilterModule_ProvidePresenterFactory.providePresenter(faceFilterModule, exploreModel());
    }

    @Override
    public void inject(FaceFilterActivity faceFilterActivity) {
      injectFaceFilterActivity(faceFilterActivity);
    }

    private FaceFilterActivity injectFaceFilterActivity(FaceFilterActivity instance) {
      // Stores the freshly built presenter in the activity's mPresenter member.
      BaseActivity_MembersInjector.injectMPresenter(instance, facePresenter());
      return instance;
    }
  }
}
