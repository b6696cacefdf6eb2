package com.telririo.commonlibrary.baseadapter.foot;

/**
 * 点击加载更多的回调
 */
public interface OnLoadMoreListener {

    /**
     * 加载更多
     */
    void loadMore();
}
