/*
 * Renders haplogroup sections in one of two states chosen by bean.open. The open state shows an
 * HTML description, an optional lines view and an optional no-data tip. The closed state shows a
 * tip and a button that opens the apply-connect screen. Independently of that state, isNext shows
 * a button that opens the haplogroup tree; each branch sets the visibility of every view it uses,
 * since rows are recycled.
 */
package com.telririo.ancestry.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.HaplogroupBean;
import com.telririo.ancestry.mvp.haplogroup.tree.HaplogroupTreeActivity;
import com.telririo.ancestry.widgets.LinesView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;

public class HaplogroupAdapter extends BaseRecyclerAdapter<HaplogroupBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_haplogroup;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, HaplogroupBean bean) {
        holder.setText(R.id.tv_title, bean.title);
        if (bean.open) {
            holder.setVisible(R.id.tv_desc, true)
                    .setVisible(R.id.tv_show_tip, false)
                    .setVisible(R.id.btn_apply_relevance, false)
                    .setText(R.id.tv_desc, Html.fromHtml(bean.text));

            // A null lines list and an empty one both hide lv_line.
            if (bean.getLines() != null && bean.getLines().size() > 0) {
                LinesView linesView = holder.getView(R.id.lv_line);
                linesView.setVisibility(View.VISIBLE);
                linesView.setData(bean.getLines());
            } else {
                holder.setVisible(R.id.lv_line, false);
            }

            // TextUtils.isEmpty treats null and "" alike, and both hide the tip.
            if (TextUtils.isEmpty(bean.noDataTip)) {
                holder.setVisible(R.id.tv_no_data_tip, false);
            } else {
                holder.setVisible(R.id.tv_no_data_tip, true)
                        .setText(R.id.tv_no_data_tip, bean.noDataTip);
            }
        } else {
            holder.setVisible(R.id.tv_desc, false)
                    .setVisible(R.id.lv_line, false)
                    .setVisible(R.id.tv_no_data_tip, false)
                    .setVisible(R.id.tv_show_tip, true)
                    .setVisible(R.id.btn_apply_relevance, true)
                    .setText(R.id.tv_show_tip, bean.tip);
            // The listener is set only here. In the open branch the button is hidden, so a
            // listener left from an earlier bind cannot be tapped.
            holder.setOnClickListener(R.id.btn_apply_relevance, v -> IntentUtil.gotoApplyConnect(holder.getContext()));
        }

        // isNext is checked apart from open, so the tree button can appear in either state. It is
        // hidden explicitly when isNext is false, so a recycled row does not keep it.
        if (bean.isNext) {
            holder.setVisible(R.id.btn_tree, true);
            holder.setOnClickListener(R.id.btn_tree, v -> holder.getContext().startActivity(
                    new Intent(holder.getContext(), HaplogroupTreeActivity.class)));
        } else {
            holder.setVisible(R.id.btn_tree, false);
        }
    }

}
