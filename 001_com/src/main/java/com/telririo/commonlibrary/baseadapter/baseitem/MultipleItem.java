package com.telririo.commonlibrary.baseadapter.baseitem;

/**
 * 实现对单个类型Item的对象包装
 */

public interface MultipleItem {

    /**
     *
     * @return 条目的视图类型
     */
    public int getItemViewType();

}
