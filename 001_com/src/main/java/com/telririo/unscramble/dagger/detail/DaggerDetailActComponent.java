/*
 * Builds the detail activity's object graph. The Builder collects a DetailActModule and an
 * UnscrambleComponent, and build() refuses to continue unless both were set. inject() then gives a
 * CrowdsourcingDetailActivity its presenter by chaining the module's two provide methods: the
 * repository manager from UnscrambleComponent becomes an UnscrambleModel, which becomes a
 * DetailPresenter. Nothing is cached, so each inject call builds a new model and presenter.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailActivity;
import com.telririo.unscramble.mvp.detail.DetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerDetailActComponent {
  private DaggerDetailActComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DetailActModule detailActModule;

    private UnscrambleComponent unscrambleComponent;

    private Builder() {
    }

    public Builder detailActModule(DetailActModule detailActModule) {
      // checkNotNull rejects a null module here, so the error points at this call and not at
      // build().
      this.detailActModule = Preconditions.checkNotNull(detailActModule);
      return this;
    }

    public Builder unscrambleComponent(UnscrambleComponent unscrambleComponent) {
      this.unscrambleComponent = Preconditions.checkNotNull(unscrambleComponent);
      return this;
    }

    public DetailActComponent build() {
      // checkBuilderRequirement throws if a setter was never called, and names the missing class.
      Preconditions.checkBuilderRequirement(detailActModule, DetailActModule.class);
      Preconditions.checkBuilderRequirement(unscrambleComponent, UnscrambleComponent.class);
      return new DetailActComponentImpl(detailActModule, unscrambleComponent);
    }
  }

  private static final class DetailActComponentImpl implements DetailActComponent {
    private final DetailActComponentImpl detailActComponentImpl = this;

    private final DetailActModule detailActModule;

    private final UnscrambleComponent unscrambleComponent;

    private DetailActComponentImpl(DetailActModule detailActModuleParam,
        UnscrambleComponent unscrambleComponentParam) {
      this.detailActModule = detailActModuleParam;
      this.unscrambleComponent = unscrambleComponentParam;
    }

    private UnscrambleModel unscrambleModel() {
      // checkNotNullFromComponent throws if getManager() returns null, before any model is made.
      return DetailActModule_ProvideModelFactory.provideModel(detailActModule, Preconditions.checkNotNullFromComponent(unscrambleComponent.getManager()));
    }

    private DetailPresenter detailPresenter() {
      return DetailActModule_ProvidePresenterFactory.providePresenter(detailActModule, unscrambleModel());
    }

    @Override
    public void inject(CrowdsourcingDetailActivity activity) {
      injectCrowdsourcingDetailActivity(activity);
    }

    private CrowdsourcingDetailActivity injectCrowdsourcingDetailActivity(
        CrowdsourcingDetailActivity instance) {
      // The presenter is assigned through BaseActivity_MembersInjector, so inject must run before
      // the activity uses its mPresenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, detailPresenter());
      return instance;
    }
  }
}
