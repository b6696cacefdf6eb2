/*
 * Supplies a UserModel and a LuckDrawPresenter for PrizeListActivity, passing the
 * PrizeListActivity given to the constructor as the presenter's view. Each request gets fresh
 * instances, because the providers are unscoped.
 */
package com.telririo.user.dagger.integral

import com.telririo.user.dagger.UserModel
import com.telririo.user.dagger.UserRepositoryManager
import com.telririo.user.mvp.integral.luckdraw.LuckDrawPresenter
import com.telririo.user.mvp.integral.luckdraw.PrizeListActivity

import dagger.Module
import dagger.Provides

@Module
class PrizeListModule(private val activity: PrizeListActivity) {

    @Provides
    fun provideModel(manager: UserRepositoryManager): UserModel {
        return UserModel(manager)
    }

    @Provides
    fun providePresenter(model: UserModel): LuckDrawPresenter {
        return LuckDrawPresenter(activity, model)
    }
}
