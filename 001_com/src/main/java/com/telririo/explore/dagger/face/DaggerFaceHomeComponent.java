/*
 * Supplies a FaceHomeActivity with its FacePresenter. The Builder collects a FaceHomeModule and an
 * ExploreComponent, and build checks that both are present. On inject, the component asks the
 * ExploreComponent for the repository manager and lets the module wrap it in an ExploreModel, then
 * wrap that in a FacePresenter. The presenter is then assigned to the activity. Every inject call
 * creates its own model and presenter, since none is kept.
 */
package com.telririo.explore.dagger.face;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FaceHomeActivity;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Preconditions;

public final class DaggerFaceHomeComponent {
  private DaggerFaceHomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceHomeModule faceHomeModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder faceHomeModule(FaceHomeModule faceHomeModule) {
      // Passing null fails immediately with a NullPointerException.
      this.faceHomeModule = Preconditions.checkNotNull(faceHomeModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public FaceHomeComponent build() {
      // Calling build before both setters have run throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(faceHomeModule, FaceHomeModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new FaceHomeComponentImpl(faceHomeModule, exploreComponent);
    }
  }

  private static final class FaceHomeComponentImpl implements FaceHomeComponent {
    private final FaceHomeModule faceHomeModule;

    private final ExploreComponent exploreComponent;

    private final FaceHomeComponentImpl faceHomeComponentImpl = this;

    private FaceHomeComponentImpl(FaceHomeModule faceHomeModule,
        ExploreComponent exploreComponent) {
      this.faceHomeModule = faceHomeModule;
      this.exploreComponent = exploreComponent;
    }

    private ExploreModel exploreModel() {
      // getManager must not return null; if it does, a NullPointerException is thrown here.
      return FaceHomeModule_ProvideModelFactory.provideModel(faceHomeModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private FacePresenter facePresenter() {
      // exploreModel runs anew on each call, so no two presenters share a model.
      return FaceHomeModule_ProvidePresenterFactory.providePresenter(faceHomeModule, exploreModel());
    }

    @Override
    public void inject(FaceHomeActivity faceHomeActivity) {
      injectFaceHomeActivity(faceHomeActivity);
    }

    private FaceHomeActivity injectFaceHomeActivity(FaceHomeActivity instance) {
      // Writes the presenter into the activity's mPresenter member.
      BaseActivity_MembersInjector.injectMPresenter(instance, facePresenter());
      return instance;
    }
  }
}
