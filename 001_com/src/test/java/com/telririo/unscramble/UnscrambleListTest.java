/*
 * Opens the list screen by its action and waits for two banners and three tabs. It then binds
 * every row of the case list by hand and compares each title with its pay flag.
 */
package com.telririo.unscramble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interpretations list opens by its action with the server's banners and category and topic tabs; a free case is not flagged for pay. */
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

        // a free case shows no pay flag, a priced one does
        RecyclerView list = (RecyclerView) Jobs.find(activity.getWindow().getDecorView(), R.id.recycler_view);
        RecyclerView.Adapter rows = list.getAdapter();
        Jobs.await(() -> rows.getItemCount() >= 3);
        int free = 0;
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Each position gets a fresh view holder of its own view type and is bound directly,
            // so rows that are off screen are checked too.
            RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            TextView title = row.itemView.findViewById(R.id.tv_title);
            // Rows whose layout has no tv_title are skipped and add nothing to free.
            if (title != null) {
                boolean priced = title.getText().toString().equals("咖啡因代谢速度");
                // Only the title "咖啡因代谢速度" counts as priced, and that row must show tv_flag_pay.
                // Every other titled row adds 1 to free and must not show the flag.
                free += priced ? 0 : 1;
                assertEquals(priced, row.itemView.findViewById(R.id.tv_flag_pay).getVisibility() == View.VISIBLE);
            }
        }
        // A free count above 0 proves that at least one unpriced row was actually checked.
        assertTrue(free > 0);
    }
}
