/*
 * Declares an activity-scoped component that depends on ExploreComponent for its repository
 * manager and uses QuestionnaireModule to inject a QuestionnaireActivity.
 */
package com.telririo.explore.dagger.questionnaire;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.mvp.questionnaire.QuestionnaireActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ExploreComponent.class,modules = QuestionnaireModule.class)
public interface QuestionnaireComponent {
  void inject(QuestionnaireActivity activity);
}
