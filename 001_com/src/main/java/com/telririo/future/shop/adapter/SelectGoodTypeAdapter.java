/*
 * Lists product variants as tappable tags, and marks as selected the tag whose product id equals
 * the id given to setSelectItem. Tapping an unselected tag posts a GoodsTypeEvent with that
 * product id on the default EventBus. The adapter does not move the highlight itself; it changes
 * only when setSelectItem is called again and the rows are rebound.
 */
package com.telririo.future.shop.adapter;

import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.future.shop.R;
import com.telririo.future.shop.bean.CartInfoBean;
import com.telririo.future.shop.event.GoodsTypeEvent;

import org.greenrobot.eventbus.EventBus;

public class SelectGoodTypeAdapter extends BaseRecyclerAdapter<CartInfoBean.ProductSetItem, BaseWrappedViewHolder> {
    /**
     * Product id of the selected variant; it is 0 until setSelectItem is called.
     */
    private long id_2;

    public void setSelectItem(long id_2) {
        // Only stores the id: no notify call is made, so rows already drawn keep their old state
        // until they are rebound.
        this.id_2 = id_2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_goods_type;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, CartInfoBean.ProductSetItem item) {
        TextView textView = helper.getView(R.id.tv_product_type);
        textView.setSelected(item.getProduct_id() == id_2);
        textView.setText(item.getTag_title());
        // The selected flag is read when the click happens, so the check reflects the last binding
        // of this row.
        textView.setOnClickListener(v -> {
            if (textView.isSelected()) {
                return;
            }

            EventBus.getDefault().post(new GoodsTypeEvent(item.getProduct_id()));
        });
    }
}
