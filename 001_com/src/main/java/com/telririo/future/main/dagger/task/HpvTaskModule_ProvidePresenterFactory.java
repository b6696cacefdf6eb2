/*
 * Exposes HpvTaskModule.providePresenter as a Provider of HpvTaskPresenter. get() resolves a
 * MainModel and passes it with the module to the static providePresenter, which the HpvTask
 * component calls directly.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.task.hpv.HpvTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HpvTaskModule_ProvidePresenterFactory implements Factory<HpvTaskPresenter> {
  private final HpvTaskModule module;

  private final Provider<MainModel> modelProvider;

  public HpvTaskModule_ProvidePresenterFactory(HpvTaskModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HpvTaskPresenter get() {
    // Each call resolves a new model and builds a new presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static HpvTaskModule_ProvidePresenterFactory create(HpvTaskModule module,
      Provider<MainModel> modelProvider) {
    return new HpvTaskModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static HpvTaskPresenter providePresenter(HpvTaskModule instance, MainModel model) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
