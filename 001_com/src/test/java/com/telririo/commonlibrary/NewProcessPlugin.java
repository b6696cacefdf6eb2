package com.telririo.commonlibrary;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each Robolectric test starts the app as a new process would, but the sandbox keeps the app's statics
 * between tests while its clock starts anew: a tap time left by an earlier test would make the next
 * test's first taps look like double taps. This puts NoDoubleClickUtils back to its first value.
 * It also drops the singletons a new process has not made yet: the managers of the user, reports,
 * sample mode and upgrades, the database controllers (they hold an earlier test's database), and
 * the default EventBus, whose subscribers (screens of earlier tests) would otherwise answer this
 * test's login and report events and switch the sample mode on.
 */
public final class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {
  private static final String[] SINGLETONS = {
      "org.greenrobot.eventbus.EventBus#defaultInstance",
      "com.telririo.commonlibrary.manager.UserManager#instance",
      "com.telririo.commonlibrary.manager.ReportManager#instance",
      "com.telririo.commonlibrary.manager.ReportEnterManager#instance",
      "com.telririo.commonlibrary.manager.SampleManager#instance",
      "com.telririo.commonlibrary.manager.ActivityTaskManager#instance",
      "com.telririo.commonlibrary.common.AppTaskSwitch#instance",
      "com.telririo.commonlibrary.config.AppConfigManager#instance",
      "com.telririo.report.manager.WgsUpgradeManager#instance",
      "com.telririo.explore.manager.CompareManager#instance",
      "com.telririo.commonlibrary.db.PushLogDbController#instance",
      "com.telririo.future.main.mvp.task.StepDbController#instance",
  };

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
      for (String singleton : SINGLETONS) {
        Field field = Class.forName(singleton.split("#")[0], true, Thread.currentThread().getContextClassLoader())
            .getDeclaredField(singleton.split("#")[1]);
        field.setAccessible(true);
        field.set(null, null);
      }
      // set for 1.5 s of the app's clock after a report refresh, which an earlier test may not have let pass
      Class.forName("com.telririo.commonlibrary.config.StateVariate", true, Thread.currentThread().getContextClassLoader())
          .getField("isHomeInitReport").setBoolean(null, false);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
