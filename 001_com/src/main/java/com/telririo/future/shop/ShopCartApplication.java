/*
 * Hooks the shop module into the app lifecycle. injectAppLifecycle adds this object to the list,
 * so onCreate runs later with the application. That call builds the Dagger component from the base
 * app component and a new ShopCartModule. It keeps the component in a static field that
 * getComponent exposes until onTerminate clears it.
 */
package com.telririo.future.shop;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.future.shop.dagger.DaggerShopCartComponent;
import com.telririo.future.shop.dagger.ShopCartComponent;
import com.telririo.future.shop.dagger.ShopCartModule;

import java.util.List;

public class ShopCartApplication implements IModuleConfig, IAppLife {

  private static ShopCartComponent mComponent;
  @Override
  public void injectAppLifecycle(Context context, List<IAppLife> list) {
    list.add(this);
  }

  @Override
  public void injectActivityLifecycle(Context context,
      List<Application.ActivityLifecycleCallbacks> list) {

  }

  @Override
  public void attachBaseContext(Context base) {

  }

  @Override
  public void onCreate(Application application) {
    mComponent = DaggerShopCartComponent.builder()
        .appComponent(BaseApplication.getAppComponent())
        .shopCartModule(new ShopCartModule())
        .build();
  }

  @Override
  public void onTerminate(Application application) {
    if (mComponent != null) {
      mComponent = null;
    }
  }

  /**
   * Returns null before onCreate runs and after onTerminate.
   */
  public static ShopCartComponent getComponent() {
    return mComponent;
  }
}
