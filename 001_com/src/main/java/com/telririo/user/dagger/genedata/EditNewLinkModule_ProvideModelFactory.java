/*
 * Static bridge that asks EditNewLinkModule for a UserModel over the given repository manager and
 * turns a null result into a NullPointerException.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class EditNewLinkModule_ProvideModelFactory implements Provider <UserModel> {
  public static UserModel provideModel(EditNewLinkModule instance,
      UserRepositoryManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(dataManager));
  }
}
