/*
 * Singleton lifecycle callback that counts started and created activities across the app. Only the
 * first getInstance call registers it with the Application; later calls ignore their argument. A
 * start that takes the started count from 0 to 1 fires the foreground callback, and a stop that
 * takes it from 1 to 0 fires the background callback.
 */
package com.telririo.commonlibrary.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 按已启动的 Activity 数判断 app 切到前台、后台
 */
public class AppTaskSwitch implements Application.ActivityLifecycleCallbacks {
    private static AppTaskSwitch instance;
    private OnTaskSwitchListener mListener;
    /** 已 start 未 stop 的 Activity 数 */
    private int mStartedCount;
    /** 已 create 未 destroy 的 Activity 数 */
    private int mAliveCount;

    public static synchronized AppTaskSwitch getInstance(Application application) {
        if (instance == null) {
            instance = new AppTaskSwitch();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    private AppTaskSwitch() {
    }

    public void setOnTaskSwitchListener(OnTaskSwitchListener listener) {
        mListener = listener;
    }

    public int getAliveActivities() {
        return mAliveCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAliveCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count with 0: going from 0 to 1 reports foreground,
        // while going from 1 to 2 stays silent.
        if (mStartedCount++ == 0 && mListener != null) {
            mListener.onTaskSwitchToForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new count, so only the last stop, from 1 to 0, reports
        // background.
        if (--mStartedCount == 0 && mListener != null) {
            mListener.onTaskSwitchToBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAliveCount--;
    }

    public interface OnTaskSwitchListener {
        void onTaskSwitchToForeground();

        void onTaskSwitchToBackground();
    }
}
