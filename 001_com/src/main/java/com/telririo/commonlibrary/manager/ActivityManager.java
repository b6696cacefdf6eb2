/*
 * Implements every Activity lifecycle callback as an empty method, so registering it changes
 * nothing in the shown code; it only keeps the injected Application.
 */
package com.telririo.commonlibrary.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import javax.inject.Inject;

/**
 * 注册在 Application 上的 Activity 生命周期回调
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;

    /**
     * Dagger supplies the Application through this constructor.
     */
    @Inject
    public ActivityManager(Application application) {
        mApplication = application;
    }

    /**
     * Each callback below does nothing; code added to one runs for each Activity once this object
     * is registered with the Application.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
