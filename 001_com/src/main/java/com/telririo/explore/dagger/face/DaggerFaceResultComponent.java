/*
 * Builds and injects the FacePresenter used by a FaceResultActivity. The caller obtains a Builder,
 * hands it a FaceResultModule and an ExploreComponent, and calls build. The component's inject
 * method fetches the repository manager from the ExploreComponent and passes it through the module
 * to make an ExploreModel. It then passes that model through the module to make a FacePresenter
 * and sets the presenter on the activity. Nothing is cached between calls, so every injection
 * creates a new model and presenter.
 */
package com.telririo.explore.dagger.face;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FacePresenter;
import com.telririo.explore.mvp.face.FaceResultActivity;

import dagger.internal.Preconditions;

public final class DaggerFaceResultComponent {
  private DaggerFaceResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceResultModule faceResultModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder faceResultModule(FaceResultModule faceResultModule) {
      // Null is refused here with a NullPointerException.
      this.faceResultModule = Preconditions.checkNotNull(faceResultModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public FaceResultComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(faceResultModule, FaceResultModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new FaceResultComponentImpl(faceResultModule, exploreComponent);
    }
  }

  private static final class FaceResultComponentImpl implements FaceResultComponent {
    private final FaceResultModule faceResultModule;

    private final ExploreComponent exploreComponent;

    private final FaceResultComponentImpl faceResultComponentImpl = this;

    private FaceResultComponentImpl(FaceResultModule faceResultModule,
        ExploreComponent exploreComponent) {
      this.faceResultModule = faceResultModule;
      this.exploreComponent = exploreComponent;
    }

    private ExploreModel exploreModel() {
      // Throws NullPointerException if getManager returns null, so the module never receives a
      // null manager.
      return FaceResultModule_ProvideModelFactory.provideModel(faceResultModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private FacePresenter facePresenter() {
      // A new model is made per call, so presenters never share one.
      return FaceResultModule_ProvidePresenterFactory.providePresenter(faceResultModule, exploreModel());
    }

    @Override
    public void inject(FaceResultActivity faceResultActivity) {
      injectFaceResultActivity(faceResultActivity);
    }

    private FaceResultActivity injectFaceResultActivity(FaceResultActivity instance) {
      // Puts the presenter into the activity's mPresenter member.
      BaseActivity_MembersInjector.injectMPresenter(instance, facePresenter());
      return instance;
    }
  }
}
