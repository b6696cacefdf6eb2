/*
 * A module implements this to add its own app lifecycle hooks and activity lifecycle callbacks to
 * the lists the caller passes in.
 */
package com.telririo.commonlibrary.module;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface IModuleConfig {
    void injectAppLifecycle(Context context, List<IAppLife> iAppLifes);
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycleCallbacks);
}
