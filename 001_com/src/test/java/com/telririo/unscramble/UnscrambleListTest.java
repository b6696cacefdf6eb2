package com.telririo.unscramble;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UN1: the interpretations list opens by its action with the server's banners and category and topic tabs. */
@RunWith(RobolectricTestRunner.class)
public class UnscrambleListTest {

    @Test
    public void showsTheBannersAndTheCategoryTabs() throws Exception {
        Jobs.loginWithReport();
        Activity activity = Jobs.open(new Intent("list.UnscrambleListActivity"));
        ViewPager2 banners = activity.findViewById(R.id.view_pager2);
        TabLayout tabs = activity.findViewById(R.id.tab_expand);
        Jobs.await(() -> banners.getAdapter().getItemCount() == 2 && tabs.getTabCount() == 3);
        assertEquals(2, banners.getAdapter().getItemCount());
        assertEquals(3, tabs.getTabCount());
    }
}
