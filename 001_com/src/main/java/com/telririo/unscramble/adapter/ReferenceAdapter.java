/*
 * Shows each reference as an underlined title and opens its URL through IntentUtil.jumpExplorer
 * when the row is tapped.
 */
package com.telririo.unscramble.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.unscramble.R;
import com.telririo.unscramble.bean.ReferenceBean;

public class ReferenceAdapter extends BaseRecyclerAdapter<ReferenceBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_reference;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, ReferenceBean item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        // Adds the underline flag to the existing paint flag set.
        tvText.getPaint().setFlags(tvText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvText.setText(item.getTitle());
        // The listener is set on every bind, so a recycled row opens the URL of the item it
        // currently shows. ORing in the flag leaves a recycled row's paint unchanged.
        helper.setOnItemClickListener(v -> IntentUtil.jumpExplorer(item.getUrl()));
    }
}
