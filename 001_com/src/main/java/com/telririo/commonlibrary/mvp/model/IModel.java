/*
 * Contract every model keeps: release resources in onDestroy and expose a repository manager of
 * type R.
 */
package com.telririo.commonlibrary.mvp.model;

/**
 * Model 层基类
 */
public interface IModel<R> {
    /**
     * 销毁时释放资源
     */
    void onDestroy();


    R getRepositoryManager();
}
