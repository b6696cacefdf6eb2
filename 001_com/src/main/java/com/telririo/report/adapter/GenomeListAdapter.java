/*
 * Binds genome list entries into item_genome rows with title, description, formatted total count,
 * a lock icon and an update red dot, and opens the sub-list screen on tap. The adapter-wide lock
 * flag is written into each bean as the bean is bound, so the bean passed to GenomeSubListActivity
 * carries the lock state of that bind.
 */
package com.telririo.report.adapter;

import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.report.R;
import com.telririo.report.bean.GenomeListBean;
import com.telririo.report.mvp.genome.GenomeSubListActivity;

public class GenomeListAdapter extends BaseRecyclerAdapter<GenomeListBean.RsmBean, BaseWrappedViewHolder> {

    private boolean isLock = false;

    public void setLock(boolean lock) {
        isLock = lock;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_genome;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final GenomeListBean.RsmBean data) {
        // The last row shows its own bottom line in place of the regular one; both lines are set
        // on every bind because rows are recycled.
        if (holder.getAdapterPosition() == holder.getAdapter().getItemCount() - 1) {
            holder.setVisible(R.id.line_last_bottom, true);
            holder.setVisible(R.id.line_bottom,false);
        } else {
            holder.setVisible(R.id.line_last_bottom, false);
            holder.setVisible(R.id.line_bottom,true);
        }
        holder.setText(R.id.tv_name, data.getTitle());
        holder.setText(R.id.tv_desc, data.getDescription());
        // The genome_total_count format string is filled with the entry's total count.
        holder.setText(R.id.tv_total_count, String.format(holder.getContext().getResources().getString(R.string.genome_total_count), data.getTotalCount()));
        holder.setVisible(R.id.iv_lock, isLock);
        // The bean is changed during binding, so beans not yet bound keep whatever lock value they
        // had before.
        data.setLock(isLock);
        int updateCount = data.getReportUpdate();
        // ViewUtil.setReddot is given the entry's report update count.
        ViewUtil.setReddot(holder.<TextView>getView(R.id.tv_report_reddots), updateCount);
        holder.setOnClickListener(R.id.item_genome_list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenomeSubListActivity.goToGenomeSubList(data, holder.getContext());
            }
        });
    }
}
