/*
 * Static bridge that obtains an EditNewLinkPresenter from the module and throws
 * NullPointerException instead of returning null if provideManager yields none.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.EditNewLinkPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class EditNewLinkModule_ProvideManagerFactory implements Provider <EditNewLinkPresenter> {
  public static EditNewLinkPresenter provideManager(EditNewLinkModule instance,
      UserModel userRepositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager(userRepositoryManager));
  }
}
