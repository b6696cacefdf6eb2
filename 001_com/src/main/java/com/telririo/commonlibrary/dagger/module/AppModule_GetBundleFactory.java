/*
 * Supplies the Bundle returned by AppModule.getBundle; get() forwards to the static helper, which
 * calls the module every time and turns a null Bundle into a NullPointerException rather than an
 * injected null.
 */
package com.telririo.commonlibrary.dagger.module;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetBundleFactory implements Factory<Bundle> {
  private final AppModule module;

  public AppModule_GetBundleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return getBundle(module);
  }

  public static AppModule_GetBundleFactory create(AppModule module) {
    return new AppModule_GetBundleFactory(module);
  }

  public static Bundle getBundle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBundle());
  }
}
