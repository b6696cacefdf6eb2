/*
 * Wires a MethyGeneDataPresenter into two fragment types through one component, and the Builder
 * requires a MethyGeneDataModule and a parent UserComponent. Both inject methods follow the same
 * path. The repository manager from UserComponent becomes a UserModel through the module, the
 * module's provideManager turns it into a presenter, and the base fragment's member injector
 * stores it. Each inject call builds its own model and presenter, so two injected fragments never
 * share one. The presenter is built around the view held in the module, not the fragment being
 * injected, so whoever builds the module decides which view the presenter talks to.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.MethyGeneDataFragment;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;
import com.telririo.user.mvp.genedata.MethyReportAgeFragment;

import dagger.internal.Preconditions;

/**
 * Entry point for wiring a MethyReportAgeFragment or a MethyGeneDataFragment; instances come only from builder(), since the
 * constructor is private.
 */
public final class DaggerMethyGeneDataComponent {
  private DaggerMethyGeneDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MethyGeneDataModule methyGeneDataModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder methyGeneDataModule(MethyGeneDataModule methyGeneDataModule) {
      // A null module is rejected immediately with NullPointerException.
      this.methyGeneDataModule = Preconditions.checkNotNull(methyGeneDataModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public MethyGeneDataComponent build() {
      Preconditions.checkBuilderRequirement(methyGeneDataModule, MethyGeneDataModule.class);
      // If either dependency is missing, build throws IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new MethyGeneDataComponentImpl(methyGeneDataModule, userComponent);
    }
  }

  private static final class MethyGeneDataComponentImpl implements MethyGeneDataComponent {
    private final MethyGeneDataComponentImpl methyGeneDataComponentImpl = this;

    private final MethyGeneDataModule methyGeneDataModule;

    private final UserComponent userComponent;

    private MethyGeneDataComponentImpl(MethyGeneDataModule methyGeneDataModule,
        UserComponent userComponent) {
      this.methyGeneDataModule = methyGeneDataModule;
      this.userComponent = userComponent;
    }

    private UserModel userModel() {
      // A null repository manager from the parent component throws NullPointerException here.
      return MethyGeneDataModule_ProvideModelFactory.provideModel(methyGeneDataModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private MethyGeneDataPresenter methyGeneDataPresenter() {
      // Runs once per inject, so each fragment receives a distinct presenter, and the view inside
      // it is the module's stored IView.
      return MethyGeneDataModule_ProvideManagerFactory.provideManager(methyGeneDataModule, userModel());
    }

    @Override
    public void inject(MethyReportAgeFragment methyReportAgeFragment) {
      injectMethyReportAgeFragment(methyReportAgeFragment);
    }

    private MethyReportAgeFragment injectMethyReportAgeFragment(MethyReportAgeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, methyGeneDataPresenter());
      return instance;
    }

    @Override
    public void inject(MethyGeneDataFragment methyGeneDataFragment) {
      injectMethyGeneDataFragment(methyGeneDataFragment);
    }

    private MethyGeneDataFragment injectMethyGeneDataFragment(MethyGeneDataFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, methyGeneDataPresenter());
      return instance;
    }
  }
}
