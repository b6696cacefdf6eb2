/*
 * Builds the AncestryMainComponent: a Builder collects the AncestryMainModule and the parent
 * AncestryComponent, build checks both were set, and the private implementation uses them to
 * inject a presenter into an AncestryMainActivity. At injection the model comes from the parent's
 * getModel, is checked for null, and goes through the module's factory to make the presenter,
 * which is then written into the activity's presenter field by the base activity's member
 * injector. Nothing is cached, so each inject call makes a new presenter.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity;
import com.telririo.ancestry.mvp.ancestry.AncestryPresenter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAncestryMainComponent {
  private DaggerAncestryMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AncestryMainModule ancestryMainModule;

    private AncestryComponent ancestryComponent;

    private Builder() {
    }

    public Builder ancestryMainModule(AncestryMainModule ancestryMainModule) {
      // Null is rejected here at once, so a missing module shows up at the setter call rather than
      // later in build.
      this.ancestryMainModule = Preconditions.checkNotNull(ancestryMainModule);
      return this;
    }

    public Builder ancestryComponent(AncestryComponent ancestryComponent) {
      this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
      return this;
    }

    public AncestryMainComponent build() {
      // Leaving either requirement unset makes build throw IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(ancestryMainModule, AncestryMainModule.class);
      Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
      return new AncestryMainComponentImpl(ancestryMainModule, ancestryComponent);
    }
  }

  private static final class AncestryMainComponentImpl implements AncestryMainComponent {
    private final AncestryComponent ancestryComponent;

    private final AncestryMainComponentImpl ancestryMainComponentImpl = this;

    private final AncestryMainModule ancestryMainModule;

    private AncestryMainComponentImpl(AncestryMainModule ancestryMainModule,
        AncestryComponent ancestryComponent) {
      this.ancestryMainModule = ancestryMainModule;
      this.ancestryComponent = ancestryComponent;
    }

    // A new presenter is created for every injection.
    private AncestryPresenter ancestryPresenter() {
      return AncestryMainModule_ProvidePresenterFactory.providePresenter(ancestryMainModule,
          Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
    }

    @Override
    public void inject(AncestryMainActivity activity) {
      injectAncestryMainActivity(activity);
    }

    private AncestryMainActivity injectAncestryMainActivity(AncestryMainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, ancestryPresenter());
      return instance;
    }
  }
}
