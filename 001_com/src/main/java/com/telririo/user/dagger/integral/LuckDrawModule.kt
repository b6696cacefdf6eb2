/*
 * Supplies the model and presenter for LuckDrawActivity. The activity passed to the constructor
 * becomes the presenter's view. Neither provider is scoped, so each injection request constructs
 * new instances.
 */
package com.telririo.user.dagger.integral

import com.telririo.user.dagger.UserModel
import com.telririo.user.dagger.UserRepositoryManager
import com.telririo.user.mvp.integral.luckdraw.LuckDrawActivity
import com.telririo.user.mvp.integral.luckdraw.LuckDrawPresenter

import dagger.Module
import dagger.Provides

@Module
class LuckDrawModule(private val activity: LuckDrawActivity) {

    @Provides
    fun provideModel(manager: UserRepositoryManager): UserModel {
        return UserModel(manager)
    }

    @Provides
    fun providePresenter(model: UserModel): LuckDrawPresenter {
        return LuckDrawPresenter(activity, model)
    }
}
