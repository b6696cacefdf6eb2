package com.telririo.commonlibrary.baseadapter.foot;

/**
 * 预加载回调.自动加载更多的时候的使用的回调
 */

public interface PreLoadMoreListener {

    /**
     * 预加载更多.
     */
    void onPreLoadMore();

    /**
     * 是否正在加载更多
     *
     * @return 加载更多状态
     */
    boolean isLoadingMore();

    /**
     * 是否有更多数据
     *
     * @return 有更多数据标志
     */
    boolean hasMore();

    /**
     * 获取预加更多距离底部的item数量参数
     *
     * @return 还剩余几个Item没有展示时预加载
     */
    int getItemOffset();
}
