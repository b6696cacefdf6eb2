/*
 * Binds help categories as expandable rows. A category without sub-categories hides its arrow and
 * child area, and tapping it opens the question screen directly with child id 0. Otherwise the
 * expanded state is kept on the bean itself and child rows are rebuilt as TextViews on every bind.
 * Tapping the name flips that state and rebinds only this row.
 */
package com.telririo.user.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.user.R;
import com.telririo.user.bean.HelpListBean;
import com.telririo.user.mvp.help.HelpQuestionActivity;

import java.util.List;

public class HelpAdapter extends BaseRecyclerAdapter<HelpListBean.RsmBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_help;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, HelpListBean.RsmBean data) {
        holder.setText(R.id.tv_group_name, data.getName());
        if (AppUtil.isCollectionEmpty(data.getSubCategory())) {
            holder.setVisible(R.id.iv_group_arrow, false);
            holder.setVisible(R.id.ll_childe_item, false);
            holder.setOnClickListener(R.id.tv_group_name, view2 -> {
                HelpQuestionActivity.goToQuestion(holder.getContext(), data.getId(), 0, data.getName());
            });
            // Returns early so the expand toggle below is never attached to a row without
            // children.
            return;
        }
        holder.setVisible(R.id.iv_group_arrow, true);
        if (data.isShow()) {
            holder.setVisible(R.id.ll_childe_item, true);
            holder.setImageResource(R.id.iv_group_arrow, com.telririo.commonlibrary.R.drawable.ic_arrow_up_grey);
        } else {
            holder.setVisible(R.id.ll_childe_item, false);
            holder.setImageResource(R.id.iv_group_arrow, com.telririo.commonlibrary.R.drawable.ic_arrow_down_grey);
        }
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_childe_item);
        // Clearing first keeps a recycled or rebound row from collecting duplicate children.
        linearLayout.removeAllViews();
        List<HelpListBean.RsmBean> childData = data.getSubCategory();
        for (int j = 0; j < childData.size(); j++) {
            final HelpListBean.RsmBean childBean = childData.get(j);
            TextView tv = new TextView(holder.getContext());
            tv.setText(childBean.getName());
            // The plain setTextSize call takes scaled pixels, so this is 15sp.
            tv.setTextSize(15);
            tv.setTextColor(holder.getContext().getResources().getColor(
                    com.telririo.commonlibrary.R.color.theme_text_black));
            // 15dp is converted to pixels and used for the left and bottom padding only.
            tv.setPadding(DensityUtil.dip2px(holder.getContext(), 15), 0, 0,
                    DensityUtil.dip2px(holder.getContext(), 15));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.addView(tv, params);
            tv.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                // Opens the question screen with the parent id plus the child's own id and name.
                HelpQuestionActivity.goToQuestion(holder.getContext(), data.getId(), childBean.getId(),
                        childBean.getName());
            });
        }
        holder.setOnClickListener(R.id.tv_group_name, view2 -> {
            // The state lives on the bean, so it survives scrolling; notifyItemChanged makes
            // convert run again for this position.
            data.setShow(!data.isShow());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

}
