/*
 * Supplies a HomePresenter by taking a MainModel from the injected provider and passing it to the
 * module's providePresenter method, which must not return null. Callers can build an instance with
 * create and call get for each request, or call the static providePresenter directly with a model
 * they already hold.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SampleModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final SampleModule module;

  private final Provider<MainModel> modelProvider;

  public SampleModule_ProvidePresenterFactory(
      SampleModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call queries the provider again and goes back through the module, so this class caches
    // nothing between calls.
    return providePresenter(module, modelProvider.get());
  }

  public static SampleModule_ProvidePresenterFactory create(
      SampleModule module, Provider<MainModel> modelProvider) {
    return new SampleModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static HomePresenter providePresenter(SampleModule instance, MainModel model) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
