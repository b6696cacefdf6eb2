/*
 * Gives a FaceLocateActivity the FacePresenter it works through. The Builder takes a
 * FaceLocateModule and an ExploreComponent, and build refuses to proceed without either. On
 * inject, the ExploreComponent's repository manager goes into the module to make an ExploreModel,
 * and that model goes back into the module to make a FacePresenter. The presenter is then set on
 * the activity. No step caches its result, so repeated injection yields new objects each time.
 */
package com.telririo.explore.dagger.face;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.face.FaceLocateActivity;
import com.telririo.explore.mvp.face.FacePresenter;

import dagger.internal.Preconditions;

public final class DaggerFaceLocateComponent {
  private DaggerFaceLocateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceLocateModule faceLocateModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder faceLocateModule(FaceLocateModule faceLocateModule) {
      // A null module throws NullPointerException at this call.
      this.faceLocateModule = Preconditions.checkNotNull(faceLocateModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public FaceLocateComponent build() {
      // Both setters must be called first; otherwise build throws IllegalStateException naming the
      // type that was left out.
      Preconditions.checkBuilderRequirement(faceLocateModule, FaceLocateModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new FaceLocateComponentImpl(faceLocateModule, exploreComponent);
    }
  }

  private static final class FaceLocateComponentImpl implements FaceLocateComponent {
    private final FaceLocateModule faceLocateModule;

    private final ExploreComponent exploreComponent;

    private final FaceLocateComponentImpl faceLocateComponentImpl = this;

    private FaceLocateComponentImpl(FaceLocateModule faceLocateModule,
        ExploreComponent exploreComponent) {
      this.faceLocateModule = faceLocateModule;
      this.exploreComponent = exploreComponent;
    }

    private ExploreModel exploreModel() {
      // A null manager from getManager ends injection here with a NullPointerException.
      return FaceLocateModule_ProvideModelFactory.provideModel(faceLocateModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private FacePresenter facePresenter() {
      // Calls exploreModel afresh, so each presenter receives a model of its own.
      return FaceLocateModule_ProvidePresenterFactory.providePresenter(faceLocateModule, exploreModel());
    }

    @Override
    public void inject(FaceLocateActivity faceLocateActivity) {
      injectFaceLocateActivity(faceLocateActivity);
    }

    private FaceLocateActivity injectFaceLocateActivity(FaceLocateActivity instance) {
      // Assigns the new presenter to the activity's mPresenter member.
      BaseActivity_MembersInjector.injectMPresenter(instance, facePresenter());
      return instance;
    }
  }
}
