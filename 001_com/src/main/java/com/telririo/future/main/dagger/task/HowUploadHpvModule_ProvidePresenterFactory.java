/*
 * Exposes HowUploadHpvModule.providePresenter as a Provider of HpvTaskPresenter. get() resolves a
 * MainModel and hands it with the module to the static providePresenter, which the HowUploadHpv
 * component calls directly.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.task.hpv.HpvTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HowUploadHpvModule_ProvidePresenterFactory implements Factory<HpvTaskPresenter> {
  private final HowUploadHpvModule module;

  private final Provider<MainModel> modelProvider;

  public HowUploadHpvModule_ProvidePresenterFactory(HowUploadHpvModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HpvTaskPresenter get() {
    // A new model is requested on every call, so presenters never share one through this factory.
    return providePresenter(module, modelProvider.get());
  }

  public static HowUploadHpvModule_ProvidePresenterFactory create(HowUploadHpvModule module,
      Provider<MainModel> modelProvider) {
    return new HowUploadHpvModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static HpvTaskPresenter providePresenter(HowUploadHpvModule instance, MainModel model) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
