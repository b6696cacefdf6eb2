/*
 * Wraps MethyGeneDataShowModule.provideManager as a Factory of MethyGeneDataPresenter: each get()
 * pulls a UserModel from its provider and delegates to the static provideManager.
 * DaggerMethyGeneDataShowComponent calls that static method directly with a model built from
 * UserComponent's repository manager.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MethyGeneDataShowModule_ProvideManagerFactory implements Factory<MethyGeneDataPresenter> {
  private final MethyGeneDataShowModule module;

  private final Provider<UserModel> modelProvider;

  public MethyGeneDataShowModule_ProvideManagerFactory(MethyGeneDataShowModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MethyGeneDataPresenter get() {
    return provideManager(module, modelProvider.get());
  }

  public static MethyGeneDataShowModule_ProvideManagerFactory create(
      MethyGeneDataShowModule module, Provider<UserModel> modelProvider) {
    return new MethyGeneDataShowModule_ProvideManagerFactory(module, modelProvider);
  }

  public static MethyGeneDataPresenter provideManager(MethyGeneDataShowModule instance,
      UserModel model) {
    // A null presenter from the module throws NullPointerException here rather than being passed
    // on to the activity injector.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(model));
  }
}
