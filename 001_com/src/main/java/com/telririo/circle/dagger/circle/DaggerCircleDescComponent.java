/*
 * Assembles the objects that give a CircleItemActivity its CirclePresenter. The Builder collects a
 * CircleDescModule and a parent CircleComponent, and build() passes both to the private
 * CircleDescComponentImpl. Inject then asks the parent for a CircleModel, runs it through the
 * module's presenter method and hands the result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.telririo.circle.dagger.circle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telririo.circle.dagger.CircleComponent;
import com.telririo.circle.mvp.item.CircleItemActivity;
import com.telririo.circle.mvp.item.CirclePresenter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCircleDescComponent {
  private DaggerCircleDescComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CircleDescModule circleDescModule;

    private CircleComponent circleComponent;

    private Builder() {
    }

    public Builder circleDescModule(CircleDescModule circleDescModule) {
      // Rejects null straight away with a NullPointerException; calling again replaces the module
      // stored before.
      this.circleDescModule = Preconditions.checkNotNull(circleDescModule);
      return this;
    }

    public Builder circleComponent(CircleComponent circleComponent) {
      this.circleComponent = Preconditions.checkNotNull(circleComponent);
      return this;
    }

    public CircleDescComponent build() {
      // Both setters must run before build(); a missing module or parent component throws an
      // IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(circleDescModule, CircleDescModule.class);
      Preconditions.checkBuilderRequirement(circleComponent, CircleComponent.class);
      return new CircleDescComponentImpl(circleDescModule, circleComponent);
    }
  }

  private static final class CircleDescComponentImpl implements CircleDescComponent {
    private final CircleDescModule circleDescModule;

    private final CircleComponent circleComponent;

    private final CircleDescComponentImpl circleDescComponentImpl = this;

    private CircleDescComponentImpl(CircleDescModule circleDescModule,
        CircleComponent circleComponentParam) {
      this.circleDescModule = circleDescModule;
      this.circleComponent = circleComponentParam;
    }

    private CirclePresenter circlePresenter() {
      // Nothing is cached, so every inject call obtains a fresh model from the parent and asks the
      // module again; a null model from getModel() throws a NullPointerException before the module
      // is reached.
      return CircleDescModule_ProvidePresenterFactory.providePresenter(circleDescModule, Preconditions.checkNotNullFromComponent(circleComponent.getModel()));
    }

    @Override
    public void inject(CircleItemActivity activity) {
      injectCircleItemActivity(activity);
    }

    @CanIgnoreReturnValue
    private CircleItemActivity injectCircleItemActivity(CircleItemActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, circlePresenter());
      return instance;
    }
  }
}
