/*
 * Wraps QuestionnaireModule.providePresenter as a factory: get() takes an ExploreModel from its
 * provider and the static providePresenter passes it to the module, which returns a new
 * QuestionnairePresenter bound to the module's activity.
 */
package com.telririo.explore.dagger.questionnaire;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.questionnaire.QuestionnairePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireModule_ProvidePresenterFactory implements Factory<QuestionnairePresenter> {
  private final QuestionnaireModule module;

  private final Provider<ExploreModel> exploreModelProvider;

  public QuestionnaireModule_ProvidePresenterFactory(QuestionnaireModule module,
      Provider<ExploreModel> exploreModelProvider) {
    this.module = module;
    this.exploreModelProvider = exploreModelProvider;
  }

  @Override
  public QuestionnairePresenter get() {
    return providePresenter(module, exploreModelProvider.get());
  }

  public static QuestionnaireModule_ProvidePresenterFactory create(QuestionnaireModule module,
      Provider<ExploreModel> exploreModelProvider) {
    return new QuestionnaireModule_ProvidePresenterFactory(module, exploreModelProvider);
  }

  public static QuestionnairePresenter providePresenter(QuestionnaireModule instance,
      ExploreModel mModel) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; the
    // static form lets a component call it directly without creating a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mModel));
  }
}
