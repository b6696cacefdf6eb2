/*
 * Collects the SwipeMenuItems for one side of a row, together with the LinearLayout orientation
 * used to lay them out. The swipe adapter checks whether the item list is empty to decide whether
 * that side exists, then binds the items into a SwipeMenuView.
 */
package com.telririo.commonlibrary.baseadapter.swipeview;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一侧的侧滑菜单，由SwipeMenuCreator填充菜单项
 */
public class SwipeMenu {

    private final SwipeMenuLayout mSwipeMenuLayout;
    private final int mViewType;
    /**
     * Horizontal by default, so buttons sit side by side.
     */
    private int mOrientation = LinearLayout.HORIZONTAL;
    private final List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>();

    public SwipeMenu(SwipeMenuLayout swipeMenuLayout, int viewType) {
        this.mSwipeMenuLayout = swipeMenuLayout;
        this.mViewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.add(item);
    }

    /**
     * Returns the live list, so adding to it directly has the same effect as addMenuItem.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
    }

    public int getViewType() {
        return mViewType;
    }
}
