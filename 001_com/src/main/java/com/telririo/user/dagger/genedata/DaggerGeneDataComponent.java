/*
 * Builds the wiring that gives a GeneDataActivity its presenter. The Builder needs both a
 * GeneDataModule and a parent UserComponent before build succeeds. Each inject call takes the
 * repository manager from UserComponent and makes a UserModel through the module's provideModel.
 * It passes that model to the module's provideManager, which returns the GeneDataPresenter, and
 * stores the presenter on the activity through the base activity's member injector. No instance is
 * reused between calls.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.GeneDataActivity;
import com.telririo.user.mvp.genedata.GeneDataPresenter;

import dagger.internal.Preconditions;

public final class DaggerGeneDataComponent {
  private DaggerGeneDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GeneDataModule geneDataModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder geneDataModule(GeneDataModule geneDataModule) {
      // A null module fails fast with NullPointerException.
      this.geneDataModule = Preconditions.checkNotNull(geneDataModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public GeneDataComponent build() {
      // Building with either dependency unset throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(geneDataModule, GeneDataModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new GeneDataComponentImpl(geneDataModule, userComponent);
    }
  }

  private static final class GeneDataComponentImpl implements GeneDataComponent {
    private final GeneDataComponentImpl geneDataComponentImpl = this;

    private final GeneDataModule geneDataModule;

    private final UserComponent userComponent;

    private GeneDataComponentImpl(GeneDataModule geneDataModule, UserComponent userComponent) {
      this.geneDataModule = geneDataModule;
      this.userComponent = userComponent;
    }

    private UserModel userModel() {
      // A null repository manager from UserComponent throws NullPointerException here rather than
      // reaching the UserModel constructor.
      return GeneDataModule_ProvideModelFactory.provideModel(geneDataModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private GeneDataPresenter geneDataPresenter() {
      return GeneDataModule_ProvideManagerFactory.provideManager(geneDataModule, userModel());
    }

    @Override
    public void inject(GeneDataActivity geneDataActivity) {
      injectGeneDataActivity(geneDataActivity);
    }

    private GeneDataActivity injectGeneDataActivity(GeneDataActivity instance) {
      // The presenter is set only through this injector call, so the activity has it only after
      // inject returns.
      BaseActivity_MembersInjector.injectMPresenter(instance, geneDataPresenter());
      return instance;
    }
  }
}
