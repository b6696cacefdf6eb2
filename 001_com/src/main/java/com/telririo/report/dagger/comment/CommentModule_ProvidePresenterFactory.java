/*
 * Exposes CommentModule.providePresenter as a Factory backed by two providers, one for the
 * ReportModel and one for the repository manager. On each call, get reads the model provider first
 * and the manager provider second, then hands both to the module. The static providePresenter lets
 * a component skip the factory and supply the values itself.
 */
package com.telririo.report.dagger.comment;

import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvidePresenterFactory implements Factory<CommentBasePresenter> {
  private final CommentModule module;

  private final Provider<ReportModel> modelProvider;

  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  /**
   * The module and both providers are stored as given. A null provider only shows up as a
   * NullPointerException once get is called.
   */
  public CommentModule_ProvidePresenterFactory(CommentModule module,
      Provider<ReportModel> modelProvider,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public CommentBasePresenter get() {
    return providePresenter(module, modelProvider.get(), reportRepositoryManagerProvider.get());
  }

  public static CommentModule_ProvidePresenterFactory create(CommentModule module,
      Provider<ReportModel> modelProvider,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new CommentModule_ProvidePresenterFactory(module, modelProvider, reportRepositoryManagerProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException, so injectors never receive a
   * null presenter.
   */
  public static CommentBasePresenter providePresenter(CommentModule instance, ReportModel model,
      ReportRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model, repositoryManager));
  }
}
