/*
 * Shows a list of similar users inside a larger screen, switching between an empty message and a
 * description-plus-list state. The constructor inflates the layout, wires a non-scrolling
 * RecyclerView to an inline adapter and starts in the empty state. Callers then push data with
 * setList and may attach a refresh click handler. setEmpty always sets the empty text, the
 * description and the list together, so the two states never mix.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.SimilarUserBean;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;

import java.util.List;

public class SimilarSurnameView extends ConstraintLayout {
    private TextView mRefreshTv;
    private TextView mEmptyTv;
    private TextView mDescTv;
    private RecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;

    public SimilarSurnameView(Context context) {
        this(context, null);
    }

    public SimilarSurnameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimilarSurnameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setEmpty(true);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_similar_surname, this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that follows
        // the content.
        setLayoutParams(new LayoutParams(-1, -2));
        mRefreshTv = (TextView) findViewById(R.id.tv_refresh);
        mEmptyTv = (TextView) findViewById(R.id.tv_empty);
        mDescTv = (TextView) findViewById(R.id.tv_desc);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Vertical scrolling is switched off so the list never scrolls on its own; with nested
        // scrolling also disabled below, scroll gestures are left to the enclosing container.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerItemDecoration decoration = new RecyclerItemDecoration(context);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        // Rows are bound inline: each SimilarUserBean.RsmBean fills the name, description and head
        // image of an item_similar_surname row.
        mAdapter = new BaseRecyclerAdapter<SimilarUserBean.RsmBean,
                BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_similar_surname;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, SimilarUserBean.RsmBean bean) {
                holder.setText(R.id.tv_name, bean.getUserName());
                holder.setText(R.id.tv_desc, bean.getDesc());
                // The click listener is set on every bind, so a recycled holder opens the person
                // centre for the bean it currently shows, keyed by getUid().
                holder.setOnItemClickListener(v -> IntentUtil.gotoPersonCenter(holder.getContext()
                        , bean.getUid()));
                GeneHeadImgView geneHeadImgView = (GeneHeadImgView) holder.getView(R.id.iv_head);
                geneHeadImgView.setHeadImgData(bean.getGeneHeadUrl(), bean.getGeneName(), bean.getUniqueId());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Empty shows only the empty text; non-empty hides it and shows the description together with
     * the list.
     */
    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            mEmptyTv.setVisibility(VISIBLE);
            mDescTv.setVisibility(GONE);
            mRecyclerView.setVisibility(GONE);
        } else {
            mEmptyTv.setVisibility(GONE);
            mDescTv.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(VISIBLE);
        }
    }

    public void setList(List<SimilarUserBean.RsmBean> list) {
        // Visibility is decided first from AppUtil.isCollectionEmpty, then the adapter receives
        // the same list in either case, so an empty list still reaches refreshData.
        setEmpty(AppUtil.isCollectionEmpty(list));
        mAdapter.refreshData(list);
    }


    public void setRefreshListener(View.OnClickListener listener) {
        // The guard skips wiring when the layout has no tv_refresh view, because findViewById then
        // returned null.
        if (mRefreshTv != null) {
            mRefreshTv.setOnClickListener(listener);
        }
    }
}
