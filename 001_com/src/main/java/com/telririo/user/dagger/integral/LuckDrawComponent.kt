/*
 * Dagger component for LuckDrawActivity, built on UserComponent, which must supply the
 * UserRepositoryManager that LuckDrawModule needs, and scoped @PerActivity.
 */
package com.telririo.user.dagger.integral

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.user.dagger.UserComponent
import com.telririo.user.mvp.integral.luckdraw.LuckDrawActivity

import dagger.Component

@PerActivity
@Component(dependencies = [UserComponent::class], modules = [LuckDrawModule::class])
interface LuckDrawComponent {
    fun inject(activity: LuckDrawActivity)
}
