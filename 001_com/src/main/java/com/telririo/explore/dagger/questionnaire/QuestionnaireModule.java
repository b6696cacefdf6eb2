/*
 * Supplies the questionnaire screen's objects: provideModel wraps the repository manager in a new
 * ExploreModel, and providePresenter pairs that model with the activity held since construction.
 */
package com.telririo.explore.dagger.questionnaire;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.questionnaire.QuestionnaireActivity;
import com.telririo.explore.mvp.questionnaire.QuestionnairePresenter;

import dagger.Provides;

@dagger.Module
public class QuestionnaireModule {
    /**
     * Set once in the constructor; every presenter this module creates is bound to this activity.
     */
    QuestionnaireActivity mActivity;

    public QuestionnaireModule(QuestionnaireActivity mActivity) {
        this.mActivity = mActivity;
    }
    @Provides
    public QuestionnairePresenter providePresenter(ExploreModel mModel){
        return new QuestionnairePresenter(mActivity,mModel);
    }
    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager exploreManager){
        return new ExploreModel(exploreManager);
    }
}
