/*
 * Shows each tag string in the shared event-flag format and, on tap, opens the history event
 * screen with a null id and the tag text as the title.
 */
package com.telririo.ancestry.adapter;

import com.telririo.ancestry.R;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

public class EventFlagAdapter extends BaseRecyclerAdapter<String, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_event_flag;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final String s) {
        holder.setText(R.id.tv_flag, holder.getContext().getString(com.telririo.community.R.string.event_flag, s));
        // Unlike AllEventsAdapter, no event id is passed, so the tag text is the only value the
        // target screen receives to identify the event.
        holder.itemView.setOnClickListener(v -> HistoryEventActivity.gotoHistoryEventActivity(holder.getContext(), null, s));
    }
}
