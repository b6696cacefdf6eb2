/*
 * Binds each styled discount-tip string into one row of a recycler list and paints every row in
 * one text colour. That colour is fixed when the adapter is built: either passed in or read from
 * the shared theme black resource.
 */
package com.telririo.future.shop.adapter;

import android.text.SpannableString;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

public class ProductDiscountTipAdapter extends BaseRecyclerAdapter<SpannableString, BaseWrappedViewHolder> {
    /**
     * ARGB colour value, not a resource id; only the constructors set it, and no member changes it
     * afterwards.
     */
    private int textColor;

    public ProductDiscountTipAdapter(int color) {
        this.textColor = color;
    }

    public ProductDiscountTipAdapter() {
        // Reads the colour through the application singleton, so that instance must already exist
        // when this constructor runs.
        this.textColor = BaseApplication.getInstance().getResources().getColor(R.color.theme_text_black);
    }

    @Override
    protected int getLayoutId() {
        return com.telririo.future.shop.R.layout.item_product_discount_list;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, SpannableString item) {
        // The SpannableString is passed as is, so spans it carries are kept; the colour set next
        // applies to text that no span recolours.
        helper.setText(com.telririo.future.shop.R.id.tv_discount_tip, item)
                .setTextColor(com.telririo.future.shop.R.id.tv_discount_tip, textColor);
    }
}
