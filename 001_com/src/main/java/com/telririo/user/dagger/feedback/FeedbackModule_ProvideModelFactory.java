/*
 * Wraps FeedbackModule.provideModel as a Factory: get() pulls a repository manager from its
 * provider on each call and delegates to the static provideModel. DaggerFeedbackComponent skips
 * the factory object and calls that static method with a manager it already holds.
 */
package com.telririo.user.dagger.feedback;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideModelFactory implements Factory<UserModel> {
  private final FeedbackModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public FeedbackModule_ProvideModelFactory(FeedbackModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static FeedbackModule_ProvideModelFactory create(FeedbackModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new FeedbackModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(FeedbackModule instance, UserRepositoryManager manager) {
    // A null result from the module throws NullPointerException here instead of being passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
