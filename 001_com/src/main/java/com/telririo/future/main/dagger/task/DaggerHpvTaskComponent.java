/*
 * Builds the objects for HpvTaskActivity and injects them. A caller passes an HpvTaskModule and a
 * MainPageComponent to the Builder, and build() checks that both are present. Each inject() gets
 * the repository manager from the main page component and turns it into a MainModel through the
 * module. The module then turns that model into an HpvTaskPresenter, which BaseActivity's injector
 * stores on the activity. No instance is reused between calls.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.task.hpv.HpvTaskActivity;
import com.telririo.future.main.mvp.task.hpv.HpvTaskPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerHpvTaskComponent {
  private DaggerHpvTaskComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HpvTaskModule hpvTaskModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder hpvTaskModule(HpvTaskModule hpvTaskModule) {
      // A null module throws immediately rather than at build() or inject().
      this.hpvTaskModule = Preconditions.checkNotNull(hpvTaskModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public HpvTaskComponent build() {
      // Throws IllegalStateException if either dependency was never set.
      Preconditions.checkBuilderRequirement(hpvTaskModule, HpvTaskModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new HpvTaskComponentImpl(hpvTaskModule, mainPageComponent);
    }
  }

  private static final class HpvTaskComponentImpl implements HpvTaskComponent {
    private final HpvTaskModule hpvTaskModule;

    private final MainPageComponent mainPageComponent;

    private final HpvTaskComponentImpl hpvTaskComponentImpl = this;

    private HpvTaskComponentImpl(HpvTaskModule hpvTaskModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.hpvTaskModule = hpvTaskModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The manager is checked for null because it crosses from the parent component.
      return HpvTaskModule_ProvideModelFactory.provideModel(hpvTaskModule, Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private HpvTaskPresenter hpvTaskPresenter() {
      // Each call creates a new MainModel and a new presenter on top of it.
      return HpvTaskModule_ProvidePresenterFactory.providePresenter(hpvTaskModule, mainModel());
    }

    @Override
    public void inject(HpvTaskActivity activity) {
      injectHpvTaskActivity(activity);
    }

    private HpvTaskActivity injectHpvTaskActivity(HpvTaskActivity instance) {
      // Only the presenter field is injected for this activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, hpvTaskPresenter());
      return instance;
    }
  }
}
