/*
 * Shows a preview of story items with a show-more link and a share entry, and falls back to an
 * empty-state text and divider when there are no stories. initView builds a non-scrolling list on
 * HistoryEventListAdapter and registers both click handlers. setStoryList is the only path that
 * feeds the adapter and decides which state is visible.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.ancestry.R;
import com.telririo.ancestry.adapter.HistoryEventListAdapter;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.mvp.ancestry.ChangeTabListener;
import com.telririo.ancestry.mvp.story.CreateStoryActivity;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.utils.AppUtil;

public class StoryBehindView extends ConstraintLayout {
    private TextView mShareTv;
    private HistoryEventListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView mShowMoreTv;
    private TextView mStoryEmptyTv;
    private View mEmptyDiv;

    public StoryBehindView(Context context) {
        this(context, null);
    }

    public StoryBehindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryBehindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Starts in the empty state until setStoryList supplies items.
        setEmpty(true);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_story_behind, this);
        setLayoutParams(new LayoutParams(-1, -2));
        mShareTv = (TextView) findViewById(R.id.tv_share_story);
        mStoryEmptyTv = (TextView) findViewById(R.id.tv_story_empty);
        mEmptyDiv = findViewById(R.id.div_empty);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mShowMoreTv = (TextView) findViewById(R.id.tv_show_more);
        // The list cannot scroll vertically by itself; with nested scrolling also off, it relies
        // on the enclosing container to scroll.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new HistoryEventListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(getContext()));
        // The tab switch only happens when the view's Context implements ChangeTabListener; with
        // any other Context the click does nothing. The value 3 is passed through unchanged.
        mShowMoreTv.setOnClickListener(v -> {
            if (getContext() instanceof ChangeTabListener) {
                ((ChangeTabListener) getContext()).changeTab(3);
            }
        });
        mShareTv.setOnClickListener(v -> CreateStoryActivity.goToCreateStory(getContext()));
    }

    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            mStoryEmptyTv.setVisibility(VISIBLE);
            mEmptyDiv.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
        } else {
            mStoryEmptyTv.setVisibility(GONE);
            mEmptyDiv.setVisibility(GONE);
            mRecyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * A null tab or an empty list shows the empty state without touching the adapter, so rows from
     * an earlier call stay in the adapter but are hidden. Otherwise the adapter is refreshed
     * before the list is made visible.
     */
    public void setStoryList(StoryListBean.RsmBean tab) {
        if (tab == null || AppUtil.isCollectionEmpty(tab.getList())) {
            setEmpty(true);
        } else {
            mAdapter.refreshData(tab.getList());
            setEmpty(false);
        }
    }
}
