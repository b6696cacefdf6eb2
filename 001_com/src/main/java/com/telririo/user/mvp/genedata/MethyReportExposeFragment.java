/*
 * Shows a list of exposure report entries in a two-column grid backed by MethyExposeAdapter.
 * setItems can be called before or after initView. The list is stored and handed to the adapter
 * right away if one exists; otherwise initView passes it on when it creates the adapter.
 */
package com.telririo.user.mvp.genedata;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.user.R;
import com.telririo.user.adapter.MethyExposeAdapter;

import java.util.List;

public class MethyReportExposeFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter> {

    public RecyclerView exposeView;
    public List items;
    public MethyExposeAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_methy_report_expose;
    }

    @Override
    public void initView() {
        exposeView = (RecyclerView) findViewById(R.id.rv_expose_report);
        adapter = new MethyExposeAdapter();
        exposeView.setAdapter(adapter);
        // The anonymous subclass only forces vertical scrolling on, so the grid scrolls as an
        // ordinary two-column layout.
        exposeView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setData(items);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateView() {

    }

    public boolean isEventEnabled() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void updateData(BaseBean result) {

    }

    /**
     * A null adapter means initView has not run yet, so the stored list is applied there instead.
     */
    public void setItems(List items) {
        this.items = items;
        if (adapter != null) {
            adapter.setData(items);
        }
    }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }
}
