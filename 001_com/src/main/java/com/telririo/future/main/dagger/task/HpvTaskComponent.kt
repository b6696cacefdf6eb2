/*
 * Dagger component, scoped per activity, that injects HpvTaskActivity with bindings from
 * MainPageComponent and HpvTaskModule.
 */
package com.telririo.future.main.dagger.task

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.future.main.dagger.MainPageComponent
import com.telririo.future.main.mvp.task.hpv.HpvTaskActivity
import dagger.Component

@PerActivity
@Component(dependencies = [MainPageComponent::class], modules = [HpvTaskModule::class])
interface HpvTaskComponent {
    fun inject(activity: HpvTaskActivity)
}
