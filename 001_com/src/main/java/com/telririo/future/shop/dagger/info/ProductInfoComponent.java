/*
 * Declares a fragment-scoped graph that takes ShopRepositoryManager from ShopCartComponent, uses
 * ProductInfoModule, and injects a BaseInfoFragment.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.shop.dagger.ShopCartComponent;
import com.telririo.future.shop.mvp.info.BaseInfoFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {ShopCartComponent.class}, modules = {ProductInfoModule.class})
public interface ProductInfoComponent {
    void inject(BaseInfoFragment baseInfoFragment);
}
