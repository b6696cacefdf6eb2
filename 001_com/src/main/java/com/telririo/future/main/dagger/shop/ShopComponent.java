/*
 * Declares the per-fragment injector for ShopFragment, fed by MainPageComponent's repository
 * manager and ShopModule's bindings.
 */
package com.telririo.future.main.dagger.shop;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.shop.ShopFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = MainPageComponent.class, modules = {ShopModule.class})
public interface ShopComponent {

    void inject(ShopFragment fragment);
}
