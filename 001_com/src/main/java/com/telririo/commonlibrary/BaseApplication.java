/*
 * Application base for the app that sets up shared services before any screen runs and tracks when
 * the app moves between foreground and background. attachBaseContext installs MultiDex and creates
 * the delegate. onCreate then gives WebView a per-process data directory, clears the stored user
 * when a login looks copied onto a new device, and builds the Dagger component that holds the
 * network, Gson and image-loading setup. After that it forwards to the delegate, and only in the
 * main process starts the config requests and the task-switch listener. That listener's two
 * callbacks share enterBgTime and isNotificationOpen: going to background records both, and coming
 * back reads them to decide whether to refresh user data and whether to call setupXg. A global
 * RxJava error handler is installed last.
 */
package com.telririo.commonlibrary;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.tencent.android.tpush.XGPushConfig;
import com.telririo.commonlibrary.common.AppTaskSwitch;
import com.telririo.commonlibrary.common.OnScanCodeResultListener;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.component.DaggerAppComponent;
import com.telririo.commonlibrary.dagger.module.AppConfigModule;
import com.telririo.commonlibrary.dagger.module.AppModule;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule;
import com.telririo.commonlibrary.event.AppTaskSwitchEvent;
import com.telririo.commonlibrary.imageloader.glide.GlideImageLoaderStrategy;
import com.telririo.commonlibrary.interceptor.LogInterceptor;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.net.OkHttpGlobalHandler;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.CheckDeviceEnvUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NotificationUtil;
import com.telririo.commonlibrary.utils.PictureSelectorEngineImp;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Application基类
 */

public abstract class BaseApplication extends Application implements IApp {
  /**
   * Assigned in onCreate, so getInstance returns null until the framework has called onCreate.
   */
  private static   BaseApplication instance;
  private static   AppComponent    appComponent;
  private          ApplicationDelegate applicationDelegate;
  /**
   * Wall-clock millis of the last switch to background; 0 means the app has not gone to background
   * in this process yet, which the foreground callback treats as a first start.
   */
  private long enterBgTime = 0;
  /**
   * Held weakly so that keeping the listener here does not stop its owner from being garbage
   * collected.
   */
  private WeakReference<OnScanCodeResultListener>onScanCodeResultListenerWR;

  /**是否打开通知*/
  private boolean isNotificationOpen = true;


  public static BaseApplication getInstance() {
    return instance;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex has to be installed right after the base context is attached, before classes from
    // secondary dex files are loaded.
    MultiDex.install(this);
    // Created here so the delegate gets the base context before onCreate and onTerminate forward
    // to it.
    applicationDelegate = new ApplicationDelegate();
    applicationDelegate.attachBaseContext(base);
    //禁止信鸽默认初始化
    XGPushConfig.setAutoInit(false);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    // From Android P on, WebView may not share one data directory across processes of the same
    // app, so each process other than the main one (named after the package) gets its own suffix;
    // a null name keeps the default.
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
      String processName = getCurProcessName();
      if (processName != null) {
        if (!processName.equals(getPackageName())) {
          WebView.setDataDirectorySuffix(processName);
        }
      }
    }

