/*
 * Fans application lifecycle events out to handlers that modules supply. attachBaseContext reads
 * the module configs through ManifestParser. Each config then adds IAppLife handlers and activity
 * lifecycle callbacks to the two shared lists, and attachBaseContext is forwarded to the collected
 * handlers. onCreate and onTerminate forward to the same handlers and register or unregister the
 * callbacks, so attachBaseContext must run first or both lists stay empty.
 */
package com.telririo.commonlibrary;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.commonlibrary.utils.ManifestParser;

import java.util.ArrayList;
import java.util.List;

public class ApplicationDelegate implements IAppLife {
    /**
     * Filled only in attachBaseContext; onCreate and onTerminate reuse the same instances.
     */
    private List<IAppLife> appLifes = new ArrayList<>();
    private List<Application.ActivityLifecycleCallbacks> liferecycleCallbacks = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        List<IModuleConfig> moduleConfigs = new ManifestParser(base).parse();
        if (moduleConfigs != null && moduleConfigs.size() > 0) {
            for (IModuleConfig moduleConfig : moduleConfigs) {
                // Each config appends to the shared lists, so handlers run in config order, then
                // in the order each config added them.
                moduleConfig.injectAppLifecycle(base, appLifes);
                moduleConfig.injectActivityLifecycle(base, liferecycleCallbacks);
            }
        }

        if (appLifes != null && appLifes.size() > 0) {
            for (IAppLife appLife : appLifes) {
                appLife.attachBaseContext(base);
            }
        }
    }

    @Override
    public void onCreate(Application application) {
        // Handlers receive onCreate before the activity callbacks are registered.
        if (appLifes != null && appLifes.size() > 0) {
            for (IAppLife appLife : appLifes) {
                appLife.onCreate(application);
            }
        }

        if (liferecycleCallbacks != null && liferecycleCallbacks.size() > 0) {
            for (Application.ActivityLifecycleCallbacks callbacks : liferecycleCallbacks) {
                application.registerActivityLifecycleCallbacks(callbacks);
            }
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (appLifes != null && appLifes.size() > 0) {
            for (IAppLife appLife : appLifes) {
                appLife.onTerminate(application);
            }
        }

        if (liferecycleCallbacks != null && liferecycleCallbacks.size() > 0) {
            for (Application.ActivityLifecycleCallbacks callbacks : liferecycleCallbacks) {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }
    }


}
