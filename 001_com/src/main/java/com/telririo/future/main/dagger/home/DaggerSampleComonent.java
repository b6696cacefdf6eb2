/*
 * Assembles the activity-side graph that gives a SampleActivity a HomePresenter. The Builder
 * requires a SampleModule and a MainPageComponent, checking each for null when set and again for
 * presence in build. The implementation takes the repository manager from the parent, passes it
 * through SampleModule_ProvideHomeModelFactory to make a MainModel, and builds the presenter with
 * SampleModule_ProvidePresenterFactory. It assigns the presenter through
 * BaseActivity_MembersInjector rather than the fragment injector. No instance is reused between
 * inject calls.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.home.HomePresenter;
import com.telririo.future.main.mvp.home.sample.SampleActivity;

import dagger.internal.Preconditions;

public final class DaggerSampleComonent {
  private DaggerSampleComonent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SampleModule sampleModule;

    private MainPageComponent mainPageComponent;

    private Builder() {}

    public Builder sampleModule(SampleModule sampleModule) {
      // Null throws a NullPointerException here rather than being kept for build.
      this.sampleModule = Preconditions.checkNotNull(sampleModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public SampleComonent build() {
      // Throws IllegalStateException for any dependency still unset, so build never sees a null
      // module or parent.
      Preconditions.checkBuilderRequirement(sampleModule, SampleModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new SampleComonentImpl(sampleModule, mainPageComponent);
    }
  }

  private static final class SampleComonentImpl implements SampleComonent {
    private final SampleModule sampleModule;

    private final MainPageComponent mainPageComponent;

    private final SampleComonentImpl sampleComonentImpl = this;

    private SampleComonentImpl(SampleModule sampleModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.sampleModule = sampleModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // A null manager from the parent component throws before MainModel is constructed.
      return SampleModule_ProvideHomeModelFactory.provideHomeModel(sampleModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private HomePresenter homePresenter() {
      return SampleModule_ProvidePresenterFactory.providePresenter(sampleModule, mainModel());
    }

    @Override
    public void inject(SampleActivity activity) {
      injectSampleActivity(activity);
    }

    private SampleActivity injectSampleActivity(SampleActivity instance) {
      // The activity base class's injector is used here, because the target is a SampleActivity,
      // not a fragment.
      BaseActivity_MembersInjector.injectMPresenter(instance, homePresenter());
      return instance;
    }
  }
}
