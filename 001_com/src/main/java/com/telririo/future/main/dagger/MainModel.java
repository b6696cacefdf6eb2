/*
 * Wraps a MainRepositoryManager as a BaseModel, passing it unchanged to the base constructor.
 */
package com.telririo.future.main.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class MainModel extends BaseModel<MainRepositoryManager> {
    public MainModel(MainRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
