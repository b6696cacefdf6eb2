/*
 * Exposes CommentModule.provideModel as a Factory. Its get pulls a repository manager from the
 * provider on every call and passes it to the module. Static create and provideModel entry points
 * serve code that holds the dependencies directly.
 */
package com.telririo.report.dagger.comment;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideModelFactory implements Factory<ReportModel> {
  private final CommentModule module;

  /**
   * Read only when get runs, never in the constructor, so the manager is fetched fresh for each
   * model.
   */
  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  public CommentModule_ProvideModelFactory(CommentModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    return provideModel(module, reportRepositoryManagerProvider.get());
  }

  public static CommentModule_ProvideModelFactory create(CommentModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new CommentModule_ProvideModelFactory(module, reportRepositoryManagerProvider);
  }

  /**
   * The static form lets a component pass an already obtained manager without building a factory.
   * A null result from the module is rejected with NullPointerException.
   */
  public static ReportModel provideModel(CommentModule instance,
      ReportRepositoryManager reportRepositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(reportRepositoryManager));
  }
}
