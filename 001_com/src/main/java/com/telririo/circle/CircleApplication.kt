/*
 * Hooks the Circle module into the host application's lifecycle and builds its two Dagger
 * components when the application is created. injectAppLifecycle registers this instance as an
 * IAppLife. The components stay null until onCreate runs, so any code reading component or
 * timeOutComponent must run after it.
 */
package com.telririo.circle

import android.app.Application
import android.content.Context
import com.telririo.circle.dagger.CircleComponent
import com.telririo.circle.dagger.CircleModule
import com.telririo.circle.dagger.CircleTimeOutComponent
import com.telririo.circle.dagger.CircleTimeOutModule
import com.telririo.circle.dagger.DaggerCircleComponent
import com.telririo.circle.dagger.DaggerCircleTimeOutComponent
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.module.IAppLife
import com.telririo.commonlibrary.module.IModuleConfig

class CircleApplication : IModuleConfig, IAppLife {

    companion object {
        /*
         * 模块的 Dagger 组件，在 onCreate 中初始化
         * */
        var component: CircleComponent? = null
            private set
        /**
         * Unlike component, this has a public setter. It is built from the same app component but
         * with CircleTimeOutModule.
         */
        var timeOutComponent: CircleTimeOutComponent? = null
    }


    override fun injectAppLifecycle(context: Context, iAppLifes: MutableList<IAppLife>) {
        // Adds this instance to the caller's list without checking for an existing entry, so
        // calling this twice registers it twice.
        iAppLifes.add(this)
    }

    override fun injectActivityLifecycle(context: Context, lifecycleCallbackses: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {
        // Both builds read BaseApplication.getAppComponent(), so the app component must already
        // exist at this point. Each call replaces any components built earlier.
        component = DaggerCircleComponent.builder().appComponent(BaseApplication.getAppComponent()).circleModule(CircleModule()).build()
        timeOutComponent = DaggerCircleTimeOutComponent.builder().appComponent(BaseApplication.getAppComponent()).circleTimeOutModule(CircleTimeOutModule()).build()
    }

    override fun onTerminate(application: Application) {
    }


}
