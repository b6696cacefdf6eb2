/*
 * Module hook for the user feature. It registers itself for app lifecycle callbacks, builds the
 * Dagger UserComponent on top of the shared app component when the application is created, and
 * drops that component on termination.
 */
package com.telririo.user;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.user.dagger.DaggerUserComponent;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModule;

import java.util.List;

public class UserApplication implements IModuleConfig, IAppLife {
    private static UserComponent mComponent;

    @Override
    public void injectAppLifecycle(Context context, List<IAppLife> iAppLifecycles) {
        // Adding itself to this list is what makes onCreate and onTerminate run for this module.
        iAppLifecycles.add(this);
    }

    @Override
    public void onCreate(Application application) {
        mComponent = DaggerUserComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .userModule(new UserModule())
                .build();

    }

    @Override
    public void onTerminate(Application application) {
        if (mComponent != null){
            mComponent = null;
        }
    }

    /**
     * Returns null before onCreate has run and after onTerminate.
     */
    public static UserComponent getComponent(){
        return mComponent;
    }

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycleCallbacks) {
    }
}
