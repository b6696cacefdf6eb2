/*
 * Builds the detail fragment's object graph. The Builder collects a DetailFragModule and an
 * UnscrambleComponent, and build() refuses to continue unless both were set. inject() then gives a
 * CrowdsourcingDetailFragment its presenter by chaining the module's two provide methods: the
 * repository manager from UnscrambleComponent becomes an UnscrambleModel, which becomes a
 * DetailPresenter. Nothing is cached, so each inject call builds a new model and presenter.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailFragment;
import com.telririo.unscramble.mvp.detail.DetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerDetailFragComponent {
  private DaggerDetailFragComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DetailFragModule detailFragModule;

    private UnscrambleComponent unscrambleComponent;

    private Builder() {
    }

    public Builder detailFragModule(DetailFragModule detailFragModule) {
      // checkNotNull rejects a null module here, so the error points at this call and not at
      // build().
      this.detailFragModule = Preconditions.checkNotNull(detailFragModule);
      return this;
    }

    public Builder unscrambleComponent(UnscrambleComponent unscrambleComponent) {
      this.unscrambleComponent = Preconditions.checkNotNull(unscrambleComponent);
      return this;
    }

    public DetailFragComponent build() {
      // checkBuilderRequirement throws if a setter was never called, and names the missing class.
      Preconditions.checkBuilderRequirement(detailFragModule, DetailFragModule.class);
      Preconditions.checkBuilderRequirement(unscrambleComponent, UnscrambleComponent.class);
      return new DetailFragComponentImpl(detailFragModule, unscrambleComponent);
    }
  }

  private static final class DetailFragComponentImpl implements DetailFragComponent {
    private final DetailFragComponentImpl detailFragComponentImpl = this;

    private final DetailFragModule detailFragModule;

    private final UnscrambleComponent unscrambleComponent;

    private DetailFragComponentImpl(DetailFragModule detailFragModuleParam,
        UnscrambleComponent unscrambleComponentParam) {
      this.detailFragModule = detailFragModuleParam;
      this.unscrambleComponent = unscrambleComponentParam;
    }

    private UnscrambleModel unscrambleModel() {
      // checkNotNullFromComponent throws if getManager() returns null, before any model is made.
      return DetailFragModule_ProvideModelFactory.provideModel(detailFragModule, Preconditions.checkNotNullFromComponent(unscrambleComponent.getManager()));
    }

    private DetailPresenter detailPresenter() {
      return DetailFragModule_ProvidePresenterFactory.providePresenter(detailFragModule, unscrambleModel());
    }

    @Override
    public void inject(CrowdsourcingDetailFragment fragment) {
      injectCrowdsourcingDetailFragment(fragment);
    }

    private CrowdsourcingDetailFragment injectCrowdsourcingDetailFragment(
        CrowdsourcingDetailFragment instance) {
      // The presenter is assigned through BaseFragment_MembersInjector, so inject must run before
      // the fragment uses its mPresenter field.
      BaseFragment_MembersInjector.injectMPresenter(instance, detailPresenter());
      return instance;
    }
  }
}
