/*
 * Builds this module's Dagger component when its onCreate hook runs and keeps it in a static
 * field, which getComponent exposes. getComponent returns null until onCreate has run, and each
 * later onCreate replaces the stored component.
 */
package com.telririo.community;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.dagger.CommunityModule;
import com.telririo.community.dagger.DaggerCommunityComponent;

import java.util.List;

public class CommunityApplication implements IModuleConfig, IAppLife {

    private static CommunityComponent mComponent = null;

    @Override
    public void injectAppLifecycle(Context context, List<IAppLife> iAppLifeList) {
        // Registers this object in the caller's list. No activity callbacks are added in the
        // method below.
        iAppLifeList.add(this);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void onCreate(Application application) {
        // Builds on the application-wide component from BaseApplication, so that component must
        // already be available when this runs.
        mComponent = DaggerCommunityComponent
                .builder()
                .appComponent(BaseApplication.getAppComponent())
                .communityModule(new CommunityModule())
                .build();
    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void attachBaseContext(Context base) {

    }

    public static CommunityComponent getComponent() {
        return mComponent;
    }
}
