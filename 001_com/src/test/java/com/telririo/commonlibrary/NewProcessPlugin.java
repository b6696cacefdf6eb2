package com.telririo.commonlibrary;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/**
 * Each Robolectric test starts the app as a new process would, but the sandbox keeps the app's statics
 * between tests while its clock starts anew: a tap time left by an earlier test would make the next
 * test's first taps look like double taps. This puts NoDoubleClickUtils back to its first value.
 * It also runs RxJava's io work on the thread that subscribes, so that a request a screen sends has its
 * answer queued on the main looper before the tap or start that sent it returns: tests then see the
 * server's answer by idling the looper, however slow the machine.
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

      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      Class<?> function = Class.forName("io.reactivex.rxjava3.functions.Function", true, loader);
      Object trampoline = Class.forName("io.reactivex.rxjava3.schedulers.Schedulers", true, loader)
          .getMethod("trampoline").invoke(null);
      Object onIo = Proxy.newProxyInstance(loader, new Class<?>[] {function}, (proxy, method, args) ->
          method.getName().equals("apply") ? trampoline : method.invoke(trampoline, args));
      Class.forName("io.reactivex.rxjava3.plugins.RxJavaPlugins", true, loader)
          .getMethod("setIoSchedulerHandler", function).invoke(null, onIo);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
