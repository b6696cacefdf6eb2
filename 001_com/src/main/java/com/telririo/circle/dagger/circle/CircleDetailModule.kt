/*
 * Gives the detail screen the same CirclePresenter type as the item screen, built from this
 * activity and a CircleModel.
 */
package com.telririo.circle.dagger.circle

import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.mvp.detail.CircleDetailActivity
import com.telririo.circle.mvp.item.CirclePresenter

import dagger.Module
import dagger.Provides

@Module
class CircleDetailModule(private val activity: CircleDetailActivity) {

    /**
     * Unscoped, so each injection request gets a fresh presenter.
     */
    @Provides
    fun providePresenter(model: CircleModel) = CirclePresenter(activity, model)

}
