/*
 * Wraps a ShopRepositoryManager in BaseModel so presenters reach the repository through it.
 */
package com.telririo.future.shop.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class ShopModel extends BaseModel<ShopRepositoryManager> {

    public ShopModel(ShopRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
