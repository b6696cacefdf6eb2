package com.telririo.commonlibrary;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each Robolectric test starts the app as a new process would, but the sandbox keeps the app's statics
 * between tests while its clock starts anew: a tap time left by an earlier test would make the next
 * test's first taps look like double taps. This puts NoDoubleClickUtils back to its first value.
 */
public final class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      Class<?> taps = Class.forName("com.telririo.commonlibrary.utils.NoDoubleClickUtils", true,
          Thread.currentThread().getContextClassLoader());
      Field last = taps.getDeclaredField("lastClickTime");
      Field interval = taps.getDeclaredField("MIN_CLICK_INTERVAL");
      last.setAccessible(true);
      interval.setAccessible(true);
      last.setLong(null, -interval.getLong(null));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
