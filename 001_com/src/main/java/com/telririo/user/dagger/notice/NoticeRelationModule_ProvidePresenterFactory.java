/*
 * Adapts NoticeRelationModule.providePresenter to the Factory interface. Each get() asks the model
 * provider for a UserModel and builds a new NoticePresenter from it, with no caching.
 */
package com.telririo.user.dagger.notice;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.letter.NoticePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeRelationModule_ProvidePresenterFactory implements Factory<NoticePresenter> {
  private final NoticeRelationModule module;

  private final Provider<UserModel> modelProvider;

  public NoticeRelationModule_ProvidePresenterFactory(NoticeRelationModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticePresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static NoticeRelationModule_ProvidePresenterFactory create(NoticeRelationModule module,
      Provider<UserModel> modelProvider) {
    return new NoticeRelationModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static NoticePresenter providePresenter(NoticeRelationModule instance, UserModel model) {
    // Throws if the module returns a null presenter, which keeps null out of the activity's
    // injected presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
