/*
 * Wires CircleItemActivity's injected fields from CircleDescModule, with CircleComponent's exposed
 * bindings as a dependency.
 */
package com.telririo.circle.dagger.circle

import com.telririo.circle.dagger.CircleComponent
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.commonlibrary.dagger.scope.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = [CircleComponent::class], modules = [CircleDescModule::class])
interface CircleDescComponent {
    /**
     * Call once with the activity before its injected fields are read.
     */
    fun inject(activity: CircleItemActivity)

}
