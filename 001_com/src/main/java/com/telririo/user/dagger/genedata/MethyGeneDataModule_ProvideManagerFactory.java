/*
 * Wraps MethyGeneDataModule.provideManager as a Factory of MethyGeneDataPresenter: each get()
 * pulls a UserModel from its provider and delegates to the static provideManager.
 * DaggerMethyGeneDataComponent calls that static method directly, once per fragment injection.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MethyGeneDataModule_ProvideManagerFactory implements Factory<MethyGeneDataPresenter> {
  private final MethyGeneDataModule module;

  private final Provider<UserModel> modelProvider;

  public MethyGeneDataModule_ProvideManagerFactory(MethyGeneDataModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MethyGeneDataPresenter get() {
    return provideManager(module, modelProvider.get());
  }

  public static MethyGeneDataModule_ProvideManagerFactory create(MethyGeneDataModule module,
      Provider<UserModel> modelProvider) {
    return new MethyGeneDataModule_ProvideManagerFactory(module, modelProvider);
  }

  public static MethyGeneDataPresenter provideManager(MethyGeneDataModule instance,
      UserModel model) {
    // A null presenter from the module throws NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(model));
  }
}
