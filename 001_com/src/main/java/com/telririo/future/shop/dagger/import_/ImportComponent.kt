/*
 * Per-activity Dagger component that injects ImportActivity, using ImportModule together with the
 * bindings exposed by ShopCartComponent.
 */
package com.telririo.future.shop.dagger.import_

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.future.shop.dagger.ShopCartComponent
import com.telririo.future.shop.mvp.dataimport.ImportActivity
import dagger.Component

@PerActivity
@Component(dependencies = [ShopCartComponent::class], modules = [ImportModule::class])
interface ImportComponent {
    fun inject(activity: ImportActivity)
}
