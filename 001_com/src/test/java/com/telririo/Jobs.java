package com.telririo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.Server;

/** What the job tests share: wait for a visible condition, log in, open and follow the app's screens. */
public final class Jobs {
    private Jobs() {
    }

    /** Idles the main looper until done holds (up to 30 s), then once more. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user (uid 1001) in, as the server's login answers for it. */
    public static void login() {
        UserInfoBean user = new UserInfoBean();
        user.setUid(1001);
        user.setToken("token-1001");
        user.setCanPublishComment(true);
        UserManager.getInstance().setUserInfo(user);
    }

    /** Logs the seed user in and loads its reports (the first is the master report), so screens leave the sample mode. */
    public static void loginWithReport() throws InterruptedException {
        // a device has the screenshot folder that the report screens watch
        new File(Environment.getExternalStorageDirectory(), "DCIM/Screenshots").mkdirs();
        login();
        boolean[] done = {false};
        ReportManager.getInstance().refreshUserData(ok -> done[0] = true);
        await(() -> done[0]);
    }

    /** An intent with the action that the app's manifest gives the screen. */
    public static Intent action(String action) {
        return new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Builds and sets up the activity the intent names or resolves to, as the system would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0)
                        .activityInfo.name;
        return Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
    }

    /** The next activity the app started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the activities started so far, so started() then gives the next one. */
    public static void drain() {
        while (started() != null) {
            // dropped
        }
    }

    /** A plain screen, for the app's calls that start the next one from an activity. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A tap a second after the last one (the app drops taps closer than half a second). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The first view with the id under root (depth first), or null. */
    public static View find(View root, int id) {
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

    /** The first text view showing exactly the text under root (depth first), or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (depth first), or null. */
    public static View findType(View root, Class<?> type) {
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

    /** Answers the captcha the screen shows, as its page does through the bridge, with a pass. */
    public static void passCaptcha(FragmentActivity activity) throws Exception {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("captcha") != null);
        WebView web = (WebView) findType(activity.getSupportFragmentManager().findFragmentByTag("captcha").getView(),
                WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("jsBridge");
        bridge.getClass().getMethod("getTCaptchaData", String.class)
                .invoke(bridge, "{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True once the server has been asked on this path (its answer may still be on the way). */
    public static boolean asked(String path) {
        return Server.log().stream().anyMatch(line -> line.contains(" " + path + " "));
    }

    /**
     * True when the server has been asked on this path and no request is on its way: the app's
     * Retrofit calls are enqueued on OkHttp's threads, which carry the URL in their name while a call
     * runs, and an answer is on the main looper once its thread is done.
     */
    public static boolean answered(String path) {
        return asked(path) && Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http"));
    }

    /** An Alipay app on the device (the Ping++ stand-in still answers unpaid), so the Alipay choice is allowed. */
    public static void installAlipay() {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Entry");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);
    }
}
