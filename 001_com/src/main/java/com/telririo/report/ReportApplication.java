/*
 * Report module hook: it adds itself to the supplied app-life list, and its onCreate builds the
 * report Dagger component from the application's component and a new ReportModule. The other
 * lifecycle callbacks do nothing.
 */
package com.telririo.report;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.report.dagger.DaggerReportComponent;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModule;

import java.util.List;

public class ReportApplication implements IModuleConfig, IAppLife {

    /**
     * Set only in onCreate; getComponent returns null before that.
     */
    private static ReportComponent mComponent;

    @Override
    public void injectAppLifecycle(Context context, List<IAppLife> appLifeList) {
        appLifeList.add(this);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksList) {

    }

    @Override
    public void onCreate(Application application) {
        mComponent = DaggerReportComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .reportModule(new ReportModule())
                .build();
    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void attachBaseContext(Context base) {

    }

    public static ReportComponent getComponent() {

        return mComponent;
    }
}
