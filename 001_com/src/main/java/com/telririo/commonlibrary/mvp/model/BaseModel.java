/*
 * Base model that keeps the repository manager given to its constructor and returns it from
 * getRepositoryManager.
 */
package com.telririo.commonlibrary.mvp.model;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;

public class BaseModel<T extends BaseRepositoryManager>  implements IModel<T> {
    protected T mRepositoryManager;

    public BaseModel(T repositoryManager) {
        mRepositoryManager = repositoryManager;
    }


    /**
     * Destroying the model asks the manager to clear all its caches; a null manager would throw
     * here.
     */
    @Override
    public void onDestroy() {
        // 释放资源，清除缓存
        mRepositoryManager.clearAllCache();
    }

    @Override
    public T getRepositoryManager() {
        return mRepositoryManager;
    }
}
