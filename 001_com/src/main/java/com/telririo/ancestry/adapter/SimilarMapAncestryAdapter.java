/*
 * Fills three-column rows that pair an ancestry description with two probability values, target
 * and self. getDateType selects the style. Type 1 shows the values as given, in black at 12sp.
 * Type 0 shows them as percentages, with a black label and blue values at 14sp. Any other type
 * shows percentages in grey at 12sp. transform turns raw value strings into percent text through
 * MathUitl.getPercent and falls back to "0%".
 */
package com.telririo.ancestry.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.AncestryBean;
import com.telririo.commonlibrary.utils.MathUitl;

public class SimilarMapAncestryAdapter extends BaseRecyclerAdapter<AncestryBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_similarmap_ancestry;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, AncestryBean bean) {
        TextView tvLeft = holder.getView(R.id.tv_left);
        TextView tvMid = holder.getView(R.id.tv_mid);
        TextView tvRight = holder.getView(R.id.tv_right);
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        holder.getView(R.id.divider).setVisibility(bean.isLineShow() ? View.VISIBLE : View.GONE);
        // Type 1 skips transform, so both values appear exactly as received.
        if (bean.getDateType() == 1) {
            tvLeft.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            tvLeft.setTextSize(12f);
            tvMid.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            tvMid.setTextSize(12f);
            tvRight.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            tvRight.setTextSize(12f);
            tvLeft.setText(bean.getRaceDesc());
            tvMid.setText(bean.getRaceProbalityTarget());
            tvRight.setText(bean.getRaceProbalitySelf());
        } else if (bean.getDateType() == 0) {
            tvLeft.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            tvLeft.setTextSize(14f);
            tvMid.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            tvMid.setTextSize(14f);
            tvRight.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            tvRight.setTextSize(14f);
            tvLeft.setText(bean.getRaceDesc());
            tvMid.setText(transform(bean.getRaceProbalityTarget()));
            tvRight.setText(transform(bean.getRaceProbalitySelf()));
        } else {
            tvLeft.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            tvLeft.setTextSize(12f);
            tvMid.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            tvMid.setTextSize(12f);
            tvRight.setTextColor(holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            tvRight.setTextSize(12f);
            tvLeft.setText(bean.getRaceDesc());
            tvMid.setText(transform(bean.getRaceProbalityTarget()));
            tvRight.setText(transform(bean.getRaceProbalitySelf()));
        }
    }

    /**
     * Null or empty input returns "0%" without calling getPercent. If getPercent throws a
     * NumberFormatException, the result is also "0%".
     */
    public String transform(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0%";
        }
        try {
            return MathUitl.getPercent(s);
        } catch (NumberFormatException e) {
            return "0%";
        }
    }
}