    // A logged-in user whose saved data appears copied onto a new device is logged out by clearing
    // the user info, before Dagger and the delegate start.
    if(UserManager.getInstance().isLogin()){
      if(CheckDeviceEnvUtil.isCopyOnNewDevice(this)){
        UserManager.getInstance().setUserInfo(null);
      }
    }
    // appComponent is set here, so it is available to everything that runs after this line in
    // onCreate.
    initDagger();
    applicationDelegate.onCreate(this);
    // Config requests, the picture selector hook and the task-switch listener are set up only in
    // the main process; other processes skip them.
    if(isMainProcess()) {
      AppConfigManager.getInstance().requestAppReviewInfo();
      AppConfigManager.getInstance().requestAppConfig();
      PictureAppMaster.getInstance().setApp(this);
      AppTaskSwitch.getInstance(this).setOnTaskSwitchListener(new AppTaskSwitch.OnTaskSwitchListener() {
        @Override
        public void onTaskSwitchToForeground() {
          LogUtil.d("enter foreground");
          AppTaskSwitchEvent event = new AppTaskSwitchEvent(true);
          // stayBgDuration is only filled in once the app has actually been to background.
          if(enterBgTime!=0){
            //在后台停留的时长
            event.stayBgDuration=(System.currentTimeMillis()-enterBgTime);
          }
          //首次或在后台超过3秒后切到前台时重新获取用户数据
          if(enterBgTime==0||event.stayBgDuration>3000) {
            // Example: returning after 5000 ms passes the 3000 ms check and refreshes a logged-in
            // user's data; returning after 2000 ms does not, but the event is still posted and
            // reportActive still runs.
            if(UserManager.getInstance().isLogin()){
              ReportManager.getInstance().refreshUserData(null);
            }
          }
          EventBus.getDefault().post(event);
          //已登录时每次app切到前台都要上报
          if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().reportActive();
          }
          // setupXg runs only if the isLaunch flag is set, notifications were off at the last
          // background, and they are on now; setting isNotificationOpen to true stops it from
          // running again on the next return.
          boolean isLaunch =(boolean)SharedPreferencesUtil.getParam(instance,"isLaunch",false);
          if(isLaunch&&!isNotificationOpen&&NotificationUtil.isNotificationEnabled(instance)){
            //这个时候之前没开通知 但是设置中心 将通知打开了
            setupXg();
            isNotificationOpen = true;
          }

        }

        @Override
        public void onTaskSwitchToBackground() {
          LogUtil.d("enter background");
          // Subscribers get false here, and on return they get true together with the measured
          // background duration.
          EventBus.getDefault().post(new AppTaskSwitchEvent(false));
          //在后台
          enterBgTime = System.currentTimeMillis();
          //获取通知栏权限状态
          isNotificationOpen = NotificationUtil.isNotificationEnabled(instance);
        }
      });
    }
    setRxJavaErrorHandler();
  }



//  ---------------------------------------Dagger----------------------------------------------------

  public abstract void initSdkWithPrivacy(boolean agree);
  /**
   * Empty here; the foreground callback calls it when notifications were turned on while the app
   * was in background.
   */
  public  void setupXg(){};
  /**
   * Builds the app-wide configuration: base URL from ConstantUtil, Gson that writes nulls and
   * object-keyed maps, 30 s connect and read timeouts, a header-adding request handler, logging
   * off, an HTTP cache in the app cache dir, an empty extra interceptor list and Glide image
   * loading.
   */
  private void initDagger() {
    AppConfigModule.Builder builder = new AppConfigModule.Builder();
    builder
            .baseUrl(HttpUrl.parse(ConstantUtil.BASE_URL))
            .gsonConfig((application, gsonBuilder) -> gsonBuilder
                    .serializeNulls()//支持序列化null的参数
                    .enableComplexMapKeySerialization()//支持将序列化key为object的map,默认只能序列化key为string的map
            )
            .okHttpConfig(new GlobalConfigModule.OkHttpConfig() {
              @Override
              public void config(Application context, OkHttpClient.Builder builder) {
                builder
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
              }
            })
            .retrofitConfig((application, retrofitBuilder) -> {
            })
            .okHttpGlobalHandler(new OkHttpGlobalHandler() {
              // Rebuilds the chain's current request with the token, version and platform headers;
              // header replaces any existing value of the same name, and the URL comes from the
              // request argument.
              @Override
              public Request onRequestBefore(Interceptor.Chain chain, Request request) {
                //添加token、版本号、平台等请求头
                return chain
                            .request()
                            .newBuilder()
                            .header("TELRIRIO", UserManager.getInstance().getToken())
                            .header("Version", AppUtil.versionName())
                            .header("platform", "android")
                            .url(request.url())
                            .build();

              }

              // Passes the response through unchanged; result is not used.
              @Override
              public Response onResultResponse(String result,Interceptor.Chain chain, Response response) {
                return response;
              }
            })
            .level(LogInterceptor.Level.NONE)
            .cacheFile(getCacheDir())
            .interceptorList(new ArrayList<Interceptor>())
            .baseImageLoaderStrategy(new GlideImageLoaderStrategy());
    appComponent = DaggerAppComponent
            .builder()
            .appModule(new AppModule(this))//model类要求将此对象提供给Dagger
            .globalConfigModule(new GlobalConfigModule())//全局配置
            .appConfigModule(builder.build())//配置RetrofitServiceManager, OkHttpClient, Gson请求的url
            .build();
  }

  /**
   * Null until onCreate has run initDagger.
   */
  public static AppComponent getAppComponent() {
    return appComponent;
  }



