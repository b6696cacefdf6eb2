/*
 * Adapts ArticleModule.providePresenter to a Factory. On each get() it pulls a MainModel from its
 * provider and hands it to the module, which pairs it with the module's activity.
 */
package com.telririo.future.main.dagger.article;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.article.ArticlePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvidePresenterFactory implements Factory<ArticlePresenter> {
  private final ArticleModule module;

  private final Provider<MainModel> modelProvider;

  public ArticleModule_ProvidePresenterFactory(ArticleModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticlePresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static ArticleModule_ProvidePresenterFactory create(ArticleModule module,
      Provider<MainModel> modelProvider) {
    return new ArticleModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * Static form used directly by the component. A null presenter from the module is turned into a
   * NullPointerException rather than injected.
   */
  public static ArticlePresenter providePresenter(ArticleModule instance, MainModel mainModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mainModel));
  }
}
