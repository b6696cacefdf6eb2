package com.telririo.commonlibrary.baseadapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reaching the last row with load-more enabled calls the listener once and puts the footer in
 * LOADING; a footer at THE_END does not load again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperRecyclerViewTest {

    @Test
    public void lastRowCallsLoadMore() {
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
        LoadMoreFooterView footer = new LoadMoreFooterView(activity);
        recyclerView.setLoadMoreFooterView(footer);
        int[] loads = new int[1];
        recyclerView.setOnLoadMoreListener(() -> loads[0]++);
        recyclerView.setLoadMoreEnabled(true);
        adapter.addData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, loads[0]);
        assertEquals(LoadMoreFooterView.Status.LOADING, footer.getStatus());
        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        recyclerView.scrollBy(0, 10);
        assertEquals(1, loads[0]);
    }
}
