/*
 * Wraps IndexTwoModule.provideIndexPresenter so that a presenter can be obtained either as a
 * Factory or through one static call. get reads a fresh UserModel from its provider on each call
 * and then forwards to the static method. create is only a shorthand for the constructor.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.binding.IndexTwoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexTwoModule_ProvideIndexPresenterFactory implements Factory<IndexTwoPresenter> {
  private final IndexTwoModule module;

  private final Provider<UserModel> modelProvider;

  public IndexTwoModule_ProvideIndexPresenterFactory(IndexTwoModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexTwoPresenter get() {
    return provideIndexPresenter(module, modelProvider.get());
  }

  public static IndexTwoModule_ProvideIndexPresenterFactory create(IndexTwoModule module,
      Provider<UserModel> modelProvider) {
    return new IndexTwoModule_ProvideIndexPresenterFactory(module, modelProvider);
  }

  /**
   * A null return from the module method fails here with NullPointerException instead of reaching
   * the fragment. DaggerIndexTwoComponent calls this method directly.
   */
  public static IndexTwoPresenter provideIndexPresenter(IndexTwoModule instance, UserModel m) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndexPresenter(m));
  }
}
