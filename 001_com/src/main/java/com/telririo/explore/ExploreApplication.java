/*
 * Builds this module's two Dagger components when the host application is created and hands them
 * out through static getters. Both builders take the same app component from BaseApplication, each
 * with its own fresh module. injectAppLifecycle only adds this instance to the caller's list. The
 * other lifecycle callbacks do nothing.
 */
package com.telririo.explore;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.explore.dagger.DaggerExploreComponent;
import com.telririo.explore.dagger.DaggerFaceTimeoutComponent;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModule;
import com.telririo.explore.dagger.FaceTimeoutComponent;
import com.telririo.explore.dagger.FaceTimeoutModule;

import java.util.List;

public class ExploreApplication implements IModuleConfig, IAppLife {
    /**
     * Static and shared by every caller of getComponent; it stays null until onCreate assigns it,
     * and each later onCreate call replaces it.
     */
    private static ExploreComponent mComponent;
    private static FaceTimeoutComponent mFaceTimeoutComponent;

    @Override
    public void onCreate(Application application) {
        mComponent = DaggerExploreComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .exploreModule(new ExploreModule())
                .build();
        // Kept apart from mComponent, so code that needs only the face-timeout bindings can use
        // getFaceTimeoutComponent instead.
        mFaceTimeoutComponent = DaggerFaceTimeoutComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .faceTimeoutModule(new FaceTimeoutModule())
                .build();
    }

    /**
     * @param context Context
     * @param list    List
     * @description 将自身注入到基础组件
     */
    @Override
    public void injectAppLifecycle(Context context, List<IAppLife> list) {
        // Nothing checks for duplicates, so calling this twice adds the same instance twice.
        list.add(this);
    }

    public static ExploreComponent getComponent() {
        return mComponent;
    }

    public static FaceTimeoutComponent getFaceTimeoutComponent() {
        return mFaceTimeoutComponent;
    }

    @Override
    public void attachBaseContext(Context context) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

    }

    @Override
    public void onTerminate(Application application) {

    }
}
