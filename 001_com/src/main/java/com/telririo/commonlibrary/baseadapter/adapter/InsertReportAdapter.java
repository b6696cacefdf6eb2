/*
 * Binds each AncestryAreaBean to one row of the insert-report list, with a description on the left
 * and a percentage on the right. The bean's date type picks a larger or smaller style, and its
 * flags set the divider and the bottom padding of the last row.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.AncestryAreaBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;

public class InsertReportAdapter extends BaseRecyclerAdapter<AncestryAreaBean, BaseWrappedViewHolder> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_insert_report;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, AncestryAreaBean data) {
        TextView left = (TextView) holder.getView(R.id.tv_left);
        TextView right = (TextView) holder.getView(R.id.tv_right);
        View line = holder.getView(R.id.divider);
        line.setVisibility(data.isLineShow() ? View.VISIBLE : View.GONE);
        // Type 1 rows get 15sp grey/blue text; any other value gets 13sp in one grey for both
        // sides.
        if (data.getDateType() == 1) {
            left.setTextColor(holder.getContext().getResources().getColor(R.color.color_grey));
            left.setTextSize(15);
            right.setTextColor(holder.getContext().getResources().getColor(R.color.theme_blue));
            right.setTextSize(15);
        } else {
            left.setTextColor(holder.getContext().getResources().getColor(R.color.theme_grey_1));
            left.setTextSize(13);
            right.setTextColor(holder.getContext().getResources().getColor(R.color.theme_grey_1));
            right.setTextSize(13);
        }
        left.setText(data.getRaceDesc());
        right.setText(transform(data.getRaceProbality()));
        // Only the last item gets 10dp of bottom space under its left text.
        if (data.isLastItem()) {
            left.setPadding(0,0,0, DensityUtil.dip2px(holder.getContext(),10));
        } else {
            left.setPadding(0,0,0,0);
        }
    }

    /**
     * Turns the probability string into display text through MathUitl.getPercent, showing "0%" for
     * a null or empty value or for one that cannot be parsed as a number.
     */
    public String transform(String ancestryPerList) {
        if (TextUtils.isEmpty(ancestryPerList)) return "0%";
        try {
            return MathUitl.getPercent(ancestryPerList);
        } catch (NumberFormatException e) {
            return "0%";
        }
    }


}
