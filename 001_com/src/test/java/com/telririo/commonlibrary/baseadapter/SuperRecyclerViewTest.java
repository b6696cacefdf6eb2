/*
 * Each test builds a plain Activity, a SuperRecyclerView and an anonymous BaseRecyclerAdapter of
 * strings that binds each item into a TextView. The @Before method gives the list a vertical
 * LinearLayoutManager and the adapter. layOut attaches the list, then measures and lays it out at
 * 1080 by 1920 so that rows are bound as they would be on a screen.
 */
package com.telririo.commonlibrary.baseadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reaching the last row with load-more enabled calls the listener once and puts the footer in
 * LOADING; a footer at THE_END does not load again. A non-empty header container takes row 0 and
 * shifts the data rows down by one; a non-empty footer container follows the last data row; an
 * empty container takes no row. Refreshing with the adapter's own list keeps its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperRecyclerViewTest {
    /**
     * JUnit makes a new instance for each test, so these fields give every test its own activity,
     * list and adapter.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SuperRecyclerView recyclerView = new SuperRecyclerView(activity);
    private final BaseRecyclerAdapter<String, BaseWrappedViewHolder> adapter = new BaseRecyclerAdapter<String, BaseWrappedViewHolder>() {
        @Override
        public View getCustomView(int viewType) {
            // Returns null for the adapter's special view types and leaves those rows to the
            // adapter; data rows get a bare TextView that convert fills.
            return isSpecialViewType(viewType) ? null : new TextView(activity);
        }

        @Override
        protected void convert(BaseWrappedViewHolder holder, String item) {
            ((TextView) holder.itemView).setText(item);
        }
    };

    @Before
    public void list() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void layOut() {
        activity.setContentView(recyclerView);
        // EXACTLY specs fix the size whatever the content, so three short rows leave the last row
        // in view.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    @Test
    public void lastRowCallsLoadMore() {
        LoadMoreFooterView footer = new LoadMoreFooterView(activity);
        recyclerView.setLoadMoreFooterView(footer);
        int[] loads = new int[1];
        recyclerView.setOnLoadMoreListener(() -> loads[0]++);
        recyclerView.setLoadMoreEnabled(true);
        adapter.addData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        // The footer, listener and enabled flag are set before the data and the layout, so the
        // first layout that shows row "c" already counts as reaching the end.
        layOut();

        assertEquals(1, loads[0]);
        assertEquals(LoadMoreFooterView.Status.LOADING, footer.getStatus());
        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        // The scroll gives the list another chance to call the listener; the count staying at 1
        // shows THE_END stopped it.
        recyclerView.scrollBy(0, 10);
        assertEquals(1, loads[0]);
    }

    @Test
    public void headerAndFooterContainersFrameTheDataRows() {
        adapter.refreshData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        LinearLayout header = new LinearLayout(activity);
        header.addView(new View(activity));
        LinearLayout footer = new LinearLayout(activity);
        footer.addView(new View(activity));
        adapter.setHeaderContainer(header);
        adapter.setFooterContainer(new LinearLayout(activity));
        // The empty footer container adds no row: three data rows plus the header make 4.
        assertEquals(4, adapter.getItemCount());
        // Swapping in the non-empty footer before layout adds the fifth row.
        adapter.setFooterContainer(footer);
        layOut();

        // Header, a, b, c, footer: all five fit in 1920 px, so each is a laid-out child.
        assertEquals(5, recyclerView.getChildCount());
        assertSame(header, recyclerView.getChildAt(0));
        assertEquals("a", ((TextView) recyclerView.getChildAt(1)).getText().toString());
        assertEquals("c", ((TextView) recyclerView.getChildAt(3)).getText().toString());
        assertSame(footer, recyclerView.getChildAt(4));
    }

    @Test
    public void refreshWithItsOwnListKeepsTheRows() {
        adapter.refreshData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        // getData() is the very list the adapter holds, passed back in as the new data.
        adapter.refreshData(adapter.getData());
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
    }
}
