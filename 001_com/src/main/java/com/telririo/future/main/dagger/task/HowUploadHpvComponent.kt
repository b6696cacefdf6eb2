/*
 * Dagger component, scoped per activity, that injects HowUploadHpvActivity with bindings from
 * MainPageComponent and HowUploadHpvModule.
 */
package com.telririo.future.main.dagger.task

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.future.main.dagger.MainPageComponent
import com.telririo.future.main.mvp.task.hpv.HowUploadHpvActivity
import dagger.Component

@PerActivity
@Component(dependencies = [MainPageComponent::class], modules = [HowUploadHpvModule::class])
interface HowUploadHpvComponent {
    /**
     * Fills the activity's injected fields.
     */
    fun inject(activity: HowUploadHpvActivity)
}
