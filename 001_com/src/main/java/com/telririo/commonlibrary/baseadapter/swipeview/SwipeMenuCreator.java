/*
 * Callback the swipe adapter runs once per created holder to fill the left and right menus;
 * leaving both empty means that row gets no swipe container.
 */
package com.telririo.commonlibrary.baseadapter.swipeview;

/**
 * 为每种viewType创建左右两侧的菜单
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
