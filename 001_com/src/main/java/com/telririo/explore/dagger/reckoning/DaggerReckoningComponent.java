/*
 * Assembles the reckoning screen's dependencies: a Builder gathers a ReckoningModule and an
 * ExploreComponent, build() insists both are present, and the component injects a
 * ReckoningActivity. Each inject call takes the manager from the ExploreComponent, wraps it in a
 * new ExploreModel, builds a new ReckoningPresenter from that model and the module's activity, and
 * stores it in the activity's mPresenter field via the base activity's members injector.
 */
package com.telririo.explore.dagger.reckoning;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.reckoning.ReckoningActivity;
import com.telririo.explore.mvp.reckoning.ReckoningPresenter;

import dagger.internal.Preconditions;

public final class DaggerReckoningComponent {
  private DaggerReckoningComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReckoningModule reckoningModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder reckoningModule(ReckoningModule reckoningModule) {
      // A null argument fails here immediately; a setter that was never called is caught later by
      // build().
      this.reckoningModule = Preconditions.checkNotNull(reckoningModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public ReckoningComponent build() {
      // Throws IllegalStateException naming the class when a required setter was never called.
      Preconditions.checkBuilderRequirement(reckoningModule, ReckoningModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new ReckoningComponentImpl(reckoningModule, exploreComponent);
    }
  }

  private static final class ReckoningComponentImpl implements ReckoningComponent {
    private final ReckoningComponentImpl reckoningComponentImpl = this;

    private final ReckoningModule reckoningModule;

    private final ExploreComponent exploreComponent;

    private ReckoningComponentImpl(ReckoningModule reckoningModule,
        ExploreComponent exploreComponent) {
      this.reckoningModule = reckoningModule;
      this.exploreComponent = exploreComponent;
    }

    private ExploreModel exploreModel() {
      // The parent's manager is checked for null before the model is built, so a missing manager
      // fails at injection time.
      return ReckoningModule_ProvideModelFactory.provideModel(reckoningModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private ReckoningPresenter reckoningPresenter() {
      return ReckoningModule_ProvidePresenterFactory.providePresenter(reckoningModule, exploreModel());
    }

    @Override
    public void inject(ReckoningActivity activity) {
      injectReckoningActivity(activity);
    }

    private ReckoningActivity injectReckoningActivity(ReckoningActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, reckoningPresenter());
      return instance;
    }
  }
}
