package com.telririo.commonlibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.CheckDeviceEnvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A start on the same device keeps the user; app data copied onto another device starts logged out;
 * a sign-out before the sign-in's background save has run is not undone by that save.
 */
@RunWith(RobolectricTestRunner.class)
public class CopiedInstallLogoutTest {

  @Test
  public void startOnAnotherDeviceLogsOut() {
    BaseApplication app = BaseApplication.getInstance();
    UserInfoBean user = new UserInfoBean();
    user.setToken("tok-2");
    UserManager.getInstance().updateUserInfo(user);
    CheckDeviceEnvUtil.isCopyOnNewDevice(app); // this device's id, as an earlier start records it

    app.onCreate();
    assertTrue(UserManager.getInstance().isLogin());

    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");
    app.onCreate();
    assertFalse(UserManager.getInstance().isLogin());
  }

  @Test
  public void signOutBeforeTheSaveStaysSignedOut() throws Exception {
    CountDownLatch busy = new CountDownLatch(1);
    CountDownLatch done = new CountDownLatch(1);
    // the background worker is still busy when the user signs in and out
    AsyncTask.execute(() -> {
      try {
        busy.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    UserInfoBean user = new UserInfoBean();
    user.setToken("tok-3");
    UserManager.getInstance().setUserInfo(user);
    UserManager.getInstance().setUserInfo(null);
    busy.countDown();
    AsyncTask.execute(done::countDown);
    assertTrue(done.await(10, TimeUnit.SECONDS));

    // what the next start reads
    assertFalse(BaseApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).contains("user"));
  }
}
