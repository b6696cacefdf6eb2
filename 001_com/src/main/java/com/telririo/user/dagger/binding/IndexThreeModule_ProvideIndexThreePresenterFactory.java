/*
 * Wraps IndexThreeModule.provideIndexThreePresenter so that the presenter is available either as a
 * Factory or through a single static call. get pulls a new UserModel from its provider every time
 * and delegates to the static method. create only calls the constructor.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.binding.IndexThreePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexThreeModule_ProvideIndexThreePresenterFactory implements Factory<IndexThreePresenter> {
  private final IndexThreeModule module;

  private final Provider<UserModel> modelProvider;

  public IndexThreeModule_ProvideIndexThreePresenterFactory(IndexThreeModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexThreePresenter get() {
    return provideIndexThreePresenter(module, modelProvider.get());
  }

  public static IndexThreeModule_ProvideIndexThreePresenterFactory create(IndexThreeModule module,
      Provider<UserModel> modelProvider) {
    return new IndexThreeModule_ProvideIndexThreePresenterFactory(module, modelProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException rather than passing null
   * on to the fragment. DaggerIndexThreeComponent uses this static method directly.
   */
  public static IndexThreePresenter provideIndexThreePresenter(IndexThreeModule instance,
      UserModel m) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndexThreePresenter(m));
  }
}
