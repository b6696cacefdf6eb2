/*
 * Assembles the questionnaire screen's dependencies: a Builder collects a QuestionnaireModule and
 * an ExploreComponent, build() refuses to proceed unless both were set, and the resulting
 * component injects a QuestionnaireActivity. Each inject call builds a fresh chain: the
 * ExploreComponent's manager goes into a new ExploreModel, that model into a new
 * QuestionnairePresenter, and the presenter is written into the activity's mPresenter field
 * through the base activity's members injector. Nothing is cached between inject calls.
 */
package com.telririo.explore.dagger.questionnaire;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.questionnaire.QuestionnaireActivity;
import com.telririo.explore.mvp.questionnaire.QuestionnairePresenter;

import dagger.internal.Preconditions;

public final class DaggerQuestionnaireComponent {
  private DaggerQuestionnaireComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuestionnaireModule questionnaireModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder questionnaireModule(QuestionnaireModule questionnaireModule) {
      // checkNotNull fails fast on a null module here, so build() only has to catch the case where
      // this setter was never called.
      this.questionnaireModule = Preconditions.checkNotNull(questionnaireModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public QuestionnaireComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if either
      // setter was skipped.
      Preconditions.checkBuilderRequirement(questionnaireModule, QuestionnaireModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new QuestionnaireComponentImpl(questionnaireModule, exploreComponent);
    }
  }

  private static final class QuestionnaireComponentImpl implements QuestionnaireComponent {
    private final QuestionnaireComponentImpl questionnaireComponentImpl = this;

    private final QuestionnaireModule questionnaireModule;

    private final ExploreComponent exploreComponent;

    private QuestionnaireComponentImpl(QuestionnaireModule questionnaireModule,
        ExploreComponent exploreComponent) {
      this.questionnaireModule = questionnaireModule;
      this.exploreComponent = exploreComponent;
    }

    private ExploreModel exploreModel() {
      // checkNotNullFromComponent rejects a null manager from the parent ExploreComponent before
      // it reaches the model.
      return QuestionnaireModule_ProvideModelFactory.provideModel(questionnaireModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private QuestionnairePresenter questionnairePresenter() {
      return QuestionnaireModule_ProvidePresenterFactory.providePresenter(questionnaireModule, exploreModel());
    }

    @Override
    public void inject(QuestionnaireActivity activity) {
      injectQuestionnaireActivity(activity);
    }

    private QuestionnaireActivity injectQuestionnaireActivity(QuestionnaireActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, questionnairePresenter());
      return instance;
    }
  }
}
