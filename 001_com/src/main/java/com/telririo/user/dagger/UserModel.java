/*
 * Passes the user repository manager to BaseModel, typed so the model works with
 * UserRepositoryManager.
 */
package com.telririo.user.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class UserModel extends BaseModel<UserRepositoryManager> {
    public UserModel(UserRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
