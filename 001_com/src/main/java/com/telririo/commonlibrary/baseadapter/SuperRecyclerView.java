/*
 * Keeps four container views for the whole life of the view and passes the same instances to every
 * BaseRecyclerAdapter it gets, so header, footer, refresh-header and load-more views survive an
 * adapter swap. Each change to a container goes through notifyAdapter, which rebinds the full
 * list. The swipe-menu creator and listener are cached and pushed both to the current adapter and
 * to any later one. The caller must clear setRefreshing, since no load-more starts while it is
 * true.
 */
package com.telririo.commonlibrary.baseadapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.adapter.BaseSwipeRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.refresh.RefreshHeaderLayout;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuCreator;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuItemClickListener;

/**
 * RecyclerView with a refresh header, header and footer containers and a load-more footer. The
 * containers are handed to a BaseRecyclerAdapter in setAdapter; scrolling to the last row calls
 * OnLoadMoreListener.loadMore() while load-more is enabled and the footer can load.
 */
public class SuperRecyclerView extends RecyclerView {

    private boolean mLoadMoreEnabled;
    private boolean mRefreshing;
    private final RefreshHeaderLayout mRefreshHeaderContainer;
    private final LinearLayout mHeaderViewContainer;
    private final LinearLayout mFooterViewContainer;
    private final FrameLayout mLoadMoreFooterContainer;
    private View mRefreshHeaderView;
    /**
     * Status changes reach this view only when it is a LoadMoreFooterView; any other footer view
     * is shown but never updated.
     */
    private View mLoadMoreFooterView;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;

