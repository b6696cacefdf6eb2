/*
 * Hooks the ancestry module into host-application startup: it adds itself to the app-lifecycle
 * list it is handed, and on application creation it builds a Dagger component layered on the
 * shared app component. The component lives in a static field, so getComponent returns null until
 * onCreate has run.
 */
package com.telririo.ancestry;

import android.app.Application;
import android.content.Context;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.dagger.AncestryModule;
import com.telririo.ancestry.dagger.DaggerAncestryComponent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;

import java.util.List;

public class AncestryApplication implements IModuleConfig, IAppLife {
    private static AncestryComponent mComponent;

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<IAppLife> lifes) {
        lifes.add(this);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifes) {
    }

    @Override
    public void onCreate(Application application) {
        // Needs BaseApplication's app component to exist already, because the builder takes it as
        // a dependency.
        mComponent =
                DaggerAncestryComponent.builder().appComponent(BaseApplication.getAppComponent())
                        .ancestryModule(new AncestryModule())
                        .build();
    }

    @Override
    public void onTerminate(Application application) {

    }

    public static AncestryComponent getComponent() {
        return mComponent;
    }

}
