/*
 * Callbacks that mirror an Application's attachBaseContext, onCreate and onTerminate steps.
 */
package com.telririo.commonlibrary.module;

import android.app.Application;
import android.content.Context;

public interface IAppLife {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
