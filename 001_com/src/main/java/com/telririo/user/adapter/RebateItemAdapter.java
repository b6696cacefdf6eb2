/*
 * Binds rebate summary rows: four counts rendered through one count format, the title, and the
 * total and per-unit rebate amounts formatted by MathUitl.transformNum. Values are read straight
 * from the bean's fields, and the holder setters are chained.
 */
package com.telririo.user.adapter;

import android.content.Context;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.user.R;
import com.telririo.user.bean.RebateItemBean;

public class RebateItemAdapter extends BaseRecyclerAdapter<RebateItemBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_rebate;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, RebateItemBean item) {
        holder.setText(R.id.tv_buy_count, transformCount(holder.getContext(), item.buyCount))
                .setText(R.id.tv_waite_check_count, transformCount(holder.getContext(), item.waiteCheckCount))
                .setText(R.id.tv_checking_count, transformCount(holder.getContext(), item.checkingCount))
                .setText(R.id.tv_checked_count, transformCount(holder.getContext(), item.checkedCount))
                .setText(R.id.tv_rebate_money, "¥" + MathUitl.transformNum(item.rebateMoneyTol))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_rebate, String.format(holder.getContext().getString(R.string.rebate_per), MathUitl.transformNum(item.rebateMoneyPer)));
    }

    /**
     * All four counts go through the same buy_count format with a single integer argument, using
     * the default locale.
     */
    private String transformCount(Context context, int count) {
        return String.format(context.getString(R.string.buy_count), count);
    }
}