//  ---------------------------------------Dagger----------------------------------------------------


  @Override
  public void onTerminate() {
    super.onTerminate();
    // Android does not call onTerminate on production devices, so the delegate's teardown here
    // runs only in emulated environments.
    applicationDelegate.onTerminate(this);
  }

  /**
   * 获得存活的activity数量
   */
  public int getAliveActivities() {
    return AppTaskSwitch.getInstance(this).getAliveActivities();
  }




  /**
   * mainProcessName.equals(null) is false, so an unknown process name counts as not main, as does
   * any exception.
   */
  protected boolean isMainProcess() {
    try {
      String mainProcessName = getPackageName();
      String processName = getCurProcessName();
      LogUtil.d("process: " + processName);
      return mainProcessName.equals(processName);
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.e(e.getMessage());
    }
    return false;
  }

  /**
   * Returns the first non-null name from the three lookups below; null only if all of them fail.
   */
  private String getCurProcessName(){
    String processName = null;
    //1) 通过Application的API获取当前进程名
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
      processName = Application.getProcessName();
      if (null != processName) {
        return processName;
      }
    }

    //2) 通过反射ActivityThread获取当前进程名
    processName = AppUtil.getCurrentProcessNameByActivityThread();
    if(null != processName) {
      return processName;
    }

    //3) 通过ActivityManager获取当前进程名
    processName = AppUtil.getCurrentProcessNameByActivityManager();
    if(null != processName) {
      return processName;
    }

    return null;
  }

  //-----------------------------------RxJava--------------------------------------------------
  private void setRxJavaErrorHandler() {
    // Replaces RxJava's global handler for errors that have no subscriber to receive them; by
    // default RxJava passes those to the thread's uncaught handler, which can crash the app.
    RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable e) throws Exception {
        // The check is on the wrapper itself, so an IOException wrapped in UndeliverableException
        // is dropped here.
        if (e instanceof UndeliverableException) {
          // ignore errors that could not be delivered
          return;
        }
        if ((e instanceof IOException) || (e instanceof InterruptedException)) {
          // fine, irrelevant network problem or API that throws on cancellation
          return;
        }
        // NPE, IllegalArgumentException and IllegalStateException are handed to the current
        // thread's uncaught handler.
        if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
          // that's likely a bug in the application
          Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
          return;
        }

        if ((e instanceof IllegalStateException)) {
          // that's a bug in RxJava or in a custom operator
          Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
          return;
        }
        // Any other throwable is only logged and then swallowed.
        LogUtil.e("RxJavaErrorHandler：" + e.getMessage());
      }
    });
  }

  //-----------------------------------RxJava--------------------------------------------------


  public void setOnScanCodeResultListener(OnScanCodeResultListener listener){
    //如果原来有listener那么先释放掉
    if(onScanCodeResultListenerWR!=null){
      // Clearing first means that passing null simply removes the current listener.
      onScanCodeResultListenerWR.clear();
      onScanCodeResultListenerWR = null;
    }
    if(listener==null){
      return;
    }
    onScanCodeResultListenerWR = new WeakReference<>(listener);
  }

  public OnScanCodeResultListener getScanCodeResultListener(){
    // Null when no listener was set or it has already been collected, so callers must check.
    return onScanCodeResultListenerWR!=null?onScanCodeResultListenerWR.get():null;
  }

  @Override
  public PictureSelectorEngine getPictureSelectorEngine() {
    // A new engine instance is created on every call.
    return  new PictureSelectorEngineImp();
  }

  @Override
  public Context getAppContext() {
    return this;
  }
}
