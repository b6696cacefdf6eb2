/*
 * Wraps each data row in a swipe container when a SwipeMenuCreator has been set.
 * onCreateViewHolder first lets the base adapter build the plain holder. For row types that are
 * not full-span, it then inflates swipe_item_layout and asks the creator to fill a left and a
 * right menu. It binds each non-empty side into its SwipeMenuView, moves the original item view
 * into the content slot, and builds a new holder around the container. convert then tells
 * subclasses whether the holder they received is wrapped. Menus and the click listener are bound
 * only when a holder is created, so both setters should be called before the list first lays out.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenu;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuCreator;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuItemClickListener;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuLayout;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuView;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

import java.util.List;

/**
 * 支持侧滑菜单的Adapter：设置了SwipeMenuCreator时，数据条目包进swipe_item_layout
 */
public abstract class BaseSwipeRecyclerAdapter<T, K extends BaseWrappedViewHolder> extends BaseRecyclerAdapter<T, K> {

    protected SwipeMenuCreator mSwipeMenuCreator;
    protected SwipeMenuItemClickListener mSwipeMenuItemClickListener;

    public BaseSwipeRecyclerAdapter() {
        super();
    }

    public BaseSwipeRecyclerAdapter(List<T> data, int layoutResId) {
        super(data, layoutResId);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.mSwipeMenuItemClickListener = listener;
    }

    /**
     * Subclasses can override this to keep more view types out of swipe wrapping; by default it
     * defers to isSpecialViewType.
     */
    protected boolean isFullSpanType(int viewType) {
        return isSpecialViewType(viewType);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder = super.onCreateViewHolder(parent, viewType);
        // Without a creator, or for a full-span type, the base adapter's holder is returned
        // unchanged.
        if (mSwipeMenuCreator == null || isFullSpanType(viewType)) {
            return holder;
        }
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.swipe_item_layout, parent, false);
        // Both menus start empty, and the creator runs once per created holder, not once per bind.
        SwipeMenu leftMenu = new SwipeMenu(swipeMenuLayout, viewType);
        SwipeMenu rightMenu = new SwipeMenu(swipeMenuLayout, viewType);
        mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        // If the creator added nothing to either side, the inflated swipe layout is dropped and
        // the plain holder is used.
        if (leftMenu.getMenuItems().isEmpty() && rightMenu.getMenuItems().isEmpty()) {
            return holder;
        }
        if (!leftMenu.getMenuItems().isEmpty()) {
            SwipeMenuView leftSwipe = swipeMenuLayout.findViewById(R.id.swipe_left);
            leftSwipe.setOrientation(leftMenu.getOrientation());
            // Direction 1 marks the left menu and -1 the right; the value is handed unchanged to
            // SwipeMenuItemClickListener.onItemClick.
            leftSwipe.bindMenu(leftMenu, 1);
            // The listener captured here is whatever was set at creation time; a listener set
            // later does not reach holders that already exist.
            leftSwipe.bindMenuItemClickListener(mSwipeMenuItemClickListener, swipeMenuLayout);
        }
        if (!rightMenu.getMenuItems().isEmpty()) {
            SwipeMenuView rightSwipe = swipeMenuLayout.findViewById(R.id.swipe_right);
            rightSwipe.setOrientation(rightMenu.getOrientation());
            rightSwipe.bindMenu(rightMenu, -1);
            rightSwipe.bindMenuItemClickListener(mSwipeMenuItemClickListener, swipeMenuLayout);
        }
        View itemView = holder.itemView;
        ViewGroup swipeContent = swipeMenuLayout.findViewById(R.id.swipe_content);
        // The base holder's item view becomes a child of swipe_content, and the returned holder's
        // itemView is the SwipeMenuLayout itself.
        swipeContent.addView(itemView);
        return createBaseViewHolder(swipeMenuLayout);
    }

    @Override
    protected final void convert(K holder, T item) {
        // isSwipeItem is true only when the wrapping in onCreateViewHolder actually happened for
        // this holder.
        convert(holder, item, holder.itemView instanceof SwipeMenuLayout);
    }

    protected abstract void convert(K holder, T item, boolean isSwipeItem);
}
