/*
 * Bottom sheet listing the user's genomes when a family link request is accepted. The caller sets
 * the presenter, the request id and the genome list; tapping a row calls acceptLinkRequest on the
 * RelationPresenter with that id, the genome's unique id and true. The dialog does not dismiss
 * itself after a tap, so closing it is left to the caller.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.explore.R;
import com.telririo.explore.mvp.relation.RelationPresenter;

import java.util.List;

/**
 * 接受家族关联请求时选择要关联的基因组：点击一项即以其 unique_id 接受请求；
 * 成功后由页面关闭对话框
 */
public class SelectGenomeDialog extends BaseBtmDialog {

    /**
     * Request id from setId; it is 0 until set and is read at tap time, so the latest value is
     * used.
     */
    private int mId;
    private BaseRecyclerAdapter<GeneReportBean, BaseWrappedViewHolder> mAdapter;

    public SelectGenomeDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_select_genome;
    }

    @Override
    public void initView(View contentView) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.select_genome_title);
        ((TextView) contentView.findViewById(R.id.tv_tip)).setText(R.string.select_genome_tip);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView genomeRv = contentView.findViewById(R.id.rv_genome);
        genomeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<GeneReportBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_select_genome;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, GeneReportBean item) {
                holder.setText(R.id.tv_name, item.getName());
                // The listener captures the bound item, so each row accepts with its own genome's
                // unique id.
                holder.setOnItemClickListener(v -> {
                    // Without a presenter, a tap does nothing.
                    if (mPresenter != null) {
                        ((RelationPresenter) mPresenter).acceptLinkRequest(mId, item.getUniqueId(), true);
                    }
                });
            }
        };
        genomeRv.setAdapter(mAdapter);
    }

    /**
     * Stores the presenter in the inherited mPresenter field, which the row clicks cast back to
     * RelationPresenter.
     */
    public void setPresenter(RelationPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns this so that calls can be chained before showing the dialog.
     */
    public SelectGenomeDialog setId(int id) {
        mId = id;
        return this;
    }

    public SelectGenomeDialog setGenomeList(List<GeneReportBean> list) {
        // mAdapter exists only after initView has built the content view, so this must come after
        // it.
        mAdapter.refreshData(list);
        return this;
    }
}
