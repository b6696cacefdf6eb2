/*
 * Assembles and injects the contrast detail screen's graph. A Builder checks that a
 * ContrastDetailModule and an ExploreComponent are both present. The component then builds the
 * model from the manager exposed by ExploreComponent and a presenter over that model. Injection
 * sets the presenter first and then a new adapter on the activity. No instances are cached, so
 * each inject call creates a new model, presenter and adapter.
 */
package com.telririo.explore.dagger.contrast;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity_MembersInjector;
import com.telririo.explore.mvp.contrast.ContrastDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerContrastDetailComponent {
  private DaggerContrastDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must run before build. Repeated calls overwrite the earlier value.
   */
  public static final class Builder {
    private ContrastDetailModule contrastDetailModule;

    private ExploreComponent exploreComponent;

    private Builder() {}

    public Builder contrastDetailModule(ContrastDetailModule contrastDetailModule) {
      // Null is rejected right away, so the builder never holds a null module.
      this.contrastDetailModule = Preconditions.checkNotNull(contrastDetailModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public ContrastDetailComponent build() {
      // Skipping either setter makes build throw IllegalStateException naming the missing class,
      // and nothing is constructed.
      Preconditions.checkBuilderRequirement(contrastDetailModule, ContrastDetailModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new ContrastDetailComponentImpl(contrastDetailModule, exploreComponent);
    }
  }

  /**
   * Keeps only the module and the parent component. The model, presenter and adapter are all
   * rebuilt whenever injection runs.
   */
  private static final class ContrastDetailComponentImpl implements ContrastDetailComponent {
    private final ContrastDetailModule contrastDetailModule;

    private final ExploreComponent exploreComponent;

    private final ContrastDetailComponentImpl contrastDetailComponentImpl = this;

    private ContrastDetailComponentImpl(
        ContrastDetailModule contrastDetailModuleParam,
        ExploreComponent exploreComponentParam) {
      this.contrastDetailModule = contrastDetailModuleParam;
      this.exploreComponent = exploreComponentParam;
    }

    private ExploreModel exploreModel() {
      // Reads the manager from ExploreComponent each time and throws if getManager returns null.
      return ContrastDetailModule_ProvideModelFactory.provideModel(
          contrastDetailModule, Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private ContrastDetailPresenter contrastDetailPresenter() {
      // Builds a new model and passes it to the module, which binds the presenter to its stored
      // activity.
      return ContrastDetailModule_ProvidePresenterFactory.providePresenter(contrastDetailModule, exploreModel());
    }

    @Override
    public void inject(ContrastDetailActivity activity) {
      injectContrastDetailActivity(activity);
    }

    private ContrastDetailActivity injectContrastDetailActivity(ContrastDetailActivity instance) {
      // Sets the presenter field inherited from BaseActivity through the shared base injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, contrastDetailPresenter());
      // The adapter field is declared on ContrastDetailActivity itself, so a second,
      // activity-specific injector assigns it after the presenter.
      ContrastDetailActivity_MembersInjector.injectMAdapter(instance, ContrastDetailModule_ProvideAdapterFactory.provideAdapter(contrastDetailModule));
      return instance;
    }
  }
}
