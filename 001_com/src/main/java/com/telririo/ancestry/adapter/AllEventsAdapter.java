/*
 * Binds each event entry into a row that shows its title in the shared event-flag format and its
 * story count, and opens the history event screen with that event's id and title on tap.
 */
package com.telririo.ancestry.adapter;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.EventListBean;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

public class AllEventsAdapter extends BaseRecyclerAdapter<EventListBean.ListBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_history_event;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final EventListBean.ListBean bean) {
        // The event_flag format comes from the community module's resources and count_of_event
        // from this module's; each format receives one argument.
        holder.setText(R.id.tv_label,
                String.format(holder.getContext().getString(com.telririo.community.R.string.event_flag), bean.getTitle()))
                .setText(R.id.tv_event_count,
                        String.format(holder.getContext().getString(R.string.count_of_event),
                                bean.getStoryCount()));
        // The lambda captures this bind's bean, and each bind replaces the listener, so a recycled
        // row always opens its current event.
        holder.itemView.setOnClickListener(v ->
                HistoryEventActivity.gotoHistoryEventActivity(holder.getContext(),
                        bean.getId(), bean.getTitle()));
    }
}
