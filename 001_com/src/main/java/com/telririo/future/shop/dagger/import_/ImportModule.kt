/*
 * Dagger module for the import screen: it builds a ShopModel from the repository manager that the
 * parent component supplies, then builds an ImportPresenter bound to the activity given in the
 * constructor.
 */
package com.telririo.future.shop.dagger.import_

import com.telririo.future.shop.dagger.ShopModel
import com.telririo.future.shop.dagger.ShopRepositoryManager
import com.telririo.future.shop.mvp.dataimport.ImportActivity
import com.telririo.future.shop.mvp.dataimport.ImportPresenter
import dagger.Module
import dagger.Provides

@Module
class ImportModule(activity: ImportActivity) {
    private val mActivity: ImportActivity = activity
    @Provides
    fun providePresenter(model: ShopModel): ImportPresenter {
        return ImportPresenter(mActivity, model)
    }

    @Provides
    fun provideModel(manager: ShopRepositoryManager): ShopModel {
        return ShopModel(manager)
    }
}
