/*
 * Supplies the shop screen's objects: a MainModel over the repository manager, a ShopPresenter
 * bound to the fragment given at construction, and a new GoodsListAdapter per call.
 */
package com.telririo.future.main.dagger.shop;

import com.telririo.future.main.adapter.GoodsListAdapter;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.shop.ShopFragment;
import com.telririo.future.main.mvp.shop.ShopPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopModule {

    /**
     * The view handed to every presenter this module creates; it should be the fragment being
     * injected.
     */
    private ShopFragment mFragment;

    public ShopModule(ShopFragment fragment) {
        mFragment = fragment;
    }


    @Provides
    public ShopPresenter provideShopPresenter(MainModel model) {
        return new ShopPresenter(mFragment, model);
    }

    @Provides
    public MainModel provideShopModel(MainRepositoryManager manager) {
        return new MainModel(manager);
    }

    @Provides
    public GoodsListAdapter providesGoodsListAdapter() {
        return new GoodsListAdapter();
    }
}
