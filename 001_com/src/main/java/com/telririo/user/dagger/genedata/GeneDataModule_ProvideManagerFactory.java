/*
 * Wraps GeneDataModule.provideManager as a Factory of GeneDataPresenter: get() pulls a UserModel
 * from its provider on every call and delegates to the static provideManager.
 * DaggerGeneDataComponent calls that static method directly with a model it has just built.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.GeneDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneDataModule_ProvideManagerFactory implements Factory<GeneDataPresenter> {
  private final GeneDataModule module;

  private final Provider<UserModel> modelProvider;

  public GeneDataModule_ProvideManagerFactory(GeneDataModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneDataPresenter get() {
    return provideManager(module, modelProvider.get());
  }

  public static GeneDataModule_ProvideManagerFactory create(GeneDataModule module,
      Provider<UserModel> modelProvider) {
    return new GeneDataModule_ProvideManagerFactory(module, modelProvider);
  }

  public static GeneDataPresenter provideManager(GeneDataModule instance, UserModel model) {
    // A null presenter from the module throws NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(model));
  }
}
