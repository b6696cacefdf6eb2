/*
 * Opens the main screen in two ways and checks that the ViewPager starts on the page the caller
 * names. The first way is an intent action with a tabIndex extra, the second an app link whose
 * index query parameter gives the tab. The first test also selects the last tab, expects the pager
 * to follow, and waits for the active-skin request. The second calls the points helper and
 * resolves the intent it starts to ExchangeActivity.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.user.mvp.integral.ExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen opens by its action or its link on the tab the caller names, asks the server for its skin, and a tab tap switches the page; the points link opens the points screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void opensOnTheNamedTabAndSwitchesOnTap() throws Exception {
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 2));
        ViewPager pages = main.findViewById(R.id.vp_fragment_main);
        assertEquals(2, pages.getCurrentItem());

        TabLayout tabs = main.findViewById(R.id.tb_menu_main);
        // Selecting the last tab through the tab count, not a fixed index, keeps the check valid
        // whatever number of tabs the screen has.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertEquals(tabs.getTabCount() - 1, pages.getCurrentItem());

        Jobs.await(() -> Jobs.asked("api/app/skin/get_active_skin"));
        assertTrue(Jobs.asked("api/app/skin/get_active_skin"));
    }

    @Test
    public void appLinksOpenTheMainTabAndThePointsScreen() throws Exception {
        // Jobs.open gets an intent that carries only the link; index=2 in the query must put the
        // pager on page 2.
        MainActivity main = Jobs.open(new Intent().setData(Uri.parse("telririo://com.telririo.app/?index=2")));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_fragment_main)).getCurrentItem());

        Jobs.drain();
        IntentUtil.gotoIntegral(main);
        Intent integral = Jobs.started();
        // The intent is resolved through the package manager, which matches it to a declared
        // activity even when it names no component.
        assertEquals(ExchangeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(integral, 0).activityInfo.name);
    }
}
