/*
 * Declares an application-scoped graph that depends on AppComponent, uses ShopCartModule, and
 * exposes the single ShopRepositoryManager to dependent graphs.
 */
package com.telririo.future.shop.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = ShopCartModule.class)
public interface ShopCartComponent {
    ShopRepositoryManager getMainStoreManager();
}
