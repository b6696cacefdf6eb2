/*
 * Tells Dagger how to build the product-info ShopModel from a ShopRepositoryManager, and how to
 * build a ProductInfoPresenter from that model.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.dagger.ShopRepositoryManager;
import com.telririo.future.shop.mvp.info.BaseInfoFragment;
import com.telririo.future.shop.mvp.info.ProductInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductInfoModule {
    /**
     * Set once in the constructor and passed to every presenter this module provides, so they all
     * work with the same fragment.
     */
    private BaseInfoFragment mFragment;

    public ProductInfoModule(BaseInfoFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public ShopModel provideProductInfoModel(ShopRepositoryManager manager) {
        return new ShopModel(manager);
    }

    @Provides
    public ProductInfoPresenter provideProductInfoPresenter(ShopModel model) {
        return new ProductInfoPresenter(mFragment, model);
    }
}
