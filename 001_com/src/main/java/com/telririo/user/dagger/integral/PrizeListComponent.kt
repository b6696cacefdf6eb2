/*
 * Dagger component for PrizeListActivity, built on UserComponent and PrizeListModule and scoped
 * @PerActivity, so it can inject that activity's fields.
 */
package com.telririo.user.dagger.integral

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.user.dagger.UserComponent
import com.telririo.user.mvp.integral.luckdraw.PrizeListActivity

import dagger.Component

@PerActivity
@Component(dependencies = [UserComponent::class], modules = [PrizeListModule::class])
interface PrizeListComponent {
    fun inject(activity: PrizeListActivity)
}
