/*
 * Wraps IndexOneModule.provideIndexPresenter so that a presenter can be obtained either as a
 * Factory or through one static call. get reads a fresh UserModel from its provider on each call
 * and then forwards to the static method. create is only a shorthand for the constructor.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.binding.IndexOnePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexOneModule_ProvideIndexPresenterFactory implements Factory<IndexOnePresenter> {
  private final IndexOneModule module;

  private final Provider<UserModel> modelProvider;

  public IndexOneModule_ProvideIndexPresenterFactory(IndexOneModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexOnePresenter get() {
    return provideIndexPresenter(module, modelProvider.get());
  }

  public static IndexOneModule_ProvideIndexPresenterFactory create(IndexOneModule module,
      Provider<UserModel> modelProvider) {
    return new IndexOneModule_ProvideIndexPresenterFactory(module, modelProvider);
  }

  /**
   * A null return from the module method fails here with NullPointerException instead of reaching
   * the fragment. DaggerIndexOneComponent calls this method directly.
   */
  public static IndexOnePresenter provideIndexPresenter(IndexOneModule instance, UserModel m) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndexPresenter(m));
  }
}
