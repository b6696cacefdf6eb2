/*
 * Receives taps on swipe menu buttons after the row has started closing. adapterPosition is
 * RecyclerView.NO_POSITION when the row is not a direct child of a RecyclerView.
 */
package com.telririo.commonlibrary.baseadapter.swipeview;

/**
 * 侧滑菜单项点击：菜单所在的布局、条目的adapter位置、菜单项序号、方向（1左侧，-1右侧）
 */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuLayout closeable, int adapterPosition, int menuPosition, int direction);
}
