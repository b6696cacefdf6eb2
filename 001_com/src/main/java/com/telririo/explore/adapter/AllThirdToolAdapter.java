/*
 * Binds each third-party tool entry to a row showing its name, description, developer and icon,
 * and opens the entry's URL through InterceptUrlUtil when the row is tapped.
 */
package com.telririo.explore.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.explore.R;
import com.telririo.explore.bean.AllThirdToolBean;

public class AllThirdToolAdapter extends BaseRecyclerAdapter<AllThirdToolBean.ListBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_all_third_tool;
    }

    @Override
    protected void convert(final BaseWrappedViewHolder holder, final AllThirdToolBean.ListBean listBean) {
        // The top separator is hidden only on the first row, so the list does not start with a
        // leading line.
        holder.setVisible(R.id.line_top, holder.getAdapterPosition() != 0);
        holder.setText(R.id.tv_name, listBean.getName());
        holder.setText(R.id.tv_desc, listBean.getDesc());
        holder.setText(R.id.tv_developer,
                holder.getContext().getResources().getString(R.string.developer) + listBean.getDeveloper());
        ImageView img = (ImageView) holder.getView(R.id.iv_icon);
        // Glide loads the icon into the row's ImageView, which may be a recycled view.
        Glide.with(holder.getContext())
                .load(listBean.getImgUrl())
                .into(img);
        holder.setOnClickListener(R.id.layout_item_third_tool, v -> InterceptUrlUtil.handleUrlLoading(listBean.getUrl(), holder.getContext()));
    }
}
