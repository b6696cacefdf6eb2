package com.telririo.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the community jobs' tests share: wait for the server, log in, follow the screen the app started. */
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

    /** Logs the seed user (uid 1001) in. */
    static void login() {
        UserInfoBean user = new UserInfoBean();
        user.setUid(1001);
        user.setToken("token-1001");
        UserManager.getInstance().setUserInfo(user);
    }

    static Intent action(String action) {
        return new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The next activity the app started, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the activity the intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
    }

    /** Answers the captcha the screen shows, as its page does through the bridge, with a pass. */
    static void passCaptcha(androidx.fragment.app.FragmentActivity activity) throws Exception {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("captcha") != null);
        View root = activity.getSupportFragmentManager().findFragmentByTag("captcha").getView();
        android.webkit.WebView web = (android.webkit.WebView) findType(root, android.webkit.WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("jsBridge");
        bridge.getClass().getMethod("getTCaptchaData", String.class)
                .invoke(bridge, "{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
        await(() -> false);
    }

    static View findType(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view with the id under root (depth first), or null. */
    static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
