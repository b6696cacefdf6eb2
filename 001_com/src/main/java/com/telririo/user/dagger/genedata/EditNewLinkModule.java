/*
 * Creates the EditNewLink screen's objects: a UserModel over a repository manager, and a presenter
 * tied to the activity passed to the constructor.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.genedata.EditNewLinkActivity;
import com.telririo.user.mvp.genedata.EditNewLinkPresenter;

public class EditNewLinkModule {
    public EditNewLinkActivity activity;

    public EditNewLinkModule(EditNewLinkActivity activity) {
        this.activity = activity;
    }

    public UserModel provideModel(UserRepositoryManager dataManager){
        return new UserModel(dataManager);
    }

    /**
     * Each call returns a new presenter bound to the current value of the public activity field.
     */
    public EditNewLinkPresenter provideManager(UserModel userRepositoryManager) {
        return new EditNewLinkPresenter(activity , userRepositoryManager);
    }
}
