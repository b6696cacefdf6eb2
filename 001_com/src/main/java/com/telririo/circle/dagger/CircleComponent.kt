/*
 * Dagger component that depends on AppComponent and exposes the circle model and repository
 * manager that CircleModule builds in PerApplication scope.
 */
package com.telririo.circle.dagger

import com.telririo.commonlibrary.dagger.component.AppComponent
import com.telririo.commonlibrary.dagger.scope.PerApplication
import dagger.Component

@PerApplication
@Component(dependencies = [AppComponent::class], modules = [CircleModule::class])
interface CircleComponent {

    fun getModel(): CircleModel

    val mainManager: CirleRepositoryManager
}