    public SuperRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The bare LayoutParams here is RecyclerView.LayoutParams, the kind a view needs to be
        // laid out as a direct RecyclerView child.
        mRefreshHeaderContainer = new RefreshHeaderLayout(context);
        mRefreshHeaderContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderViewContainer = newContainer(context);
        mFooterViewContainer = newContainer(context);
        mLoadMoreFooterContainer = new FrameLayout(context);
        mLoadMoreFooterContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperRecyclerView, defStyle, 0);
        boolean refreshEnabled = ta.getBoolean(R.styleable.SuperRecyclerView_refreshEnabled, false);
        boolean loadMoreEnabled = ta.getBoolean(R.styleable.SuperRecyclerView_loadMoreEnabled, false);
        // -1 is the sentinel for an absent layout attribute.
        int refreshHeaderLayoutRes = ta.getResourceId(R.styleable.SuperRecyclerView_refreshHeaderLayout, -1);
        int loadMoreFooterLayoutRes = ta.getResourceId(R.styleable.SuperRecyclerView_loadMoreFooterLayout, -1);
        ta.recycle();

        // The refresh header is inflated only when refreshing is enabled and a layout is named.
        // The load-more footer is inflated whenever a layout is named, even with load-more off, so
        // it is in place if load-more is enabled later.
        if (refreshEnabled && refreshHeaderLayoutRes != -1) {
            setRefreshHeaderView(LayoutInflater.from(context).inflate(refreshHeaderLayoutRes, mRefreshHeaderContainer, false));
        }
        if (loadMoreFooterLayoutRes != -1) {
            setLoadMoreFooterView(LayoutInflater.from(context).inflate(loadMoreFooterLayoutRes, mLoadMoreFooterContainer, false));
        }
        setLoadMoreEnabled(loadMoreEnabled);
        // onScrolled also runs after a layout pass with dx and dy both 0, so a list short enough
        // to show its last row can ask for more without any user scroll. While the last row stays
        // visible, every scroll step reaches tryLoadMore again.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isAtLastItem()) {
                    tryLoadMore();
                }
            }
        });
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private boolean isAtLastItem() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        // An empty adapter never counts as being at the end, so no load-more starts on an empty
        // list.
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible position and the largest wins: spans at 17
            // and 19 with 20 items give 19, the last row.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = -1;
            for (int p : positions) {
                last = Math.max(last, p);
            }
        } else {
            return false;
        }
        // With 20 items, this is true only once position 19 is visible.
        return last == adapter.getItemCount() - 1;
    }

    private void tryLoadMore() {
        if (!mLoadMoreEnabled || mRefreshing || mOnLoadMoreListener == null) {
            return;
        }
        // The footer is switched to LOADING before the listener runs, and a footer that cannot
        // load stops the call. With a footer of another type, the listener is called on every
        // qualifying scroll step.
        if (mLoadMoreFooterView instanceof LoadMoreFooterView) {
            LoadMoreFooterView footer = (LoadMoreFooterView) mLoadMoreFooterView;
            if (!footer.canLoadMore()) {
                return;
            }
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
        }
        mOnLoadMoreListener.loadMore();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The containers are handed over before super.setAdapter, which registers the adapter and
        // requests layout, so the first layout already sees them.
        if (adapter instanceof BaseRecyclerAdapter) {
            BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;
            baseAdapter.setRefreshHeader(mRefreshHeaderContainer);
            baseAdapter.setHeaderLayout(mHeaderViewContainer);
            baseAdapter.setFooterLayout(mFooterViewContainer);
            baseAdapter.setLoadMoreLayout(mLoadMoreFooterContainer);
            // The manager may still be null here; the setLayoutManager override passes it on once
            // it is set.
            baseAdapter.setLayoutManager(getLayoutManager());
        }
        // The cached creator and listener may be null if not set yet; their setters push later
        // values to this adapter.
        if (adapter instanceof BaseSwipeRecyclerAdapter) {
            ((BaseSwipeRecyclerAdapter) adapter).setSwipeMenuCreator(mSwipeMenuCreator);
            ((BaseSwipeRecyclerAdapter) adapter).setSwipeMenuItemClickListener(mSwipeMenuItemClickListener);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (getAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) getAdapter()).setLayoutManager(layout);
        }
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
        if (getAdapter() instanceof BaseSwipeRecyclerAdapter) {
            ((BaseSwipeRecyclerAdapter) getAdapter()).setSwipeMenuCreator(swipeMenuCreator);
        }
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.mSwipeMenuItemClickListener = listener;
        if (getAdapter() instanceof BaseSwipeRecyclerAdapter) {
            ((BaseSwipeRecyclerAdapter) getAdapter()).setSwipeMenuItemClickListener(listener);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.mLoadMoreEnabled = enabled;
    }

    public boolean ismLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mOnLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.mRefreshing = refreshing;
    }

    /**
     * This class itself only ever sets LOADING, so only the caller can move the footer to another
     * status when its load ends; other footer types ignore the call.
     */
    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        if (mLoadMoreFooterView instanceof LoadMoreFooterView) {
            ((LoadMoreFooterView) mLoadMoreFooterView).setStatus(status);
        }
    }

    /**
     * The container is cleared first so it holds at most one refresh header; passing null just
     * removes the current one.
     */
    public void setRefreshHeaderView(View refreshHeaderView) {
        mRefreshHeaderContainer.removeAllViews();
        mRefreshHeaderView = refreshHeaderView;
        if (refreshHeaderView != null) {
            mRefreshHeaderContainer.addView(refreshHeaderView);
        }
        notifyAdapter();
    }

    public View getRefreshHeaderView() {
        return mRefreshHeaderView;
    }

    /**
     * Same rule as the refresh header: one view at most, and null clears it.
     */
    public void setLoadMoreFooterView(View loadMoreFooterView) {
        mLoadMoreFooterContainer.removeAllViews();
        mLoadMoreFooterView = loadMoreFooterView;
        if (loadMoreFooterView != null) {
            mLoadMoreFooterContainer.addView(loadMoreFooterView);
        }
        notifyAdapter();
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    /**
     * Views added straight to the returned container do not trigger notifyAdapter, unlike
     * addHeaderView.
     */
    public LinearLayout getHeaderContainer() {
        return mHeaderViewContainer;
    }

    public LinearLayout getFooterContainer() {
        return mFooterViewContainer;
    }

    /**
     * A view that already has a parent makes addView throw, so detach it first.
     */
    public void addHeaderView(View headerView) {
        mHeaderViewContainer.addView(headerView);
        notifyAdapter();
    }

    public void addFooterView(View footerView) {
        mFooterViewContainer.addView(footerView);
        notifyAdapter();
    }

    public void removeFooterView(View footerView) {
        mFooterViewContainer.removeView(footerView);
        notifyAdapter();
    }

    /**
     * notifyDataSetChanged rebinds every row. Before an adapter is set nothing is notified, and
     * setAdapter later hands over the same containers.
     */
    private void notifyAdapter() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
