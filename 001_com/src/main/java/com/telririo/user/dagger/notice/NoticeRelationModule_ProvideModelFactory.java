/*
 * Adapts NoticeRelationModule.provideModel to the Factory interface. get() takes a repository
 * manager from its provider and passes it, with the module, to the static provideModel. The
 * component calls that static method directly with the manager from UserComponent, so both paths
 * meet in one null check.
 */
package com.telririo.user.dagger.notice;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeRelationModule_ProvideModelFactory implements Factory<UserModel> {
  private final NoticeRelationModule module;

  private final Provider<UserRepositoryManager> userRepositoryManagerProvider;

  public NoticeRelationModule_ProvideModelFactory(NoticeRelationModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    this.module = module;
    this.userRepositoryManagerProvider = userRepositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, userRepositoryManagerProvider.get());
  }

  public static NoticeRelationModule_ProvideModelFactory create(NoticeRelationModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    return new NoticeRelationModule_ProvideModelFactory(module, userRepositoryManagerProvider);
  }

  public static UserModel provideModel(NoticeRelationModule instance,
      UserRepositoryManager userRepositoryManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null UserModel never
    // reaches the presenter factory or the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(userRepositoryManager));
  }
}
