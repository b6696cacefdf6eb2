package com.telririo.future;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.Server;

/** What the future part's job tests share: wait for the server, log in, open what an intent names. */
public final class FutureJobs {
    private FutureJobs() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap a second after the last one (the app drops taps closer than half a second). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        forgetTapsOfEarlierTests();
        view.performClick();
    }

    /**
     * The clock starts anew with each test but the app's last-tap time stays in the JVM; a new process has none.
     * After tap()'s idle second a tap of this test is at least a second old, so a newer one is an earlier test's.
     */
    private static void forgetTapsOfEarlierTests() {
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            if (last.getLong(null) > SystemClock.elapsedRealtime() - 1000L) {
                last.setLong(null, -1000L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets an answer the server has given reach the screen. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Logs the seed user in and loads its reports, so the screens leave the sample mode. */
    public static void login() throws InterruptedException {
        UserInfoBean user = new UserInfoBean();
        user.setUid(1001);
        user.setToken("token-1001");
        UserManager.getInstance().setUserInfo(user);
        boolean[] done = {false};
        ReportManager.getInstance().refreshUserData(ok -> done[0] = true);
        await(() -> done[0]);
    }

    /** An intent with the action that the app's manifest gives the screen. */
    public static Intent action(String action) {
        return new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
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

    /** Opens the activity that the manifest resolves the intent to, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        forgetTapsOfEarlierTests(); // screens drop requests, not only taps, within half a second of a tap
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** True once the server has answered a request on this path. */
    public static boolean asked(String path) {
        return Server.log().stream().anyMatch(line -> line.contains(" " + path + " "));
    }
}
