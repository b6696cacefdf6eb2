/*
 * Binds order rows for the query screen: image, title, quantity, payment time, and a status text
 * from OrderType. Each of the last three is prefixed by a string resource label. Tapping a row
 * opens the order detail screen for that order's id.
 */
package com.telririo.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.user.R;
import com.telririo.user.bean.OrderListBean;
import com.telririo.user.manager.OrderType;
import com.telririo.user.mvp.query.OrderDetailActivity;

public class QueryOrderAdapter extends BaseRecyclerAdapter<OrderListBean.RsmBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_query_order;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, OrderListBean.RsmBean item) {
        Context context = holder.getContext();
        // No RequestOptions are applied, so the image has no placeholder or error drawable.
        Glide.with(context).load(item.getImgUrl()).into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_title, item.getTitle());
        // The label and the raw quantity are joined by string concatenation, not through a format
        // placeholder.
        holder.setText(R.id.tv_price, context.getResources().getString(R.string.query_order_quality) + item.getQuantity());
        // paymentTime is in seconds, and * 1000L converts it to milliseconds as a long before
        // DateUtil formats it.
        holder.setText(R.id.tv_time, context.getResources().getString(R.string.query_order_time) +
                DateUtil.getStrTime(item.getPaymentTime() * 1000L, "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_status, context.getResources().getString(R.string.query_order_status) +
                OrderType.getStatusText(item.getStatus()));
        // The lambda captures this bind's context and item and is set on every bind, so a recycled
        // row opens the current order.
        holder.setOnClickListener(R.id.layout_item_order, view -> OrderDetailActivity.goToOrderDetail(context, item.getOrderId()));
    }
}
