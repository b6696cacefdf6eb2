/*
 * Binds product rows with title, cover image, stock and integral price. The exchange button is
 * enabled only while stock remains above zero. The row click and the exchange button click are
 * registered with the holder's item and child-click hooks rather than handled here.
 */
package com.telririo.user.adapter;

import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.user.R;
import com.telririo.user.bean.ProductListBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ProductListAdapter extends BaseRecyclerAdapter<ProductListBean.ProductBean, BaseWrappedViewHolder> {

    private final DecimalFormat df;

    public ProductListAdapter() {
        // Groups thousands and truncates toward zero, so 12345.9 shows as 12,345 and a fraction
        // never rounds a price up.
        df = new DecimalFormat("#,###");
        df.setRoundingMode(RoundingMode.DOWN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_list;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, ProductListBean.ProductBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setImageUrl(R.id.iv_img, item.getCoverImage());
        holder.setText(R.id.tv_stock, holder.getContext().getString(R.string.product_stock, item.getStock()));
        holder.setText(R.id.tv_integral, df.format(item.getIntegral()));
        TextView tvExchange = (TextView) holder.getView(R.id.tv_exchange);
        // Both branches set both the background and the enabled state, so a recycled row never
        // keeps the other state. Zero or negative stock disables the button.
        if (item.getStock() > 0) {
            tvExchange.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
            tvExchange.setEnabled(true);
        } else {
            tvExchange.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style);
            tvExchange.setEnabled(false);
        }
        holder.setOnItemClickListener();
        holder.setOnItemChildClickListener(R.id.tv_exchange);
    }
}
