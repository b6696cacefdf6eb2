package com.telririo.ancestry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the ancestry jobs' tests share: wait for the server, log in with the seed report, open a screen by its action. */
final class Jobs {
    private Jobs() {
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user (uid 1001) in and loads the reports, which makes the first one the master report. */
    static void loginWithReport() throws InterruptedException {
        // a device has the screenshot folder that the screens watch
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Screenshots").mkdirs();
        UserInfoBean user = new UserInfoBean();
        user.setUid(1001);
        user.setToken("token-1001");
        UserManager.getInstance().setUserInfo(user);
        boolean[] done = {false};
        ReportManager.getInstance().refreshUserData(ok -> done[0] = true);
        await(() -> done[0]);
    }

    /** Builds the activity that the app's action resolves to, as the system would start it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
    }

    /** Answers the captcha the screen shows, as its page does through the bridge, with a pass. */
    static void passCaptcha(androidx.fragment.app.FragmentActivity activity) throws Exception {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("captcha") != null);
        android.webkit.WebView web = find(activity.getSupportFragmentManager().findFragmentByTag("captcha").getView());
        Object bridge = shadowOf(web).getJavascriptInterface("jsBridge");
        bridge.getClass().getMethod("getTCaptchaData", String.class)
                .invoke(bridge, "{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
        await(() -> false);
    }

    private static android.webkit.WebView find(android.view.View root) {
        if (root instanceof android.webkit.WebView) {
            return (android.webkit.WebView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.webkit.WebView found = find(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
