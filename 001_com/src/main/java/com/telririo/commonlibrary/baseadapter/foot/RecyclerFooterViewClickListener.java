package com.telririo.commonlibrary.baseadapter.foot;

import android.view.View;

/**
 * 点击FooterView按钮的回调
 */
public interface RecyclerFooterViewClickListener {

    /**
     * @param view footer的View
     */
    void onBottomViewClickListener(View view);
}
