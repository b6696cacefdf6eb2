/*
 * Wires a MethyGeneDataPresenter into a MethyReportShowActivity. This is the same presenter type
 * the fragment component uses, but it comes through MethyGeneDataShowModule and the base
 * activity's member injector. The Builder requires the module and a parent UserComponent. On
 * inject, the repository manager from UserComponent becomes a UserModel through the module. The
 * module's provideManager builds the presenter around the activity the module holds, and the
 * presenter is stored on the instance passed in. A new model and presenter are made for each
 * inject call.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;
import com.telririo.user.mvp.genedata.MethyReportShowActivity;

import dagger.internal.Preconditions;

public final class DaggerMethyGeneDataShowComponent {
  private DaggerMethyGeneDataShowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MethyGeneDataShowModule methyGeneDataShowModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder methyGeneDataShowModule(MethyGeneDataShowModule methyGeneDataShowModule) {
      // A null module is rejected at once with NullPointerException.
      this.methyGeneDataShowModule = Preconditions.checkNotNull(methyGeneDataShowModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public MethyGeneDataShowComponent build() {
      // build throws IllegalStateException naming whichever dependency was never set.
      Preconditions.checkBuilderRequirement(methyGeneDataShowModule, MethyGeneDataShowModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new MethyGeneDataShowComponentImpl(methyGeneDataShowModule, userComponent);
    }
  }

  private static final class MethyGeneDataShowComponentImpl implements MethyGeneDataShowComponent {
    private final MethyGeneDataShowComponentImpl methyGeneDataShowComponentImpl = this;

    private final MethyGeneDataShowModule methyGeneDataShowModule;

    private final UserComponent userComponent;

    private MethyGeneDataShowComponentImpl(MethyGeneDataShowModule methyGeneDataShowModule,
        UserComponent userComponent) {
      this.methyGeneDataShowModule = methyGeneDataShowModule;
      this.userComponent = userComponent;
    }

    private UserModel userModel() {
      // A null repository manager from the parent component throws NullPointerException here.
      return MethyGeneDataShowModule_ProvideModelFactory.provideModel(methyGeneDataShowModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private MethyGeneDataPresenter methyGeneDataPresenter() {
      return MethyGeneDataShowModule_ProvideManagerFactory.provideManager(methyGeneDataShowModule, userModel());
    }

    @Override
    public void inject(MethyReportShowActivity methyReportShowActivity) {
      injectMethyReportShowActivity(methyReportShowActivity);
    }

    private MethyReportShowActivity injectMethyReportShowActivity(
        MethyReportShowActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, methyGeneDataPresenter());
      return instance;
    }
  }
}
