/*
 * Provides HpvTaskActivity's presenter: Dagger resolves MainModel from the repository manager,
 * then passes it with the held activity into HpvTaskPresenter.
 */
package com.telririo.future.main.dagger.task

import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.dagger.MainRepositoryManager
import com.telririo.future.main.mvp.task.hpv.HpvTaskActivity
import com.telririo.future.main.mvp.task.hpv.HpvTaskPresenter
import dagger.Module
import dagger.Provides

@Module
class HpvTaskModule(val mActivity: HpvTaskActivity) {

    /**
     * This binding is unscoped, so each request builds a new presenter and a new MainModel.
     */
    @Provides
    fun providePresenter(model: MainModel): HpvTaskPresenter {
        return HpvTaskPresenter(mActivity, model)
    }

    @Provides
    fun provideModel(manager: MainRepositoryManager): MainModel {
        return MainModel(manager)
    }
}
