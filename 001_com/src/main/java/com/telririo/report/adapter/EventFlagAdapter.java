/*
 * Shows each event tag wrapped in '#' marks, so "x" becomes "#x#", and opens the history event
 * screen for that tag, with null as its second argument, when the row is tapped.
 */
package com.telririo.report.adapter;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.R;

public class EventFlagAdapter extends BaseRecyclerAdapter<String, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_story_event;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, String data) {
        holder.setText(R.id.tv_event, "#" + data + "#");
        holder.itemView.setOnClickListener(v -> IntentUtil.gotoHistoryEvent(holder.getContext(), null, data));
    }
}
