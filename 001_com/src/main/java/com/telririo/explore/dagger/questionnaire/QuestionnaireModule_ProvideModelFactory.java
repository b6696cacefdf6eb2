/*
 * Wraps QuestionnaireModule.provideModel as a factory: get() pulls a repository manager from the
 * provider and passes it, with the stored module, to the static provideModel, which returns a new
 * ExploreModel or throws if the module returns null.
 */
package com.telririo.explore.dagger.questionnaire;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireModule_ProvideModelFactory implements Factory<ExploreModel> {
  private final QuestionnaireModule module;

  private final Provider<ExploreRepositoryManager> exploreManagerProvider;

  public QuestionnaireModule_ProvideModelFactory(QuestionnaireModule module,
      Provider<ExploreRepositoryManager> exploreManagerProvider) {
    this.module = module;
    this.exploreManagerProvider = exploreManagerProvider;
  }

  @Override
  public ExploreModel get() {
    // Each call asks the provider again and builds a new model, so repeated get() calls return
    // distinct model instances.
    return provideModel(module, exploreManagerProvider.get());
  }

  public static QuestionnaireModule_ProvideModelFactory create(QuestionnaireModule module,
      Provider<ExploreRepositoryManager> exploreManagerProvider) {
    return new QuestionnaireModule_ProvideModelFactory(module, exploreManagerProvider);
  }

  public static ExploreModel provideModel(QuestionnaireModule instance,
      ExploreRepositoryManager exploreManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(exploreManager));
  }
}
