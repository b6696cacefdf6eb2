/*
 * Wraps FeedbackModule.providePresenter as a Factory: each get() asks the model provider for a
 * UserModel and delegates to the static providePresenter. DaggerFeedbackComponent calls that
 * static method directly with the model it has just built.
 */
package com.telririo.user.dagger.feedback;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.feedback.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidePresenterFactory implements Factory<FeedbackPresenter> {
  private final FeedbackModule module;

  private final Provider<UserModel> modelProvider;

  public FeedbackModule_ProvidePresenterFactory(FeedbackModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static FeedbackModule_ProvidePresenterFactory create(FeedbackModule module,
      Provider<UserModel> modelProvider) {
    return new FeedbackModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static FeedbackPresenter providePresenter(FeedbackModule instance, UserModel model) {
    // A null presenter from the module becomes a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
