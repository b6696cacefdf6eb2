/*
 * Supplies the order screen's objects: a ShopModel over the given repository, an OrderPresenter
 * tied to the stored activity, and two adapters. No provider method is scoped, so each request
 * creates new instances.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.adapter.SelectGoodTypeAdapter;
import com.telririo.future.shop.adapter.SelectPlusButTypeAdapter;
import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.dagger.ShopRepositoryManager;
import com.telririo.future.shop.mvp.order.OrderActivity;
import com.telririo.future.shop.mvp.order.OrderPresenter;

import dagger.Provides;

@dagger.Module
public class OrderInfoModule {

    /**
     * Every OrderPresenter this module builds is bound to this one activity object, so each
     * activity needs its own module.
     */
    private OrderActivity activity;

    public OrderInfoModule(OrderActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ShopModel provideOrderModel(ShopRepositoryManager repositoryManager) {
        return new ShopModel(repositoryManager);
    }

    @Provides
    public OrderPresenter provideOrderPresenter(ShopModel model) {
        return new OrderPresenter(activity, model);
    }

    @Provides
    public SelectGoodTypeAdapter provideSelectGoodTypeAdapter() {
        return new SelectGoodTypeAdapter();
    }

    @Provides
    public SelectPlusButTypeAdapter providePlusButTypeAdapter() {
        return new SelectPlusButTypeAdapter();
    }
}
