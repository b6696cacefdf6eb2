package com.telririo.commonlibrary.baseadapter.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A non-empty header container set on the adapter takes row 0 and shifts the data rows down by
 * one; a non-empty footer container follows the last data row; an empty container takes no row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderFooterPositionsTest {

    @Test
    public void headerAndFooterContainersFrameTheDataRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperRecyclerView recyclerView = new SuperRecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerAdapter<String, BaseWrappedViewHolder> adapter = new BaseRecyclerAdapter<String, BaseWrappedViewHolder>() {
            @Override
            public View getCustomView(int viewType) {
                return isSpecialViewType(viewType) ? null : new TextView(activity);
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, String item) {
                ((TextView) holder.itemView).setText(item);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.refreshData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        LinearLayout header = new LinearLayout(activity);
        header.addView(new View(activity));
        LinearLayout footer = new LinearLayout(activity);
        footer.addView(new View(activity));
        adapter.setHeaderContainer(header);
        adapter.setFooterContainer(new LinearLayout(activity));
        assertEquals(4, adapter.getItemCount());
        adapter.setFooterContainer(footer);
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(5, recyclerView.getChildCount());
        assertSame(header, recyclerView.getChildAt(0));
        assertEquals("a", ((TextView) recyclerView.getChildAt(1)).getText().toString());
        assertEquals("c", ((TextView) recyclerView.getChildAt(3)).getText().toString());
        assertSame(footer, recyclerView.getChildAt(4));
    }
}
