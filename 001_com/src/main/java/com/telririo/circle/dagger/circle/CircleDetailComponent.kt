/*
 * Wires CircleDetailActivity's injected fields from CircleDetailModule, with CircleComponent's
 * exposed bindings as a dependency.
 */
package com.telririo.circle.dagger.circle

import com.telririo.circle.dagger.CircleComponent
import com.telririo.circle.mvp.detail.CircleDetailActivity
import com.telririo.commonlibrary.dagger.scope.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = [CircleComponent::class], modules = [CircleDetailModule::class])
interface CircleDetailComponent {
    /**
     * Call once with the activity before its injected fields are read.
     */
    fun inject(activity: CircleDetailActivity)

}
