/*
 * Same as CircleComponent but built on CircleTimeOutModule, so its model and repository manager
 * use the client with 120-second timeouts.
 */
package com.telririo.circle.dagger

import com.telririo.commonlibrary.dagger.component.AppComponent
import com.telririo.commonlibrary.dagger.scope.PerApplication
import dagger.Component

@PerApplication
@Component(dependencies = [AppComponent::class], modules = [CircleTimeOutModule::class])
interface CircleTimeOutComponent {

    fun getModel(): CircleModel

    fun getMainManager(): CirleRepositoryManager
}
