/*
 * Provides a CirclePresenter built from the activity given at construction and a CircleModel
 * supplied by the graph.
 */
package com.telririo.circle.dagger.circle

import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.circle.mvp.item.CirclePresenter

import dagger.Module
import dagger.Provides

@Module
class CircleDescModule(private val activity: CircleItemActivity) {

    /**
     * Unscoped, so each injection request gets a fresh presenter.
     */
    @Provides
    fun providePresenter(model: CircleModel) = CirclePresenter(activity, model)

}
