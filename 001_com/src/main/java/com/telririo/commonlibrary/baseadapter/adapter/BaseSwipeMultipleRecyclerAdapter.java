/*
 * Multi-type RecyclerView adapter whose rows can carry left and right swipe menus. Each item
 * reports its own view type, and a subclass maps view types to layout ids through getLayoutIdMap,
 * which is cached on first use. onCreateViewHolder inflates the mapped layout, or falls back to
 * the parent adapter when there is no usable mapping. It then moves the row into a SwipeMenuLayout
 * when the menu creator adds items for that type.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenu;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuLayout;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuView;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

/**
 * @param <T> data
 * @param <K> ViewHolder
 */
public abstract class BaseSwipeMultipleRecyclerAdapter<T extends MultipleItem, K extends BaseWrappedViewHolder> extends
        BaseSwipeRecyclerAdapter<T, K> {

    /**
     * Serves two roles: the default returned for unmapped view types, and a view type that is
     * never wrapped in a swipe menu.
     */
    public static final int NOT_SWIPE_MENU = -1;
    /**
     * Filled lazily by whichever of the three accessors runs first, so getLayoutIdMap is normally
     * called once.
     */
    protected SparseIntArray layoutIds;

    public SparseIntArray getLayoutIds() {

        if (layoutIds == null) {
            layoutIds = getLayoutIdMap();
        }
        return layoutIds;
    }

    /**
     * @return 每一个 view 类型的布局资源 id
     */
    protected abstract SparseIntArray getLayoutIdMap();


    @Override
    protected int getDefaultItemViewType(int position) {
        if (layoutIds == null) {
            layoutIds = getLayoutIdMap();
        }
        // A null item falls back to the parent adapter's default type instead of throwing.
        return data.get(position) != null ?
                data.get(position).getItemViewType() :
                super.getDefaultItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutIds == null) {
            layoutIds = getLayoutIdMap();
        }
        K holder;
        // A missing key yields -1 and a mapped 0 is rejected, so for a map {1→layout} view type 2
        // goes to super.
        if (layoutIds.get(viewType, NOT_SWIPE_MENU) != NOT_SWIPE_MENU && layoutIds.get(viewType) != 0) {
            holder = createBaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layoutIds.get(viewType), parent, false));
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        //支持侧滑菜单
        if (viewType != NOT_SWIPE_MENU) {
            // The original row view becomes the swipe content, so its holder is replaced when a
            // menu is built.
            View view = holder.itemView;
            // Full-span types are left unwrapped even when a menu creator is set.
            if (mSwipeMenuCreator != null && !isFullSpanType(viewType)) {
                SwipeMenuLayout swipeMenuLayout =
                        (SwipeMenuLayout) LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.swipe_item_layout, parent, false);
                SwipeMenu leftMenu = new SwipeMenu(swipeMenuLayout, viewType);
                SwipeMenu lightMenu = new SwipeMenu(swipeMenuLayout, viewType);
                mSwipeMenuCreator.onCreateMenu(leftMenu, lightMenu, viewType);
                int leftSize = leftMenu.getMenuItems().size();
                if (leftSize > 0) {
                    SwipeMenuView leftSwipe = (SwipeMenuView) swipeMenuLayout.findViewById(R.id.swipe_left);
                    leftSwipe.setOrientation(leftMenu.getOrientation());
                    leftSwipe.bindMenu(leftMenu, 1);
                    leftSwipe.bindMenuItemClickListener(mSwipeMenuItemClickListener, swipeMenuLayout);
                }
                int rightSize = lightMenu.getMenuItems().size();
                if (rightSize > 0) {
                    SwipeMenuView rightSwipe = (SwipeMenuView) swipeMenuLayout.findViewById(R.id.swipe_right);
                    rightSwipe.setOrientation(lightMenu.getOrientation());
                    rightSwipe.bindMenu(lightMenu, -1);
                    rightSwipe.bindMenuItemClickListener(mSwipeMenuItemClickListener, swipeMenuLayout);
                }
                // Resets the inflated menu layout's scroll to the origin.
                swipeMenuLayout.scrollTo(0, 0);
                // With both menus empty, the plain holder is returned and the inflated swipe
                // layout is dropped.
                if (leftSize > 0 || rightSize > 0) {
                    ViewGroup swipeContent = (ViewGroup) swipeMenuLayout.findViewById(R.id.swipe_content);
                    swipeContent.addView(view);
                    return createBaseViewHolder(swipeMenuLayout);
                }
            }
        }
        return holder;
    }

    @Override
    protected int getLayoutId() {
        // Layouts are chosen per view type from the map, so no single layout id is given.
        return 0;
    }
}
