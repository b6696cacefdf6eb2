/*
 * Builds the object graph that gives a GeneHomeFragment its presenter. A caller gets a Builder,
 * sets a GeneModule and a MainPageComponent in either order, and calls build, which refuses to
 * proceed if either was never set. On each inject call, the built component asks MainPageComponent
 * for the repository manager, passes it through the module to make a MainModel, and wraps that
 * model in a GenePresenter. It then stores the presenter into the fragment through
 * BaseFragment_MembersInjector. Nothing is cached, so each inject call builds a fresh model and
 * presenter.
 */
package com.telririo.future.main.dagger.gene;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.gene.GeneHomeFragment;
import com.telririo.future.main.mvp.gene.GenePresenter;

import dagger.internal.Preconditions;

public final class DaggerGeneComponent {
  private DaggerGeneComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GeneModule geneModule;

    private MainPageComponent mainPageComponent;

    private Builder() {}

    public Builder geneModule(GeneModule geneModule) {
      // A null argument throws a NullPointerException here, at the setter call, instead of being
      // stored.
      this.geneModule = Preconditions.checkNotNull(geneModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public GeneComponent build() {
      // A dependency that was never set throws IllegalStateException naming the missing class, so
      // no half-built component escapes.
      Preconditions.checkBuilderRequirement(geneModule, GeneModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new GeneComponentImpl(geneModule, mainPageComponent);
    }
  }

  private static final class GeneComponentImpl implements GeneComponent {
    private final GeneModule geneModule;

    private final MainPageComponent mainPageComponent;

    private final GeneComponentImpl geneComponentImpl = this;

    private GeneComponentImpl(GeneModule geneModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.geneModule = geneModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The manager is fetched from the parent on every call; if the parent returns null, this
      // throws instead of passing null into the model.
      return GeneModule_ProvideModelFactory.provideModel(geneModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private GenePresenter genePresenter() {
      return GeneModule_ProvidePresenterFactory.providePresenter(geneModule, mainModel());
    }

    @Override
    public void inject(GeneHomeFragment geneHomeFragment) {
      injectGeneHomeFragment(geneHomeFragment);
    }

    private GeneHomeFragment injectGeneHomeFragment(GeneHomeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, genePresenter());
      return instance;
    }
  }
}
