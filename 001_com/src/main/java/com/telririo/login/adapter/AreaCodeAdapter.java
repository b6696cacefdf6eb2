/*
 * Binds each area entry to the item_area_code row: the area name goes into tv_area and its calling
 * code into tv_area_code. Every bound row then has its item click listener enabled.
 */
package com.telririo.login.adapter;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.CodeListBean;
import com.telririo.login.R;

public class AreaCodeAdapter extends BaseRecyclerAdapter<CodeListBean.AreaBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_area_code;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, CodeListBean.AreaBean item) {
        helper.setText(R.id.tv_area, item.getArea())
                .setText(R.id.tv_area_code, item.getCallingCode());
        helper.setOnItemClickListener();
    }
}
