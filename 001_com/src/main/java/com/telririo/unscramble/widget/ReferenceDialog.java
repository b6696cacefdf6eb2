/*
 * A bottom dialog listing references in a RecyclerView, with a close icon and an empty-state tip.
 * initView finds the views, wires the close icon, attaches a ReferenceAdapter and applies the
 * bottom window setup; initData then fills the list.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.unscramble.R;
import com.telririo.unscramble.adapter.ReferenceAdapter;
import com.telririo.unscramble.bean.ReferenceBean;

import java.util.List;

public class ReferenceDialog extends BaseBtmDialog {

    private RecyclerView mRecyclerView;
    private TextView mNoReferenceTv;
    /**
     * initAdapter stores a ReferenceAdapter here, and the cast in initAdapter relies on that.
     */
    protected BaseRecyclerAdapter mAdapter;

    public ReferenceDialog(Context context) {
        super(context);
    }

    public ReferenceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_dialog_reference;
    }

    @Override
    public void initView(View contentView) {
        mNoReferenceTv = contentView.findViewById(R.id.tv_no_data_tip);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        initAdapter();
        ViewUtil.initBottomWindow(this);
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ReferenceAdapter();
        mRecyclerView.setAdapter((ReferenceAdapter) mAdapter);
    }

    /**
     * Needs initView to have run first, since it uses the views and adapter set there. A null or
     * empty list shows the tip; otherwise the list is revealed and the items are passed to the
     * adapter. Only VISIBLE is ever set here, so each view's starting visibility comes from the
     * layout.
     */
    public void initData(List<ReferenceBean> list) {
        if (list == null || list.size() <= 0) {
            mNoReferenceTv.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.addData(list);
        }

    }

}
