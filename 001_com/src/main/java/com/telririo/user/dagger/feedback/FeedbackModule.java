/*
 * Supplies the feedback screen's two bindings: a UserModel over the parent's repository manager,
 * and a FeedbackPresenter built around the activity given to the constructor.
 */
package com.telririo.user.dagger.feedback;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.feedback.FeedbackActivity;
import com.telririo.user.mvp.feedback.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

    /**
     * Kept for the module's whole life and handed to every presenter it creates.
     */
    private FeedbackActivity mActivity;

    public FeedbackModule(FeedbackActivity activity) {
        mActivity = activity;
    }

    @Provides
    public FeedbackPresenter providePresenter(UserModel model) {
        return new FeedbackPresenter(mActivity, model);
    }

    @Provides
    public UserModel provideModel(UserRepositoryManager manager) {
        return new UserModel(manager);
    }
}
