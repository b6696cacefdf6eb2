/*
 * Declares a PerActivity-scoped component that takes the repository manager from UserComponent and
 * the presenter bindings from FeedbackModule, with a single inject target.
 */
package com.telririo.user.dagger.feedback;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.feedback.FeedbackActivity;

import dagger.Component;

/**
 * 注入依赖到activity之中
 */

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
