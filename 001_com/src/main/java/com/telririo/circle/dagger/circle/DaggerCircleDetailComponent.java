/*
 * Wires a CirclePresenter into a CircleDetailActivity. Its Builder takes a CircleDetailModule plus
 * a parent CircleComponent, and build() hands both to the private CircleDetailComponentImpl. Each
 * inject call gets a CircleModel from the parent, passes it through
 * CircleDetailModule_ProvidePresenterFactory.providePresenter and stores the result with
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.telririo.circle.dagger.circle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telririo.circle.dagger.CircleComponent;
import com.telririo.circle.mvp.detail.CircleDetailActivity;
import com.telririo.circle.mvp.item.CirclePresenter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCircleDetailComponent {
  private DaggerCircleDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CircleDetailModule circleDetailModule;

    private CircleComponent circleComponent;

    private Builder() {
    }

    public Builder circleDetailModule(CircleDetailModule circleDetailModule) {
      this.circleDetailModule = Preconditions.checkNotNull(circleDetailModule);
      return this;
    }

    public Builder circleComponent(CircleComponent circleComponent) {
      // A null argument fails at once with a NullPointerException; a repeat call overwrites the
      // component stored earlier.
      this.circleComponent = Preconditions.checkNotNull(circleComponent);
      return this;
    }

    public CircleDetailComponent build() {
      // build() needs both setters called first. Whichever is missing triggers an
      // IllegalStateException naming that class, and the module is checked before the component.
      Preconditions.checkBuilderRequirement(circleDetailModule, CircleDetailModule.class);
      Preconditions.checkBuilderRequirement(circleComponent, CircleComponent.class);
      return new CircleDetailComponentImpl(circleDetailModule, circleComponent);
    }
  }

  private static final class CircleDetailComponentImpl implements CircleDetailComponent {
    private final CircleDetailModule circleDetailModule;

    private final CircleComponent circleComponent;

    private final CircleDetailComponentImpl circleDetailComponentImpl = this;

    private CircleDetailComponentImpl(CircleDetailModule circleDetailModule,
        CircleComponent circleComponentParam) {
      this.circleDetailModule = circleDetailModule;
      this.circleComponent = circleComponentParam;
    }

    private CirclePresenter circlePresenter() {
      // Called once per inject with no caching, so each activity triggers a new getModel() call
      // and a new module call; if getModel() returns null, a NullPointerException is thrown before
      // the module runs.
      return CircleDetailModule_ProvidePresenterFactory.providePresenter(circleDetailModule, Preconditions.checkNotNullFromComponent(circleComponent.getModel()));
    }

    @Override
    public void inject(CircleDetailActivity activity) {
      injectCircleDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, circlePresenter());
      return instance;
    }
  }
}
