/*
 * Turns a CircleDescModule and a CircleModel provider into a Dagger Factory of CirclePresenter:
 * get() pulls a model on every call, keeps nothing, and defers to the static providePresenter,
 * which DaggerCircleDescComponent also calls directly.
 */
package com.telririo.circle.dagger.circle;

import com.telririo.circle.dagger.CircleModel;
import com.telririo.circle.mvp.item.CirclePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDescModule_ProvidePresenterFactory implements Factory<CirclePresenter> {
  private final CircleDescModule module;

  private final Provider<CircleModel> modelProvider;

  public CircleDescModule_ProvidePresenterFactory(CircleDescModule module,
      Provider<CircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CirclePresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static CircleDescModule_ProvidePresenterFactory create(CircleDescModule module,
      Provider<CircleModel> modelProvider) {
    return new CircleDescModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static CirclePresenter providePresenter(CircleDescModule module, CircleModel model) {
    // A null from the module method is turned into a NullPointerException, so callers never get a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(model));
  }
}
