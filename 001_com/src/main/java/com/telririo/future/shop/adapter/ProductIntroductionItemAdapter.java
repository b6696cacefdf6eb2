/*
 * Renders product description entries as two-line rows: the description on top in a colour sent
 * with the item, and the explanation text beneath it.
 */
package com.telririo.future.shop.adapter;

import android.graphics.Color;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.future.shop.R;

public class ProductIntroductionItemAdapter extends BaseRecyclerAdapter<ProductInfoShellBean.ProductDescBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_product_introduction_item_list;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, ProductInfoShellBean.ProductDescBean item) {
        // desc_color must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; a
        // value it cannot parse throws and stops binding of this row.
        helper.setText(R.id.tv_up, item.getDescription())
                .setTextColor(R.id.tv_up, Color.parseColor(item.getDesc_color()))
                .setText(R.id.tv_down, item.getExplain_which());
    }
}
