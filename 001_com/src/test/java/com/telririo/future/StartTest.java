/*
 * Two Robolectric tests start the app through the activity the manifest resolves for
 * MAIN/LAUNCHER. They follow each recorded start intent with next, which checks the class and
 * builds the next screen. The first run goes splash, guide, main. The second seeds the isLaunch
 * flag that the guide's last button writes, then goes splash, main. The print helpers write
 * visible texts only when start.print is set.
 */
package com.telririo.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.future.guide.GuideActivity;
import com.telririo.future.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start as a device makes it: the launcher activity of the manifest, the guide on a first run
 * (privacy dialog, pages, the last button) and the main tabs; a later start goes past the splash.
 * With -Dstart.print=true each screen's activity and visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughTheGuideToTheMainTabs() throws Exception {
        // Checks that Robolectric created the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof FutureApplication);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        // One second of the main looper's fake clock lets delayed work posted by the splash run
        // before its start intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        GuideActivity guide = next(splash, GuideActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(com.telririo.commonlibrary.R.id.tv_ok).performClick();
        ViewPager pages = guide.findViewById(R.id.viewpager_guide);
        // Pages 1 to the last are shown in turn, leaving the last page current for the start
        // button.
        for (int i = 1; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
        }
        print(guide);
        Jobs.tap(guide.findViewById(R.id.tv_start_telririo));
        // The button stores isLaunch as true, the same flag laterStartGoesPastTheSplash seeds at
        // its start.
        assertEquals(true, SharedPreferencesUtil.getParam(guide, "isLaunch", false));

        assertMainTabs(next(guide, MainActivity.class));
    }

    @Test
    public void laterStartGoesPastTheSplash() throws Exception {
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "isLaunch", true);
        Activity splash = launch();
        // the splash moves on after its 3 s fallback or the ad's 3 s countdown, both on the app's clock
        Jobs.await(() -> {
            // Each poll moves the fake clock on by a second, so the 3 s timers fire within a few
            // polls. The splash must both have asked for the open-screen data and be finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return Jobs.asked("api/app/home/get_open_screen") && splash.isFinishing();
        });
        assertMainTabs(next(splash, MainActivity.class));
    }

    /** Starts what the manifest names as the launcher, as the home screen does. */
    private static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits resolution to this app, and the class comes from the resolved info, so
        // a launcher change in the manifest is followed.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    /** Opens the activity that the previous one started, after checking that it is the expected one. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded intent off Robolectric's list. If nothing was
        // started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work posted during setup before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertMainTabs(MainActivity main) throws InterruptedException {
        TabLayout tabs = main.findViewById(com.telririo.future.main.R.id.tb_menu_main);
        // There must be at least four tabs, and exactly one ViewPager page per tab.
        Jobs.await(() -> tabs.getTabCount() >= 4);
        ViewPager pages = main.findViewById(com.telririo.future.main.R.id.vp_fragment_main);
        assertTrue(tabs.getTabCount() >= 4);
        assertEquals(tabs.getTabCount(), pages.getAdapter().getCount());
        print(main);
    }

    private static void print(Activity activity) {
        print(activity.getClass().getName(), activity.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        // Boolean.getBoolean reads the system property and is true only when it equals true,
        // ignoring case.
        if (Boolean.getBoolean("start.print")) {
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("[start] " + screen + ":" + texts);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Empty texts are
        // left out, and each other text is appended after a bar.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
