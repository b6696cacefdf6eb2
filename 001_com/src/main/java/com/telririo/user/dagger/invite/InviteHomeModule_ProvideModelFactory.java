/*
 * Adapts InviteHomeModule.provideModel for injection. The instance form draws a repository manager
 * from its provider on each get. The static provideModel accepts a manager directly and is the
 * form the invite home component calls. Either form throws when the module returns null.
 */
package com.telririo.user.dagger.invite;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InviteHomeModule_ProvideModelFactory implements Factory<UserModel> {
  private final InviteHomeModule module;

  private final Provider<UserRepositoryManager> repositoryManagerProvider;

  public InviteHomeModule_ProvideModelFactory(
      InviteHomeModule module, Provider<UserRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // Nothing is stored between calls: each get asks the provider again and returns a new
    // UserModel. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideModel(repositoryManagerProvider.get()));
  }

  public static InviteHomeModule_ProvideModelFactory create(
      InviteHomeModule module, Provider<UserRepositoryManager> repositoryManagerProvider) {
    return new InviteHomeModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static UserModel provideModel(
      InviteHomeModule instance, UserRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
