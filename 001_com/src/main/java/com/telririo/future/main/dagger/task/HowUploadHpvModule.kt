/*
 * Supplies HowUploadHpvActivity's presenter: Dagger first builds a MainModel from the repository
 * manager, then passes it with the activity held by the module into HpvTaskPresenter.
 */
package com.telririo.future.main.dagger.task

import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.dagger.MainRepositoryManager
import com.telririo.future.main.mvp.task.hpv.HowUploadHpvActivity
import com.telririo.future.main.mvp.task.hpv.HpvTaskPresenter
import dagger.Module
import dagger.Provides

@Module
class HowUploadHpvModule(private val mActivity: HowUploadHpvActivity) {
    @Provides
    fun providePresenter(model: MainModel): HpvTaskPresenter {
        // This is the same presenter type the HPV task screen uses, bound here to this activity.
        return HpvTaskPresenter(mActivity, model)
    }

    @Provides
    fun provideModel(manager: MainRepositoryManager): MainModel {
        return MainModel(manager)
    }
}
