/*
 * Binds a favourites list that mixes group header rows and item rows, chosen by view type: -1 uses
 * the name layout and 2 uses the data layout. Item rows show the title. A click that is not
 * filtered as a double click posts a CollectionEvent on the default EventBus, carrying the item's
 * ids, type and name for a subscriber.
 */
package com.telririo.user.adapter;

import android.util.SparseIntArray;

import com.telririo.commonlibrary.baseadapter.adapter.BaseSwipeMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.user.R;
import com.telririo.user.bean.FavoriteBean;
import com.telririo.user.event.CollectionEvent;

import org.greenrobot.eventbus.EventBus;

public class CollectionAdapter extends BaseSwipeMultipleRecyclerAdapter<FavoriteBean, BaseWrappedViewHolder> {

    @Override
    protected SparseIntArray getLayoutIdMap() {
        SparseIntArray map = new SparseIntArray();
        map.put(-1, R.layout.item_collection_name);
        map.put(2, R.layout.item_collection_data);
        return map;
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because layouts come from the view-type map.
        return 0;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final FavoriteBean serviceItemBean, boolean isSwipeEnabled) {
        if (serviceItemBean.getItemViewType() == 2) {
            holder.setText(R.id.tv_title, serviceItemBean.title);
            holder.setOnClickListener(R.id.tv_title, view -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                EventBus.getDefault().post(new CollectionEvent(serviceItemBean.caseId,
                        serviceItemBean.itemType, serviceItemBean.uniqueId, serviceItemBean.name));
            });
            //下一项不是分组标题时显示项内分割线
            if (holder.getAdapterPosition() + 1 < getItemCount() && getData(holder.getAdapterPosition() + 1).type != -1) {
                // Example: for the rows header, A, B, header, row A gets the in-item line and row
                // B the full line; the last row of the list also gets the full line.
                holder.setVisible(R.id.line, false);
                holder.setVisible(R.id.item_line, true);
            } else {
                holder.setVisible(R.id.line, true);
                holder.setVisible(R.id.item_line, false);
            }
        } else {
            // Any type other than 2 is drawn as a header, with the project name formatted into the
            // string resource.
            holder.setText(R.id.tv_name,
                    String.format(holder.getContext().getString(R.string.project_with_name), serviceItemBean.name));

        }


    }

}
