package com.telririo.commonlibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.CheckDeviceEnvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A start on the same device keeps the user; app data copied onto another device starts logged out. */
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
}
